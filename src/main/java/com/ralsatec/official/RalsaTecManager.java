package com.ralsatec.official;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ralsatec.official.compat.CompatUtils;
import com.ralsatec.official.dialog.AccountCenterDialog;
import com.ralsatec.official.dialog.AccountCenterTipsDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.PreAnnouncementDialog;
import com.ralsatec.official.entity.ChargeParams;
import com.ralsatec.official.entity.response.ResultConfig;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.layout.MainLayout;
import com.ralsatec.official.layout.PayLayout;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.ThreadPoolManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

/**
 * The SDK's start: the host game calls init once, then login, and forwards its Activity's
 * lifecycle and results here; the SDK's dialogs live on that Activity.
 */
public class RalsaTecManager {

    /** Sets the SDK up for the game: build switch, server addresses, and the SDK config. */
    public static void init(Activity activity) {
        CompatUtils.init(activity);
        Utils.appContext = activity.getApplicationContext();
        // Loaded once the game's current main-thread work is done, so the game may still point
        // the SDK at another server (CompatConstants.baseUrl) right after init.
        new Handler(Looper.getMainLooper()).post(() -> ThreadPoolManager.getInstance().execute(() -> loadConfig(activity)));
    }

    /** Opens the login flow; the login result reaches listener on the main thread. */
    public static void login(Activity activity, IBaseResultListener listener) {
        ThreadPoolManager.getInstance().execute(() -> {
            loadConfig(activity);
            Utils.runOnMainThread(() -> {
                // A pre-login notice, when the config has one, stands before the login flow.
                if (!PreAnnouncementDialog.showIfConfigured(activity)) {
                    new MainLayout(activity, listener).start();
                }
            });
        });
    }

    /** Opens the game's custom page (vouchers) for the logged-in user. */
    public static void showCustomPage(Activity activity) {
        HttpRequests.getInstance().getVouchersData(activity, UserManager.getInstance(activity).getToken());
    }

    /**
     * The account centre: AccountCenterDialog for the logged-in user; before a login, its tips page,
     * whose link deletes an account by a phone code (UnrealLoginDialog).
     */
    public static void showAccountCenter(Activity activity) {
        DialogManager.showDialog(activity, isShowFloat() ? AccountCenterDialog.class : AccountCenterTipsDialog.class, DialogManager.newParams());
    }

    /**
     * Pays the game's order (amount in fen) on the pay screen, after the real-name check; listener
     * hears one OrderResult on the main thread (see PayLayout).
     */
    public static void pay(Activity activity, ChargeParams order, IBaseResultListener listener) {
        PayLayout.start(activity, order, listener);
    }

    /** Loads the SDK config unless it is there; the login screens read its switches. */
    private static synchronized void loadConfig(Context context) {
        if (Utils.resultConf == null) {
            ResultConfig config = ConnectionUtil.getInstance(context).loadResultConf();
            if (config != null && config.isSuccess()) {
                Utils.resultConf = config;
            }
        }
    }

    /** The float ball belongs to a logged-in user. */
    public static boolean isShowFloat() {
        return LoginManager.instance != null && LoginManager.instance.getToken() != null;
    }

    public static void tryShowFloat(Activity activity, FloatSoundCallback callback) {
        CompatUtils.showFloatWindow(activity, callback);
    }

    public static void tryHideFloat(Activity activity) {
        CompatUtils.hideFloatWindow(activity);
    }

    public static void onResume(Activity activity) {
        DialogManager.onResume(activity);
    }

    public static void onPause(Activity activity) {
        DialogManager.onPause(activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        DialogManager.onNewIntent(activity, intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        DialogManager.onActivityResult(activity, requestCode, resultCode, data);
    }

    /** False when no SDK dialog took the back key. */
    public static boolean onBackPressed(Activity activity) {
        return DialogManager.onBackPressed(activity);
    }

    public static void onDestroy(Activity activity) {
        DialogManager.finishFlow(activity);
    }
}
