/*
 * Reads the temporary access token in readArguments and rebuilds the list each time onShown runs,
 * asking getSubList with that token and "0". Only sub-accounts with a start time above 0 become
 * tappable rows. If none qualifies, or the request fails, no tappable row is shown. Tapping a row
 * colours it and keeps its nickname in selectedSubUid. Confirm sends that value as "sub_uid",
 * together with the token and notice type 2, to CustomNoticeDialog.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.SessionInfo;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.UserListResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * The sub-accounts whose deletion is under way (on the pass card of "KEY_TEMP_ACCESS_TOKEN"); the
 * one picked goes to CustomNoticeDialog (type 2), which revokes its deletion.
 */
public class UnLogoutSubAccountDialog extends BaseViewDialog {
    public String accessToken;
    /**
     * Null until a row is tapped, and set back to null on every onShown.
     */
    public String selectedSubUid;
    public LinearLayout subAccountList;

    public UnLogoutSubAccountDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);
        accessToken = getParam("KEY_TEMP_ACCESS_TOKEN", null);
    }

    @Override
    public void initView() {
        setTitle("申请撤销注销");
        subAccountList = findViewById(R.id.un_logout_sub_account_list);
        findViewById(R.id.un_logout_confirm_btn).setOnClickListener(this);
    }

    /** Each time it shows, the list is loaded again (a revoked one has left it). */
    @Override
    public void onShown() {
        super.onShown();
        // Clearing the selection together with the rows means a row that has left the list cannot
        // be confirmed.
        selectedSubUid = null;
        subAccountList.removeAllViews();
        HttpRequests.getInstance().getSubList(activity, accessToken, "0", result -> Utils.runOnMainThread(() -> showSubAccounts(result)));
    }

    private void showSubAccounts(BaseResult result) {
        // A failed answer, or one of another type, only shows its error text. The early return
        // also skips the placeholder row.
        if (!result.isSuccess() || !(result instanceof UserListResult)) {
            showToast(result.mErrorDesc);
            return;
        }
        for (SessionInfo sub : ((UserListResult) result).getUsers()) {
            // startTime is the time the deletion was applied for; none means the sub-account is in use.
            if (sub.getStartTime() <= 0) {
                continue;
            }
            // The second line is the end time through LogoutRetDialog.formatTime, which prints "-"
            // for 0 or less.
            TextView row = row(sub.getUserId() + "\n" + LogoutRetDialog.formatTime(sub.getEndTime()) + " 注销");
            // Only sub-account rows get the rounded background and a click listener; the
            // placeholder gets neither.
            row.setBackground(Utils.createRoundDrawable(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_round_drawable_bg_color)), dp(4)));
            row.setOnClickListener(v -> select(row, sub.getNickname()));
        }
        // Rows are counted after the loop, so the placeholder appears only when no sub-account had
        // a start time.
        if (subAccountList.getChildCount() == 0) {
            row("当前无注销中的小号");
        }
    }

    /**
     * Adds the row to the list itself and returns it, so the caller can style it further.
     */
    private TextView row(String text) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setTextSize(14);
        row.setTextColor(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_first_text_color)));
        row.setPadding(dp(14), dp(8), dp(14), dp(8));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(4);
        subAccountList.addView(row, params);
        return row;
    }

    /** Single selection: the picked row is drawn in the main colour. */
    private void select(TextView row, String subUid) {
        // Every child is a TextView made by row, so the cast holds. The rows are reset to the
        // normal colour before the picked one is recoloured.
        for (int i = 0; i < subAccountList.getChildCount(); i++) {
            ((TextView) subAccountList.getChildAt(i)).setTextColor(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_first_text_color)));
        }
        row.setTextColor(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_main_visual_color)));
        selectedSubUid = subUid;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (getViewId(view) == R.id.un_logout_confirm_btn) {
            // Catches both cases: nothing picked yet or since the last reload, and a picked
            // nickname that is empty.
            if (TextUtils.isEmpty(selectedSubUid)) {
                showToast("请选择一个小号进行操作");
                return;
            }
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("KEY_NOTICE_TYPE", 2);
            params.put("KEY_TEMP_ACCESS_TOKEN", accessToken);
            params.put("sub_uid", selectedSubUid);
            DialogManager.showDialog(activity, CustomNoticeDialog.class, params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_un_logout_sub_account;
    }

    @Override
    public String toString() {
        return "ULSAD";
    }
}
