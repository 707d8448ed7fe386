/*
 * The get-code and next buttons share one click handler. It first checks the phone with
 * DialogUtil.checkPhone, which returns null to stop. Get-code asks findPwdGetCode for an SMS and,
 * on success, starts a 60-step countdown that tick drives through the dialog's handler. Next
 * checks that a code is present and that LoginManager.validatePassword accepts the password, then
 * calls resetPwdByCode. onReset closes the dialog on success. Every network answer is moved to the
 * main thread before views are touched.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

/**
 * "找回密码" by SMS: the code goes to the phone bound to the account, then the code and a new
 * password set it; the player logs in again with the new password.
 */
public class PhoneForgetPwdDialog extends BaseViewDialog {
    public EditText phoneInput;
    public EditText codeInput;
    public EditText passwordInput;
    public FancyButton getCodeButton;
    /**
     * Seconds left before another code may be requested. The get-code callback sets it and tick
     * counts it down; at 0 or below the button is enabled.
     */
    private int countDown;

    public PhoneForgetPwdDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_phone_forget_pwd;
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_found_pwd);
        phoneInput = findViewById(R.id.editTextPhone);
        codeInput = findViewById(R.id.editTextCode);
        passwordInput = findViewById(R.id.editTextPwd);
        getCodeButton = findViewById(R.id.btnGetCode);
        getCodeButton.setOnClickListener(this);
        findViewById(R.id.btnNext).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        // Other views get only the base handling.
        if (id != R.id.btnGetCode && id != R.id.btnNext) {
            return;
        }
        // The phone is checked for both buttons, so Next with an invalid phone stops here as well.
        String number = DialogUtil.checkPhone(activity, phoneInput.getText().toString());
        if (number == null) {
            return;
        }
        if (id == R.id.btnGetCode) {
            showLoading(null, true);
            HttpRequests.getInstance().findPwdGetCode(activity, number, result -> Utils.runOnMainThread(() -> {
                hideLoading();
                if (result.isSuccess()) {
                    showToast(R.string.zzsdk_get_code_succeed);
                    // Starting from 60, the first tick shows 60 with the button disabled.
                    countDown = 60;
                    tick();
                } else {
                    DialogUtil.showResultError(activity, result, null);
                }
            }));
            return;
        }
        String code = codeInput.getText().toString().trim();
        // first tells whether the password passes; second holds the message shown when it does
        // not.
        Pair<Boolean, String> password = LoginManager.validatePassword(passwordInput.getText().toString());
        if (code.isEmpty()) {
            showToast(R.string.zzsdk_v_code_is_null);
        } else if (!password.first) {
            showToast(password.second);
        } else {
            showLoading(null, true);
            HttpRequests.getInstance().resetPwdByCode(activity, number, code, passwordInput.getText().toString().trim(),
                    result -> Utils.runOnMainThread(() -> onReset(result)));
        }
    }

    private void onReset(BaseResult result) {
        hideLoading();
        if (result.isSuccess()) {
            showToast(R.string.zzsdk_modify_success);
            DialogManager.dismissDialog(activity, this);
        } else {
            DialogUtil.showResultError(activity, result, null);
        }
    }

    /** The resend countdown on the code button, one step a second. */
    private void tick() {
        // Example with countDown 1: the button is disabled and shows 1, the post-decrement leaves
        // 0 and a tick is posted. That tick enables the button, shows the plain text, sees 0 > 0
        // as false, posts nothing and leaves -1.
        getCodeButton.setEnabled(countDown <= 0);
        getCodeButton.setText(countDown <= 0 ? getString(R.string.zzsdk_get_code)
                : activity.getString(ResourceUtil.getResId(activity, R.string.zzsdk_get_code_time_), String.valueOf(countDown)));
        // The old value is compared and then decremented, so the last posted tick runs with 0.
        if (countDown-- > 0) {
            handler.postDelayed(this::tick, 1000);
        }
    }

    @Override
    public String toString() {
        return "PFPD";
    }
}
