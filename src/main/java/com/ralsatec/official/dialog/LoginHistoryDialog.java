/*
 * Builds one row per account: the passed-in "key_user" first when there is one, then every account
 * in LoginHistoryStore except the stored entry that matches that user by login type and uid, so it
 * is not listed twice. initView reads user and autoLogin, so it depends on readArguments having
 * filled them. Tapping a row sends that account to HttpRequests.doLogin, and the answer goes to
 * UserManager.loginSuccess on the main thread. The "other" link opens LoginDialog and passes the
 * same user on.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.LoginHistoryStore;
import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The accounts logged in on this device: tap one to log in with it again, or log in another way.
 * "key_user" is the account to offer first; with "key_auto_login" it logs in at once.
 */
public class LoginHistoryDialog extends BaseViewDialog {
    public UserInfo user;
    public boolean autoLogin;

    public LoginHistoryDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);
        user = getParam("key_user", null);
        autoLogin = getParam("key_auto_login", false);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.zzsdk_your_account));
        LinearLayout list = findViewById(R.id.login_history_list);
        List<UserInfo> accounts = new ArrayList<>();
        if (user != null) {
            accounts.add(user);
        }
        for (UserInfo account : LoginHistoryStore.getInstance(activity).getAccounts()) {
            // Matching needs both the login type and the uid, compared as strings through
            // String.valueOf. For example, a user of type 1 with uid 1001 drops a stored type-1
            // entry with uid 1001 but keeps a stored type-5 entry with uid 1001. With no user,
            // every stored account is kept.
            if (user == null || account.loginType != user.loginType || !String.valueOf(account.uid).equals(String.valueOf(user.uid))) {
                accounts.add(account);
            }
        }
        for (UserInfo account : accounts) {
            TextView row = new TextView(activity);
            // The child count is 0 only while the first row is built, so only the first row gets
            // the last-login label. That row is the passed-in user when there is one, otherwise
            // the first stored account.
            row.setText(accountName(account) + (list.getChildCount() == 0 ? "  " + getString(R.string.zzsdk_last_login) : ""));
            row.setTextSize(16);
            row.setTextColor(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_first_text_color)));
            row.setBackground(Utils.createRoundDrawable(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_round_drawable_bg_color)), dp(4)));
            row.setPadding(dp(14), dp(12), dp(14), dp(12));
            // The lambda captures this loop's account, so each row logs in with its own entry.
            row.setOnClickListener(v -> login(account));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = dp(8);
            list.addView(row, params);
        }
        findViewById(R.id.txt_login_history_other).setOnClickListener(this);
        // Auto login also needs a user: autoLogin alone only shows the list.
        if (autoLogin && user != null) {
            login(user);
        }
    }

    /** The account as a row shows it: a masked phone, the tourist's id, the channel's nickname or the account name. */
    private String accountName(UserInfo account) {
        // Type 1 is shown masked through Utils.replacePhone, and type 5 as the tourist label plus
        // the uid.
        if (account.loginType == 1) {
            return Utils.replacePhone(account.accountName);
        }
        if (account.loginType == 5) {
            return getString(R.string.zzsdk_tourist_account) + " " + account.uid;
        }
        try {
            // A third-party login (type 2 and up) keeps the channel's answer, with its nickname, as its password.
            return account.loginType > 1 ? LoginResult.fromJson(account.password).nickName : account.accountName;
        } catch (JSONException e) {
            // A stored password that is not valid JSON falls back to the account name, so one bad
            // entry does not break the list.
            return account.accountName;
        }
    }

    /**
     * Views are touched only after the hop to the main thread. hideLoading runs before the result
     * goes to loginSuccess, together with whether this was a type-1 login and the autoLogin flag.
     */
    public final void login(UserInfo account) {
        showLoading(getString(R.string.zzsdk_login_game), false);
        HttpRequests.getInstance().doLogin(activity, account, result -> Utils.runOnMainThread(() -> {
            hideLoading();
            UserManager.loginSuccess(activity, result, callback, getPageName(), account.loginType == 1, autoLogin, true, false);
        }));
    }

    /** 其他方式登录: the login screen, with this device's last account filled in. */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (getViewId(v) == R.id.txt_login_history_other) {
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            // The user may be null, in which case LoginDialog gets no account to fill in.
            params.put("key_user", user);
            DialogManager.showDialog(activity, LoginDialog.class, params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_login_history;
    }

    @Override
    public String toString() {
        return "LHD";
    }
}
