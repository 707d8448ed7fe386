// STAND-IN of the HYKB (好游快爆) login SDK (not published on a registry): only the members the SDK calls.
// The HYKB app is played by it: it answers by opening the game's Activity again with the answer
// (from SignInStandIn), which the game hands to handleIntent from onNewIntent.
package com.m3839.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralsatec.official.stub.SignInStandIn;

/** HYKB sign-in through the HYKB app. */
public class HykbLogin {
    public interface Listener {
        void onLoginSucceed(String userId, String token);

        void onLoginCanceled();

        void onLoginFailed(String message);
    }

    private static String gameId;

    public static void init(Context context, String id) {
        gameId = id;
    }

    public static void login(Activity activity) {
        String userId = SignInStandIn.openId(gameId);
        activity.startActivity(new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("hykb_answer", SignInStandIn.take().name()).putExtra("hykb_user", userId)
                .putExtra("hykb_token", SignInStandIn.code(userId)));
    }

    /** False when the intent carries no answer of the HYKB app. */
    public static boolean handleIntent(Intent intent, Listener listener) {
        String answer = intent == null ? null : intent.getStringExtra("hykb_answer");
        if (answer == null) {
            return false;
        }
        if (answer.equals("OK")) {
            listener.onLoginSucceed(intent.getStringExtra("hykb_user"), intent.getStringExtra("hykb_token"));
        } else if (answer.equals("CANCEL")) {
            listener.onLoginCanceled();
        } else {
            listener.onLoginFailed("快爆授权失败");
        }
        return true;
    }
}
