/*
 * Shows the signed-in account and its real-name verification state full screen, and sends the
 * bottom button either to verification or to changing the stored details. readArguments reads the
 * status code from the dialog parameters before initView builds the views. initView then calls
 * refreshStatus, which needs bottomButton and realNameStatusView to be looked up already. onClick
 * branches on the same status code and hands this dialog's parameters on to the next full-screen
 * dialog.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * 实名信息界面
 */
public class RealNameInfoDialog extends BaseViewDialog {

    /**
     * 实名认证状态
     */
    public int realNameStatus;

    /**
     * Both views are assigned in initView, so refreshStatus would hit null references if it ran
     * before initView.
     */
    public TextView realNameStatusView;
    public FancyButton bottomButton;

    public RealNameInfoDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void readArguments(Map<String, Object> map) {
        super.readArguments(map);
        // A missing key gives -1, which matches no case in refreshStatus or onClick, so the label
        // and button keep their layout defaults and clicks on the button do nothing.
        realNameStatus = getParam("KEY_REAL_NAME_STATUS", -1);
    }

    @Override
    public void initView() {
        setFullScreen();
        setTitle(R.string.zzsdk_realname_info);
        setBackgroundColorRes(R.color.zzsdk_real_name_status_bg);
        // Only in portrait does the root get 20dp of side padding; landscape keeps the padding set
        // in the layout.
        if (!Utils.isLandscapeOrientation(activity)) {
            findViewById(R.id.real_name_info_root).setPadding(dp(20), 0, dp(20), 0);
        }

        bottomButton = findViewById(R.id.bottom_btn);
        bottomButton.setOnClickListener(this);

        DialogUtil.setUserTypeIcon(findViewById(R.id.icon_user_type_img), LoginManager.getInstance(activity).getLoginState());
        TextView accountView = findViewById(R.id.account_txt);
        String account = LoginManager.getInstance(activity).getUserId();
        // Falls back to the state token when the user id is null or empty.
        accountView.setText(TextUtils.isEmpty(account) ? LoginManager.getInstance(activity).getStateToken() : account);

        realNameStatusView = findViewById(R.id.real_name_status);

        WebView webView = findViewById(R.id.anti_addiction_web);
        // The web view is hidden when there is no result config or its anti-addiction URL is
        // empty; otherwise it loads that URL.
        if (Utils.getResultConf() == null || TextUtils.isEmpty(Utils.getResultConf().getAntiAddictionUrl())) {
            webView.setVisibility(View.GONE);
        } else {
            webView.loadUrl(Utils.getResultConf().getAntiAddictionUrl());
        }

        refreshStatus();
    }

    @Override
    public int getMaxHeight() {
        // Both limits are MATCH_PARENT, in line with setFullScreen in initView.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getMaxWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Maps status codes 0 to 3 to a label text, a label colour and a button text. Code 0 enables
     * the button for verification, codes 1 and 3 disable it with a grey disabled background, and
     * code 2 offers modification without changing the enabled state. Any other value leaves all
     * views unchanged.
     */
    public final void refreshStatus() {
        switch (realNameStatus) {
            case 0:
                bottomButton.setEnabled(true);
                bottomButton.setBackgroundColor(activity.getResources().getColor(ResourceUtil.getResId(
                        activity, R.color.zzsdk_main_visual_color)));
                realNameStatusView.setText("未实名");
                realNameStatusView.setTextColor(Color.parseColor("#E23838"));
                bottomButton.setText(getString(R.string.zzsdk_go_real_name));
                break;

            case 1:
                realNameStatusView.setText("未成年");
                realNameStatusView.setTextColor(Color.parseColor("#F77E37"));
                bottomButton.setText(getString(R.string.zzsdk_modify_real_name_info));
                bottomButton.setEnabled(false);
                bottomButton.setDisableBackgroundColor(Color.parseColor("#B7B7B7"));
                break;

            case 2:
                realNameStatusView.setText("已成年");
                realNameStatusView.setTextColor(Color.parseColor("#2AA918"));
                bottomButton.setText(getString(R.string.zzsdk_modify_real_name_info));
                break;

            case 3:
                realNameStatusView.setText("认证中");
                realNameStatusView.setTextColor(activity.getResources().getColor(ResourceUtil.getResId(
                        activity, R.color.zzsdk_first_text_color)));
                bottomButton.setText("实名认证结果认证中");
                bottomButton.setEnabled(false);
                bottomButton.setDisableBackgroundColor(Color.parseColor("#B7B7B7"));
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_real_name_info;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = getViewId(view);
        if (id == R.id.bottom_btn) {
            // Code 0 opens the verification dialog, and codes 1 and 3 only show a toast. Code 2
            // opens the modify dialog unless LoginManager reports isVerified, in which case it
            // shows a toast and returns.
            switch (realNameStatus) {
                case 0:
                    // getParams passes this dialog's own parameter map on to the opened dialog.
                    DialogManager.showDialog(activity, FullScreenRealNameDialog.class, getParams());
                    break;
                case 1:
                    Utils.showToast("您的账号为未成年，不允许修改实名！");
                    break;
                case 2:
                    if (LoginManager.getInstance(activity).isVerified()) {
                        Utils.showToast("您的账号已修改过一次实名，不允许再次修改！");
                        return;
                    }
                    DialogManager.showDialog(activity, FullScreenModifyRealNameDialog.class, getParams());
                    break;

                case 3:
                    Utils.showToast("您的账号正在认证中，不允许修改实名！");
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String toString() {
        return "RNID";
    }
}
