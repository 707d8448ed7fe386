package com.ralsatec.official.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.compat.CompatConstants;
import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.entity.response.AppealInfo;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.third.domain.LoginResult;

import java.util.regex.Pattern;

/**
 * Dialog-side helpers shared by the SDK screens: errors, the wait dialog, input checks.
 */
public final class DialogUtil {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * The single wait dialog; showLoading replaces it and hideLoading clears it.
     */
    private static Dialog loadingDialog;

    private DialogUtil() {
    }

    /** Tells the user why a request failed; a null result is a failed connection. defaultMessage is ignored (callers pass null). */
    public static void showResultError(Context context, BaseResult result, String defaultMessage) {
        // defaultMessage is never read. A null result always gets the fixed connection-failure
        // text.
        Utils.showToast(result != null ? result.getErrDesc() : "网络连接失败，请稍后重试");
    }

    /** Shows the wait dialog over the current screen. */
    public static void showLoading(Context context, boolean cancelable) {
        // Dismisses any earlier wait dialog first, so no shown dialog is left without a reference
        // that could close it.
        hideLoading();
        loadingDialog = new Dialog(context, ResourceUtil.getResId(context, R.style.ZZThemeCustomDialog));
        loadingDialog.setContentView(ResourceUtil.getResId(context, R.layout.zzsdk_dialog_loading));
        loadingDialog.setCancelable(cancelable);
        // A touch outside never closes it. Only back can, and only when cancelable.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static boolean isEmail(String email) {
        // Trims before matching, so surrounding spaces still pass. Callers should send the trimmed
        // text.
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Utils.showToast("已复制到剪贴板");
    }

    /**
     * Held in memory only, so it is gone when the process ends.
     */
    private static AppealInfo appealInfo;

    /** The trimmed phone number, or null after a toast saying why it is not one. */
    public static String checkPhone(Context context, String phone) {
        // validatePhone answers (valid, message). On failure the message is the toast text.
        Pair<Boolean, String> check = LoginManager.validatePhone(phone);
        if (!check.first) {
            Utils.showToast(check.second);
            return null;
        }
        return phone.trim();
    }

    /** Marks an input row focused or not by its frame; input, icon and clear are ignored (callers pass null). */
    public static void setFocusStyle(Context context, View input, boolean hasFocus, View icon, View clear, View row) {
        // Only row changes. A null row throws.
        row.setBackgroundResource(ResourceUtil.getResId(context, hasFocus ? R.drawable.zzsdk_input_edittext_focus_bg : R.drawable.zzsdk_input_edittext_bg));
    }

    /** Logs in with a third-party sign-in; the outcome goes on like any other login. */
    public static void handleThirdLoginResult(Activity activity, UserManager userManager, LoginResult loginResult,
                                              IBaseResultListener listener, boolean autoLogin) {
        // The callback is moved to the main thread because loginSuccess shows dialogs. The flags
        // are: no page name, not a phone login, history saved, and the flow ended.
        HttpRequests.getInstance().doLoginThird(userManager, null, loginResult, result -> Utils.runOnMainThread(() ->
                UserManager.loginSuccess(activity, result, listener, null, false, autoLogin, true, false)));
    }

    /** The appeal contacts fetched last in this process, or null. */
    public static AppealInfo getCachedAppealInfo() {
        return appealInfo;
    }

    public static void saveAppealInfo(AppealInfo info) {
        appealInfo = info;
    }

    /** The icon of the login's type (1 phone, 2 QQ, 3 WeChat, others the plain head). */
    public static void setUserTypeIcon(ImageView imageView, UserInfo state) {
        // A null state counts as type 0, which gets the plain head.
        int type = state == null ? 0 : state.loginType;
        int icon = type == 1 ? R.drawable.zzsdk_default_role_head_phone : type == 2 ? R.drawable.zzsdk_default_role_head_qq
                : type == 3 ? R.drawable.zzsdk_default_role_head_weixin : R.drawable.zzsdk_default_role_head_portrait;
        imageView.setImageResource(ResourceUtil.getResId(imageView.getContext(), icon));
    }

    /**
     * Fills the support contacts (CompatConstants.servicePhone, serviceEmail, serviceWechat); a row
     * with no contact is hidden unless showEmpty.
     */
    public static void setupViews(TextView call, boolean showEmpty, TextView email, TextView wechat,
                                  View callRow, View emailRow, View wechatRow) {
        // The three arrays are index-aligned: value i goes to text i, and row i shows or hides for
        // it.
        String[] values = {CompatConstants.servicePhone, CompatConstants.serviceEmail, CompatConstants.serviceWechat};
        TextView[] texts = {call, email, wechat};
        View[] rows = {callRow, emailRow, wechatRow};
        for (int i = 0; i < values.length; i++) {
            // The text is set even when the row is hidden, so an empty contact clears any earlier
            // text.
            texts[i].setText(values[i]);
            rows[i].setVisibility(showEmpty || !TextUtils.isEmpty(values[i]) ? View.VISIBLE : View.GONE);
        }
    }
}
