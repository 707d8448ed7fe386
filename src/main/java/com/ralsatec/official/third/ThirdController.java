package com.ralsatec.official.third;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.official.third.interfaces.OnLoginListener;

/**
 * Starts a third-party sign-in on its channel's SDK and hands that SDK the Activity's lifecycle
 * calls, which the login screen forwards. No channel's SDK is in the app yet, so a sign-in fails
 * at once and the lifecycle calls have no SDK to reach.
 */
public class ThirdController {

    public static void loginThird(Activity activity, ThirdChannel channel, OnLoginListener listener) {
        if (!channel.isSupport()) {
            listener.onLoginFailed(channel, "暂不支持该登录方式");
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
