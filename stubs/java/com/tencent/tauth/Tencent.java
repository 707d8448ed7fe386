// STAND-IN of the QQ SDK (not published on a registry): only the members the SDK calls.
// The QQ app is played by it: its answer, made from SignInStandIn, travels in the request intent,
// which the app hands back as the Activity result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralsatec.official.stub.SignInStandIn;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The QQ SDK's entry: a sign-in opens the QQ app for a result; the game hands that result to onActivityResultData. */
public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String openId = SignInStandIn.openId(appId);
        activity.startActivityForResult(new Intent("com.tencent.qq.LOGIN").putExtra("scope", scope)
                .putExtra("answer", SignInStandIn.take().name()).putExtra("openid", openId)
                .putExtra("access_token", SignInStandIn.code(openId)), REQUEST_LOGIN);
        return 0;
    }

    /** False when the result is not the QQ app's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        String answer = data == null ? null : data.getStringExtra("answer");
        if (resultCode != Activity.RESULT_OK || answer == null || answer.equals("CANCEL")) {
            listener.onCancel();
        } else if (answer.equals("FAIL")) {
            listener.onError(new UiError("QQ授权失败"));
        } else {
            Map<String, Object> response = new HashMap<>();
            response.put("openid", data.getStringExtra("openid"));
            response.put("access_token", data.getStringExtra("access_token"));
            listener.onComplete(new JSONObject(response));
        }
        return true;
    }
}
