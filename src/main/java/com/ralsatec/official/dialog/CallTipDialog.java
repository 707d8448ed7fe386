/*
 * Shows the number from "phone" (empty when absent) in a prompt, with a confirm and a cancel
 * button that both close the dialog.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;

/**
 * Asks before calling the support number "phone" (from NewHelpSupportDialog); 呼叫 opens the
 * dialer with it.
 */
public class CallTipDialog extends BaseViewDialog {
    public String phone;

    public CallTipDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        // Read in initView rather than readArguments; with no number the dial URI is just "tel:".
        phone = getParam("phone", "");
        setTitle(R.string.zzsdk_call_kf);
        ((TextView) findViewById(R.id.txtPhone)).setText(String.format(getString(R.string.zzsdk_call_kf_phone), phone));
        findViewById(R.id.btnSure).setOnClickListener(this);
        findViewById(R.id.btnCancle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closing comes first for both buttons; only the confirm button then launches ACTION_DIAL,
        // which fills in the dialer with the number without placing the call.
        onBackPressed();
        if (getViewId(v) == R.id.btnSure) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_call_tip;
    }

    @Override
    public String toString() {
        return "CTD";
    }
}
