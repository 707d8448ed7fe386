/*
 * Builds the contact panel in initView, which must run before any click because onClick reads the
 * txtCall and txtWechat fields it assigns. Contact text and row setup go to DialogUtil.setupViews
 * and the logo to CompatUtils, and the dialog reports itself as an overlay.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.compat.CompatUtils;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.ResourceUtil;

/**
 * Support dialog listing call, email and WeChat contacts; tapping the call row opens a call tip
 * and tapping the WeChat row copies its text. Opened by RalsaTecManager.showHelpSupport (the
 * game's help icon).
 */
public class NewHelpSupportDialog extends BaseViewDialog {
    /**
     * Kept as fields, unlike the email text view, because onClick reads them after initView.
     */
    public TextView txtCall;
    public TextView txtWechat;

    public LinearLayout layoutCall;
    public LinearLayout layoutEmail;
    public LinearLayout layoutWechat;
    public NewHelpSupportDialog(Activity activity) {
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public NewHelpSupportDialog(Activity activity, int themeId) {
        super(activity, themeId);
    }

    @Override
    public String toString() {
        return "NHSD";
    }


    @Override
    public void initView() {
        setTitle(R.string.zzsdk_contact_kefu);
        ImageView imgLogo = findViewById(R.id.imgIcon);
        txtCall = findViewById(R.id.txtCall);
        txtWechat = findViewById(R.id.txtWechat);
        layoutCall = findViewById(R.id.layoutCall);
        layoutEmail = findViewById(R.id.layoutEmail);
        layoutWechat = findViewById(R.id.layoutWeChat);
        TextView txtEmail = findViewById(R.id.txtEmail);
        TextView txtVersion = findViewById(R.id.txt_version);
        // The version label is the zzsdk_help_version format string with a fixed version text put
        // into it.
        txtVersion.setText(String.format(getString(R.string.zzsdk_help_version), "v3.6.9"));

        CompatUtils.setLogo(imgLogo);
        DialogUtil.setupViews(txtCall, false, txtEmail, txtWechat,
                layoutCall, layoutEmail, layoutWechat);

        // Only the call and WeChat rows are wired here, so onClick handles just these two ids.
        findViewById(R.id.layoutCall).setOnClickListener(this);
        findViewById(R.id.layoutWeChat).setOnClickListener(this);


    }



    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_new_help_support;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        final int id = getViewId(v);
        if (id == R.id.layoutCall) {
            // The number is trimmed first, so text made only of spaces opens no call tip.
            String phone = txtCall.getText().toString().trim();
            if (!TextUtils.isEmpty(phone)) {
                DialogManager.ParamMap<String, Object> map = createParams();
                map.put("phone", phone);
                DialogManager.showDialog(activity, CallTipDialog.class, map);
            }
        } else if (id ==  R.id.layoutWeChat) {
            String text = txtWechat.getText().toString();
            String wechat = "" + text;
            // The WeChat text is copied as shown, without trimming.
            DialogUtil.copyToClipboard(activity, wechat);
        }

    }
}
