package com.ralsatec.official.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.PeopleAppealDialog;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.ResultConfig;
import com.ralsatec.official.lib.widget.MessageDialog;

import org.json.JSONObject;

import java.util.Calendar;

/**
 * Small helpers of the SDK: main thread, toasts, masking, screen and app queries.
 */
public final class Utils {
    /** Application context for toasts; set when the SDK starts. */
    public static Context appContext;
    /** The SDK config loaded when the SDK starts; null until then. */
    public static ResultConfig resultConf;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static long lastClickTime;

    private Utils() {
    }

    public static ResultConfig getResultConf() {
        return resultConf;
    }

    /**
     * On the main thread the runnable runs at once, before this returns. From any other thread it
     * is queued and runs later.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** Shows a short toast; may be called from any thread. */
    public static void showToast(final String message) {
        // A null or empty message shows nothing. appContext must be set before a toast is posted.
        if (message == null || message.isEmpty()) {
            return;
        }
        runOnMainThread(() -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
    }

    /** Masks a phone number: 13812345678 gives 138****5678. */
    public static String replacePhone(String phone) {
        // Numbers shorter than seven characters come back unchanged. Otherwise exactly four stars
        // stand for the middle, e.g. 1234567 gives 123****4567.
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Masks a tourist account, keeping its first and last three characters. */
    public static String replaceTouristAccount(String account) {
        // Accounts of six or fewer characters come back unchanged, e.g. abcdefg gives abc****efg.
        if (account == null || account.length() <= 6) {
            return account;
        }
        return account.substring(0, 3) + "****" + account.substring(account.length() - 3);
    }

    /** HTML of text in the SDK's main colour, bold if asked. */
    public static String getMainColorHtml(Context context, String text, boolean bold) {
        int color = context.getResources().getColor(ResourceUtil.getResId(context, R.color.zzsdk_main_visual_color));
        // The mask drops the alpha byte so the tag gets six hex digits, e.g. 0xFF3366CC gives
        // #3366CC.
        String html = String.format("<font color=\"#%06X\">%s</font>", color & 0xFFFFFF, text);
        return bold ? "<b>" + html + "</b>" : html;
    }

    public static boolean isLandscapeOrientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Age in whole years from an 18- or 15-digit ID card number; -1 if it holds no valid date. */
    public static int getAgeFromIdCard(String idCard) {
        // An 18-digit number holds yyyyMMdd at offsets 6 to 13. A 15-digit number holds yyMMdd at
        // offsets 6 to 11, and its century is taken as 19.
        String birth;
        if (idCard != null && idCard.length() == 18) {
            birth = idCard.substring(6, 14);
        } else if (idCard != null && idCard.length() == 15) {
            birth = "19" + idCard.substring(6, 12);
        } else {
            return -1;
        }
        int year;
        int monthDay;
        try {
            year = Integer.parseInt(birth.substring(0, 4));
            // monthDay is MMdd read as a number, e.g. "0315" gives 315. It is not range-checked;
            // only a value that does not parse as a number gives -1.
            monthDay = Integer.parseInt(birth.substring(4));
        } catch (NumberFormatException e) {
            return -1;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        // Calendar.MONTH counts from 0, hence the +1. Born 20000315 and checked on 2024-03-14: 314
        // < 315, so the age is 24 - 1 = 23.
        if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) {
            age--;
        }
        return age;
    }

    public static Drawable createRoundDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static void hideSoftInputMethod(Activity activity, View view) {
        // Without a view, the decor view's window token is used.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openBroswer(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed so that a context which is not an activity can start the browser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e("no browser for " + url);
        }
    }

    /**
     * This is true only when the package manager returns the package to this app.
     */
    public static boolean isAppExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchAppByPackageName(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // With no launch intent for the package, nothing happens.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** True when called again within intervalMs of the last call. */
    public static boolean isFastDoubleClick(long intervalMs) {
        // Every call records its time, so a rejected click also restarts the interval. The first
        // call compares against 0.
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < intervalMs;
        lastClickTime = now;
        return fast;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** A field of a login entry's switch in the SDK config ("enabled": "1" on), else def. */
    public static String getThirdLoginConf(String key, String field, String def) {
        // Returns def when there is no config, no thirdLoginConf, no entry for key, or no field in
        // the entry.
        JSONObject entry = resultConf == null || resultConf.thirdLoginConf == null ? null : resultConf.thirdLoginConf.optJSONObject(key);
        return entry == null ? def : entry.optString(field, def);
    }

    /** The game's ids at the sign-in channels: its application meta-data (e.g. WE_CHAT_APP_ID); empty before init. */
    public static java.util.Map<String, Object> getThirdConfig() {
        return metaData(appContext);
    }

    /** The application meta-data of context's package as a Map (empty for a null context). */
    private static java.util.Map<String, Object> metaData(Context context) {
        // A new map is built from the package manager on every call; nothing is cached.
        java.util.Map<String, Object> config = new java.util.HashMap<>();
        try {
            Bundle data = context == null ? null : context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (data != null) {
                for (String key : data.keySet()) {
                    config.put(key, data.get(key));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is logged and an empty map is returned.
            ExceptionLogger.logException(e);
        }
        return config;
    }

    /**
     * Tells the user a login failed (a null result: no reply). showAppeal adds the appeal entry
     * for a user who cannot get in; onConfirm (may be null) runs on 确定.
     */
    public static void showLoginFailDialog(Activity activity, BaseResult result, boolean cancelable, boolean showAppeal,
                                           String pageName, DialogInterface.OnClickListener onConfirm) {
        // The same reason text is both shown and sent with the c_l_fail event.
        String reason = result == null ? "网络连接失败，请稍后重试" : result.getErrDesc();
        TrackEvent.onEvent("c_l_fail", "page", pageName, "reason", reason);
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setTitleText("登录失败");
        dialog.setMessage(reason);
        dialog.setPositiveButton("确定", onConfirm);
        if (showAppeal) {
            // The appeal button opens PeopleAppealDialog with new params.
            dialog.setNegativeButton("人工申诉", (d, which) -> DialogManager.showDialog(activity, PeopleAppealDialog.class, DialogManager.newParams()));
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /** The device id the SDK sends with its requests. */
    public static String getDeviceNum(Context context) {
        return ConnectionUtil.getInstance(context).deviceId();
    }

    /** The game's server id: application meta-data "com.ralsatec.serverId" ("" when absent). */
    public static String getGameServerId(Context context) {
        return metaData(context, "com.ralsatec.serverId");
    }

    /** The game's product id: application meta-data "com.ralsatec.productId" ("" when absent). */
    public static String getProductId(Context context) {
        return metaData(context, "com.ralsatec.productId");
    }

    /** The game's project id: application meta-data "com.ralsatec.projectId" ("" when absent). */
    public static String getProjectId(Context context) {
        return metaData(context, "com.ralsatec.projectId");
    }

    private static String metaData(Context context, String key) {
        Object value = metaData(context).get(key);
        // Values that are not strings become text, e.g. an integer 123 gives "123".
        return value == null ? "" : String.valueOf(value);
    }
}
