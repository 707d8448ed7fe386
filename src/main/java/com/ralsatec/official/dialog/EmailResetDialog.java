package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;

/**
 * Shows the account's bound e-mail ("email", opened from NewPhoneBindDialog's e-mail route) and
 * leads to EmailInputDialog to replace it; that dialog closes this one once the new one is bound.
 */
public class EmailResetDialog extends BaseViewDialog {

    public EmailResetDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_reset_email);
        ((TextView) findViewById(R.id.txtEmail)).setText(String.format(getString(R.string.zzsdk_your_bind_email),
                getParam("email", "")));
        findViewById(R.id.btnNext).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (getViewId(v) == R.id.btnNext) {
            // Passes "email" and the other parameters on. This dialog stays on the stack, hidden
            // under EmailInputDialog.
            DialogManager.showDialog(activity, EmailInputDialog.class, createParams());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_email_reset;
    }

    @Override
    public String toString() {
        return "ERD";
    }
}
