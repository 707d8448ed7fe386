/*
 * Shows the account-and-password login as a dialog. initView binds the two inputs, the login
 * button and the help icon. onClick checks the trimmed inputs before sending the request. The
 * reply returns through a callback, moves to the main thread, hides the loading view and goes to
 * UserManager.loginSuccess with this dialog's page name.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.ralsatec.official.R;
import com.ralsatec.official.compat.CompatUtils;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

/**
 * Login with account and password; the help icon leads to the problem menu.
 */
public class AccountLoginDialog extends BaseViewDialog {
    public EditText accountInput;
    public EditText passwordInput;

    public AccountLoginDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.zzsdk_account_login));
        accountInput = findViewById(R.id.editTextAccount);
        passwordInput = findViewById(R.id.editTextPwd);
        findViewById(R.id.btnLogin).setOnClickListener(this);
        CompatUtils.setHelpIcon(findViewById(R.id.imgHelp), activity, this);
    }

    @Override
    public void onClick(View v) {
        // The base handling runs for every click, including the help icon, before the button
        // filter below.
        super.onClick(v);
        if (getViewId(v) != R.id.btnLogin) {
            return;
        }
        String account = accountInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        // The password is checked only when the username passes, so the toast shows the first
        // failing message.
        Pair<Boolean, String> check = LoginManager.validateUsername(account);
        if (check.first) {
            check = LoginManager.validatePassword(password);
        }
        if (!check.first) {
            showToast(check.second);
            return;
        }
        showLoading(getString(R.string.zzsdk_login_game), false);
        HttpRequests.getInstance().doLoginAccount(UserManager.getInstance(activity), null, account, password,
                result -> Utils.runOnMainThread(() -> {
                    hideLoading();
                    UserManager.loginSuccess(activity, result, callback, getPageName(), false, false, true, false);
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_account_login;
    }

    @Override
    public String toString() {
        return "ALD";
    }
}
