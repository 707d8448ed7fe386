package com.ralsatec.official.third;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.official.third.hykb.ThirdHykb;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.qq.ThirdQQ;
import com.ralsatec.official.third.shanyan.ThirdShanYan;
import com.ralsatec.official.third.taptap.ThirdTapTap;
import com.ralsatec.official.third.wechat.ThirdWeChat;
import com.ralsatec.official.util.Utils;

import java.util.EnumMap;
import java.util.Map;

/**
 * Starts a third-party sign-in on its channel's SDK and hands the channels used so far the
 * Activity's lifecycle calls, which the login screen forwards.
 */
public class ThirdController {
    /**
     * One login object per channel, made on first use and kept for the process. The lifecycle
     * calls reach every channel started so far, in enum order.
     */
    private static final Map<ThirdChannel, ThirdLogin> logins = new EnumMap<>(ThirdChannel.class);

    public static void loginThird(Activity activity, ThirdChannel channel, OnLoginListener listener) {
        // Checked before anything is made, so a channel without its SDK fails at once through the
        // listener and caches no login.
        if (!channel.isSupport()) {
            listener.onLoginFailed(channel, "暂不支持该登录方式");
            return;
        }
        ThirdLogin login = logins.get(channel);
        if (login == null) {
            // Any channel not matched above becomes ThirdShanYan, so a new enum constant needs its
            // own branch here.
            login = channel == ThirdChannel.QQ ? new ThirdQQ() : channel == ThirdChannel.WE_CHAT ? new ThirdWeChat()
                    : channel == ThirdChannel.TAPTAP ? new ThirdTapTap() : channel == ThirdChannel.HYKB ? new ThirdHykb()
                    : new ThirdShanYan();
            logins.put(channel, login);
        }
        // A cached login takes the new listener, replacing one still waiting.
        login.start(activity, listener);
    }

    /**
     * Pre-fetches the one-key phone number (Constants.isAdvanceGetPhoneSuccess/advanceGetPhoneResult)
     * when one-key login is on and its SDK is in the app, then runs then on the main thread.
     */
    public static void preGetPhone(Activity activity, Runnable then) {
        // The switch defaults to "0", so one-key stays off when the config lacks it.
        if (ThirdChannel.SHANYAN.isSupport() && Utils.getThirdLoginConf("phoneQK", "enabled", "0").equals("1")) {
            ThirdShanYan.preGetPhone(activity, then);
        } else {
            then.run();
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ThirdLogin login : logins.values()) {
            login.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        for (ThirdLogin login : logins.values()) {
            login.onNewIntent(intent);
        }
    }

    /** No channel's SDK needs it. */
    public static void onPause(Activity activity) {
    }

    /** No channel's SDK needs it. */
    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        for (ThirdLogin login : logins.values()) {
            login.onDestroy();
        }
    }
}
