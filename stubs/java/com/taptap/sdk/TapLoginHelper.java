// STAND-IN of the TapTap login SDK (not published on a registry): only the members the SDK calls.
// The TapTap sign-in page is played by it: it answers at once, from SignInStandIn.
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralsatec.official.stub.SignInStandIn;

/** TapTap sign-in: the answer reaches the registered callback on the main thread. */
public class TapLoginHelper {
    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginCancel();

        void onLoginError(String error);
    }

    /** The signed-in player (openid) and the code the backend checks (kid). */
    public static class AccessToken {
        public final String openid;
        public final String kid;

        AccessToken(String openid, String kid) {
            this.openid = openid;
            this.kid = kid;
        }
    }

    private static String clientId;
    private static TapLoginResultCallback callback;

    public static void init(Context context, String id) {
        clientId = id;
    }

    public static void registerLoginCallback(TapLoginResultCallback resultCallback) {
        callback = resultCallback;
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        SignInStandIn.Answer answer = SignInStandIn.take();
        String openId = SignInStandIn.openId(clientId);
        TapLoginResultCallback target = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer == SignInStandIn.Answer.OK) {
                target.onLoginSuccess(new AccessToken(openId, SignInStandIn.code(openId)));
            } else if (answer == SignInStandIn.Answer.CANCEL) {
                target.onLoginCancel();
            } else {
                target.onLoginError("TapTap授权失败");
            }
        });
    }
}
