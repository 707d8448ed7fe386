/*
 * Runs a HYKB sign-in for ThirdController. login starts the SDK with the game's HYKB app id and
 * opens the sign-in. The answer arrives when ThirdController forwards the Activity's new intent to
 * onNewIntent, where the SDK reads it and calls the shared listener. The listener routes each
 * outcome through ThirdLogin's succeed, cancel or fail.
 */
package com.ralsatec.official.third.hykb;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdLogin;
import com.m3839.sdk.login.HykbLogin;

/** HYKB (好游快爆) sign-in on its SDK: the HYKB app answers by a new intent to the game's Activity. */
public class ThirdHykb extends ThirdLogin {
    /**
     * One listener serves every sign-in. It keeps no state of its own, so it can be handed to the
     * SDK on each new intent.
     */
    private final HykbLogin.Listener answer = new HykbLogin.Listener() {
        @Override
        public void onLoginSucceed(String userId, String token) {
            // Login type 7 is the backend's HYKB type. The user id becomes the open id, and the
            // token becomes the code the backend checks.
            succeed(7, userId, token);
        }

        @Override
        public void onLoginCanceled() {
            cancel();
        }

        @Override
        public void onLoginFailed(String message) {
            fail(message);
        }
    };

    public ThirdHykb() {
        super(ThirdChannel.HYKB);
    }

    @Override
    protected void login(Activity activity) {
        HykbLogin.init(activity, appId());
        HykbLogin.login(activity);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        HykbLogin.handleIntent(intent, answer);
    }
}
