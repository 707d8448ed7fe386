/*
 * Shows the tip text from "gov_authing_tips" and sends both its button and back through
 * onBackPressed, which marks the tip as shown on the pay holder and then closes every dialog on
 * the Activity.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.layout.PayLayout;

import java.util.Map;

/**
 * Notice to a player whose real-name check is still with the authorities: no payment until it is
 * answered. "我知道了" (or back) ends the payment and the dialog flow.
 */
public class GovAuthingDialog extends BaseViewDialog {
    public PayLayout.Holder payLayout;
    public String tips;

    public GovAuthingDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);
        // Read straight from the map with no default; when absent it stays null and onBackPressed
        // skips the flag.
        payLayout = (PayLayout.Holder) arguments.get("payLayout");
        tips = getParam("gov_authing_tips", "");
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_kindly_reminder);
        ((TextView) findViewById(R.id.gov_authing_tips)).setText(tips);
        findViewById(R.id.gov_authing_i_know).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_gov_authing;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (getViewId(v) == R.id.gov_authing_i_know) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (payLayout != null) {
            payLayout.setRealNameTipShown(true);
        }
        // Closes this dialog and every other one on the Activity, not just this one; the frame's
        // back button lands here too, but its close button only dismisses this dialog.
        DialogManager.finishFlow(activity);
    }

    @Override
    public String toString() {
        return "GAD";
    }
}
