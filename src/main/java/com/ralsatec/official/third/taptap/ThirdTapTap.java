/*
 * Runs a TapTap sign-in. login starts the SDK with the game's TapTap app id, registers a callback
 * and then opens the login with the public_profile scope. The callback is registered before
 * startTapLogin so the answer has somewhere to go.
 */
package com.ralsatec.official.third.taptap;

import android.app.Activity;

import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdLogin;
import com.taptap.sdk.TapLoginHelper;

/** TapTap sign-in on the TapTap login SDK: the answer reaches its registered callback. */
public class ThirdTapTap extends ThirdLogin {

    public ThirdTapTap() {
        super(ThirdChannel.TAPTAP);
    }

    @Override
    protected void login(Activity activity) {
        TapLoginHelper.init(activity, appId());
        // Each sign-in registers a new callback that forwards to this object's succeed, cancel or
        // fail.
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(TapLoginHelper.AccessToken token) {
                // Type 6 is TapTap. The token's openid is the open id, and its kid is sent as the
                // code.
                succeed(6, token.openid, token.kid);
            }

            @Override
            public void onLoginCancel() {
                cancel();
            }

            @Override
            public void onLoginError(String error) {
                fail(error);
            }
        });
        TapLoginHelper.startTapLogin(activity, "public_profile");
    }
}
