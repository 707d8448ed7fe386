package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;

/**
 * The e-mail in "email" is bound: says so; 我知道了 closes it (EmailBindDialog and EmailInputDialog
 * open it in their own place).
 */
public class EmailSuccessDialog extends BaseViewDialog {

    public EmailSuccessDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_set_bind_email);
        ((TextView) findViewById(R.id.txtEmail)).setText(String.format(getString(R.string.zzsdk_your_bind_email),
                getParam("email", "")));
        findViewById(R.id.btnSure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (getViewId(v) == R.id.btnSure) {
            // onBackPressed() closes through DialogManager, so the dialog below is shown again.
            onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_email_success;
    }

    @Override
    public String toString() {
        return "ESD";
    }
}
