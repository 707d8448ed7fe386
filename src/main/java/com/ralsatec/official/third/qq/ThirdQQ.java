/*
 * Runs a QQ sign-in. login creates the Tencent instance for the game's QQ app id and asks for the
 * get_simple_userinfo scope. The QQ app answers through the Activity's result, which
 * ThirdController forwards to onActivityResult. There, Tencent.onActivityResultData hands the
 * answer to the same listener, which turns it into succeed, fail or cancel.
 */
package com.ralsatec.official.third.qq;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdLogin;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/** QQ sign-in on the QQ SDK: the QQ app answers through the game's onActivityResult. */
public class ThirdQQ extends ThirdLogin {
    private final IUiListener answer = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // The completed response is cast to JSONObject. optString turns a missing key into an
            // empty string instead of throwing.
            JSONObject json = (JSONObject) response;
            // Type 2 is the backend's QQ login type; the access token is sent as the code.
            succeed(2, json.optString("openid"), json.optString("access_token"));
        }

        @Override
        public void onError(UiError error) {
            fail(error.errorMessage);
        }

        @Override
        public void onCancel() {
            cancel();
        }
    };

    public ThirdQQ() {
        super(ThirdChannel.QQ);
    }

    @Override
    protected void login(Activity activity) {
        Tencent.createInstance(appId(), activity).login(activity, "get_simple_userinfo", answer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, answer);
    }
}
