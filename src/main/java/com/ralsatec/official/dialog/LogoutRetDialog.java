package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * The outcome of a deletion request (CustomNoticeDialog): when made, its apply and execute times;
 * when refused, the reason and the time of the request already under way, if any.
 */
public class LogoutRetDialog extends BaseViewDialog {
    public boolean success;
    public long applyTime;
    public long executeTime;
    public String errorDesc;

    public LogoutRetDialog(Activity activity) {
        super(activity);
    }

    /** A time in ms as the screens show it; "-" for none. */
    public static String formatTime(long time) {
        // Zero or less, including the -1 default, shows "-". A new formatter on each call, since
        // SimpleDateFormat is not thread-safe; the time zone is the device's.
        return time <= 0 ? "-" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);
        success = getParam("sdk_logout_is_success", false);
        // The apply time comes as "apply_time" with a success and as "last_apply_time" with a refusal.
        applyTime = getParam(success ? "apply_time" : "last_apply_time", -1L);
        // Defaults of -1 show as "-".
        executeTime = getParam("execute_time", -1L);
        errorDesc = getParam("error_desc", "");
    }

    @Override
    public void initView() {
        setTitle(success ? "申请注销成功" : "申请注销失败");
        ((TextView) findViewById(R.id.logout_ret_state)).setText(success ? "注销申请已提交" : errorDesc);
        TextView desc = findViewById(R.id.logout_ret_desc);
        if (success) {
            desc.setText("申请时间：" + formatTime(applyTime) + "\n执行时间：" + formatTime(executeTime) + "\n执行前可随时申请撤销注销");
        } else if (applyTime > 0) {
            desc.setText("申请时间：" + formatTime(applyTime));
        }
        findViewById(R.id.logout_ret_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (getViewId(view) == R.id.logout_ret_btn) {
            // The button only closes this screen.
            DialogManager.dismissDialog(activity, this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_logout_ret;
    }

    @Override
    public String toString() {
        return "LRD";
    }
}
