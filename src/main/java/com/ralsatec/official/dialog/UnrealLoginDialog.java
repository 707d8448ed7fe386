/*
 * Takes a phone number and, after DialogUtil.checkPhone accepts it, asks getRegisterPhoneCode to
 * send an SMS. On success it opens UnrealInputCodeDialog with createParams plus the checked
 * "phone". On failure it shows the error through DialogUtil. The loading indicator is hidden on
 * the main thread before either branch.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ralsatec.official.R;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.Utils;

/**
 * The login before an account deletion: the phone of the account gets an SMS code, which
 * UnrealInputCodeDialog takes.
 */
public class UnrealLoginDialog extends BaseViewDialog {
    public EditText phoneInput;

    public UnrealLoginDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.zzsdk_account_logout));
        phoneInput = findViewById(R.id.editTextPhone);
        findViewById(R.id.btnNext).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks on other views become null and stop here, just like an invalid phone.
        String phone = getViewId(v) == R.id.btnNext ? DialogUtil.checkPhone(activity, phoneInput.getText().toString()) : null;
        if (phone == null) {
            return;
        }
        showLoading(null, false);
        HttpRequests.getInstance().getRegisterPhoneCode(activity, phone, result -> Utils.runOnMainThread(() -> {
            hideLoading();
            if (result.isSuccess()) {
                // The parameters start from createParams, and the checked phone is added for the
                // code screen.
                DialogManager.ParamMap<String, Object> params = createParams();
                params.put("phone", phone);
                DialogManager.showDialog(activity, UnrealInputCodeDialog.class, params);
            } else {
                DialogUtil.showResultError(activity, result, null);
            }
        }));
    }

    @Override
    public int getLayoutId() {
        // Uses the phone-login layout; only editTextPhone and btnNext are wired here.
        return R.layout.zzsdk_dialog_phone_login;
    }

    @Override
    public String toString() {
        return "ULD";
    }
}
