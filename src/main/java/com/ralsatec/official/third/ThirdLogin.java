package com.ralsatec.official.third;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.util.Utils;

/**
 * A channel's sign-in on its SDK: starts it, takes the Activity calls the SDK needs and hands the
 * answer to the screen waiting for it (once; none after that screen closed).
 */
public abstract class ThirdLogin {
    protected final ThirdChannel channel;
    private OnLoginListener listener;

    protected ThirdLogin(ThirdChannel channel) {
        this.channel = channel;
    }

    /**
     * Only ThirdController can start a sign-in. The listener is set before login runs, so an
     * answer given synchronously still finds it.
     */
    final void start(Activity activity, OnLoginListener listener) {
        this.listener = listener;
        login(activity);
    }

    protected abstract void login(Activity activity);

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void onNewIntent(Intent intent) {
    }

    /** The screen that waited closed: a late answer goes nowhere. */
    final void onDestroy() {
        listener = null;
    }

    /** The game's id at this channel: Utils.getThirdConfig() under "<CHANNEL>_APP_ID" (e.g. WE_CHAT_APP_ID). */
    protected String appId() {
        Object id = Utils.getThirdConfig().get(channel.name() + "_APP_ID");
        // Null when the key is missing; any other value, numbers included, becomes its string
        // form.
        return id == null ? null : String.valueOf(id);
    }

    /** type: the login type of the backend (1 phone, 2 QQ, 3 WeChat, 6 TapTap, 7 HYKB). */
    protected void succeed(int type, String openId, String code) {
        OnLoginListener target = take();
        if (target != null) {
            target.onLoginSucceed(channel, new LoginResult(channel.getTag(), type, openId, code));
        }
    }

    protected void cancel() {
        OnLoginListener target = take();
        if (target != null) {
            target.onLoginCancel(channel);
        }
    }

    protected void fail(String error) {
        OnLoginListener target = take();
        if (target != null) {
            target.onLoginFailed(channel, error);
        }
    }

    /**
     * Reading clears the listener, so only the first of succeed, cancel or fail reaches the
     * screen. Later answers, and those after onDestroy, are dropped.
     */
    private OnLoginListener take() {
        OnLoginListener target = listener;
        listener = null;
        return target;
    }
}
