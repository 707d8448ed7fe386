/*
 * Shows a fixed title and one button, which closes this dialog through DialogManager; it reads no
 * arguments.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;

import com.ralsatec.official.R;

/**
 * The deletion request of a sub-account is revoked (CustomNoticeDialog type 2).
 */
public class UnLogoutRetDialog extends BaseViewDialog {

    public UnLogoutRetDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        setTitle("撤销成功");
        findViewById(R.id.un_logout_ret_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only this button closes the dialog; other views get only the base handling.
        if (getViewId(view) == R.id.un_logout_ret_btn) {
            DialogManager.dismissDialog(activity, this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_un_logout_ret;
    }

    @Override
    public String toString() {
        return "ULRD";
    }
}
