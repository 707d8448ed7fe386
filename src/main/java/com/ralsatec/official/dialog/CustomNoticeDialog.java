/*
 * Shows a notice with a confirm button and a second button; noticeType sets the title, text and
 * button actions. Types 0 and 1 send a cancellation request for a sub-account or for the account,
 * type 2 sends a request to withdraw one, and -1 shows caller text and runs caller listeners.
 * readArguments copies the arguments into fields, and initView then builds the text and buttons
 * from them. Confirm dismisses the dialog before any request. Each reply is moved to the main
 * thread and turned into a result dialog or an error. An optional Timer keeps confirm disabled for
 * a countdown, and the dialog size is computed once and cached in static fields shared by all
 * instances.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.UserListResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IFancyButtonClickListener;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CustomNoticeDialog extends BaseViewDialog {
    /**
     * Centers the message text when true; read from "is_msg_text_center".
     */
    public boolean msgTextCenter = false;
    //提示类型
    public int noticeType;

    public FancyButton confirmButton;
    public FancyButton considerButton;

    /**
     * Shared by all instances. Once positive, getMaxWidth and getMaxHeight return the cached value
     * without recomputing, even for a later dialog on another activity or screen size.
     */
    public static int cachedDialogWidth;
    public static int cachedDialogHeight;
    //定时器
    public Timer countDownTimer = null;

    //倒计时秒数
    public int countDown = 6;

    //确定按钮是否显示倒计时
    public boolean showCountDown = false;

    //是否只显示一个按钮
    public boolean showOnlyButton = false;

    /**
     * Token and sub-account id passed to the server requests. subUid may be null, which the
     * sub-account path checks before sending.
     */
    public String accessToken;
    public String subUid;

    //左侧按钮内容
    public String leftButtonText;
    //右侧按钮内容
    public String rightButtonText;

    //文案内容
    public String messageContent;


    /**
     * Caller actions used only for noticeType -1. Either may be null: confirm then only dismisses
     * the dialog, and the second button does nothing.
     */
    public IFancyButtonClickListener leftButtonListener;
    public IFancyButtonClickListener rightButtonListener;

    public CustomNoticeDialog(Activity activity) {
        // Uses the custom dialog theme resolved through ResourceUtil.
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public CustomNoticeDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void readArguments(Map<String, Object> dialogArgs) {
        super.readArguments(dialogArgs);
        // A missing type defaults to -1, the custom-content mode, so callers that show their own
        // text need not pass it.
        noticeType = getParam("KEY_NOTICE_TYPE", -1);
        showCountDown = getParam("KEY_BUTTON_SHOW_COUNT_DOWN", false);
        showOnlyButton = getParam("KEY_SHOW_ONLY_BUTTON", false);
        accessToken = getParam("KEY_TEMP_ACCESS_TOKEN", null);
        subUid = getParam("sub_uid", null);
        leftButtonText = getParam("btn_left_text", "");
        rightButtonText = getParam("btn_right_text", "");
        messageContent = getParam("show_msg_content", "");
        msgTextCenter = getParam("is_msg_text_center", false);
        leftButtonListener = getParam("custom_notice_left_btn_listener", null);
        rightButtonListener = getParam("custom_notice_right_btn_listener", null);
    }

    @Override
    public int getMaxWidth() {
        int deviceWidth;
        if (cachedDialogWidth > 0) {
            return cachedDialogWidth;
        }
        // Scale shrinks the size on screens denser than 480 dpi and is capped at 1 on others: 640
        // dpi gives 0.75, while 320 dpi gives 1.5, which becomes 1. A 1080x2340 screen at 480 dpi
        // has a shorter side of 1080, giving 864 px; the smaller of that and dp(270) is kept.
        float scale = 480.0f / ((float) displayMetrics.densityDpi);
        if (scale > 1.0f) {
            scale = 1.0f;
        }
        // Uses the shorter side, so the width comes out the same in portrait and landscape.
        deviceWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        cachedDialogWidth = Math.min((int) (((float) deviceWidth) * scale * 0.8), dp(270.0f));
        if (cachedDialogWidth > deviceWidth) {
            cachedDialogWidth = deviceWidth;
        }
        return cachedDialogWidth;
    }

    @Override
    public int getMaxHeight() {
        int deviceHeight;
        if (cachedDialogHeight > 0) {
            return cachedDialogHeight;
        }
        float scale = 480.0f / ((float) displayMetrics.densityDpi);
        if (scale > 1.0f) {
            scale = 1.0f;
        }
        deviceHeight = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Same scale as the width, but with factor 1.0 and a cap of dp(360); the base is again the
        // shorter side. At 640 dpi a shorter side of 1080 gives 810 px before the cap.
        cachedDialogHeight = Math.min((int) (((float) deviceHeight) * scale * 1.0f), dp(360.0f));
        if (cachedDialogHeight > deviceHeight) {
            cachedDialogHeight = deviceHeight;
        }
        return cachedDialogHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_custom_notice;
    }

    @Override
    public void initView() {
        // An unknown noticeType leaves the title unset and the message empty.
        String message = "";
        //0 注销小号 1 注销通行证 2 撤销注销 -1 自定义内容

        if (noticeType == 1) {
            setTitle("申请注销通行证须知");
            message = getString(R.string.zzsdk_logout_pass_card_tips);
        } else if (noticeType == 0) {
            setTitle("申请注销小号须知");
            message = getString(R.string.zzsdk_logout_sub_account_tips);
        } else if (noticeType == 2) {
            setTitle("撤销须知");
            message = getString(R.string.zzsdk_un_logout_sub_account_tips);
        } else if (noticeType == -1) {
            setTitle(R.string.zzsdk_kindly_reminder);
            // With no caller text, the custom notice shows an empty message under the reminder
            // title.
            if (!TextUtils.isEmpty(messageContent)) {
                message = messageContent;
            }
        }


        TextView textView = (TextView) findViewById(R.id.logout_tips_txt);

        if (msgTextCenter) {
            textView.setGravity(Gravity.CENTER);
        }


        // The message goes through Html.fromHtml, so HTML tags in resource strings or caller text
        // are rendered, not shown literally.
        textView.setText(Html.fromHtml(message));

        confirmButton = (FancyButton) findViewById(R.id.sure_logout_btn);
        confirmButton.setOnClickListener(this);
        considerButton = (FancyButton) findViewById(R.id.consider_btn);
        considerButton.setOnClickListener(this);


        // Confirm starts disabled and grey, with the seconds in its label; startCountDown
        // re-enables it when the count reaches 0.
        if (showCountDown) {
            confirmButton.setText(String.format(getString(R.string.zzsdk_i_know2_with_count_down), countDown));
            confirmButton.setEnabled(false);
            confirmButton.setDisableBackgroundColor(Color.parseColor("#B7B7B7"));
            startCountDown();
        }

        if (showOnlyButton) {
            considerButton.setVisibility(View.GONE);
        }

        // The custom texts are applied after the countdown label. While the countdown runs, each
        // tick rewrites the confirm text, and at zero it becomes the standard label, so a custom
        // left text lasts only until the first tick.
        if (!TextUtils.isEmpty(leftButtonText)) {
            confirmButton.setText(leftButtonText);
        }
        if (!TextUtils.isEmpty(rightButtonText)) {
            considerButton.setText(rightButtonText);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        // Dismisses before the request, so the result dialog opened from the reply appears with
        // this notice already closed.
        if (id == R.id.sure_logout_btn) {
            //确定注销
            DialogManager.dismissDialog(activity, this);
            if (noticeType == 0) {
                //注销小号
                requestSubAccountLogout();

            } else if (noticeType == 1) {
                //通行证注销提示
                requestLogout();
            } else if (noticeType == 2) {
                //撤销注销
                requestUnlogout();
            } else if (noticeType == -1) {
                //自定义内容
                if (leftButtonListener != null) {
                    leftButtonListener.onClick();
                }
            }

        } else if (id == R.id.consider_btn) {//再考虑一下

            if (noticeType == -1) {
                //自定义内容
                if (rightButtonListener != null) {
                    rightButtonListener.onClick();
                }
            } else {
                // For the fixed types, the second button acts as back.
                onBackPressed();
            }

        }
    }


    /**
     * 取消注销
     */

    public final void requestUnlogout() {
        // Same sub-account call as requestSubAccountLogout, but with "1" instead of "0".
        HttpRequests.getInstance().actionSub(activity, accessToken, "1", subUid, new IBaseResultListener() {

            @Override
            public void onResult(BaseResult result) {
                // The reply may arrive off the main thread, so it is posted there before any
                // dialog work.
                postUnlogoutResult(result);
            }
        });
    }

    private void postUnlogoutResult(final BaseResult result) {
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                handleUnlogoutResult(result);
            }
        });
    }


    //申请注销通行证
    public final void requestLogout() {
        // Account-level call: it uses only the token, with no subUid.
        HttpRequests.getInstance().actionAccount(activity, "0", accessToken, new IBaseResultListener() {

            @Override
            public void onResult(BaseResult result) {
                postLogoutResult(result);
            }
        });
    }

    private void postLogoutResult(final BaseResult result) {
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onLogoutResult(result);
            }
        });
    }

    private void onLogoutResult(BaseResult result) {
        // Account and sub-account replies share handleLogoutResult, so both show the same
        // LogoutRetDialog.
        handleLogoutResult(result);
    }

    //子账号注销
    public final void requestSubAccountLogout() {
        // Without a sub-account id the request is not sent. The notice is already dismissed, so
        // only a toast remains and the loading is hidden.
        if (TextUtils.isEmpty(subUid)) {
            Utils.showToast("没有小号信息，无法操作");
            hideLoading();
            return;
        }
        HttpRequests.getInstance().actionSub(activity, accessToken, "0", subUid, new IBaseResultListener() {

            @Override
            public void onResult(BaseResult result) {
                postSubAccountResult(result);
            }
        });
    }

    private void postSubAccountResult(final BaseResult result) {
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onSubAccountResult(result);
            }
        });
    }

    private void onSubAccountResult(BaseResult result) {
        handleLogoutResult(result);
    }

    /**
     * 开始倒计时
     */
    public final void startCountDown() {
        // Cancels any running timer first, so repeated calls never leave two timers ticking.
        cancelTimer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // countDown is decremented, read and reset on the handler thread.
                handler.post(new Runnable() {
                    public void run() {
                        // Ticks run at 0 ms and then every 1000 ms. Starting from 6, the label
                        // goes 5, 4, down to 0, and confirm is enabled on the sixth tick, about 5
                        // seconds after the start.
                        countDown--;
                        try {
                            confirmButton.setText(String.format(getString(R.string.zzsdk_i_know2_with_count_down), countDown));
                            if (countDown == 0) {
                                cancelTimer();
                                confirmButton.setText(getString(R.string.zzsdk_i_know2));
                                confirmButton.setEnabled(true);
                                confirmButton.setBorderColor(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_main_visual_color)));
                                confirmButton.setBackgroundColor(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_main_visual_color)));
                                confirmButton.setFocusBackgroundColor(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_main_button_deep_bg_color)));
                                // Resetting to 6 lets a later startCountDown run the full count
                                // again.
                                countDown = 6;
                            }
                        } catch (Exception e) {
                        }
                    }
                });

            }
        };

        countDownTimer = new Timer();
        // The first run has no delay; after that the task runs once per second until cancelTimer.
        countDownTimer.schedule(task, 0, 1000);
    }

    public final void cancelTimer() {
        if (countDownTimer != null) {
            // The field is nulled after cancel, so a second call does nothing and startCountDown
            // can create a fresh timer.
            countDownTimer.purge();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick posts updates to views of a closed dialog.
        cancelTimer();
    }

    private void handleUnlogoutResult(BaseResult result) {
        hideLoading();
        // A null result is handed to showResultError as the error case.
        if (result != null && result.isSuccess()) {
            DialogManager.ParamMap<String, Object> params = createParams();
            params.put("key_show_back", false);
            DialogManager.showDialog(activity, UnLogoutRetDialog.class, params);
        } else {
            DialogUtil.showResultError(this.activity, result, null);
        }
    }


    /**
     * On success, the reply is cast to UserListResult, and its first user's start and end times go
     * to LogoutRetDialog as apply and execute times. On failure, the dialog gets the error text
     * and the last apply time instead.
     */
    public final void handleLogoutResult(BaseResult result) {
        boolean isSuccess = false;
        hideLoading();
        if (result != null && result.isSuccess()) {//申请注销成功
            isSuccess = true;
            UserListResult userListResult = (UserListResult) result;
            DialogManager.ParamMap<String, Object> params = createParams();
            params.put("key_show_back", false);
            params.put("sdk_logout_is_success", isSuccess);
            params.put("apply_time", userListResult.getUsers().get(0).getStartTime());
            params.put("execute_time", userListResult.getUsers().get(0).getEndTime());
            DialogManager.showDialog(activity, LogoutRetDialog.class, params);
        } else {
            //申请注销失败
            long lastApplyTime = -1;
            // lastApplyTime stays -1 unless the failed reply is a UserListResult with at least one
            // user; a failure carrying one user with start time T passes T.
            if (result instanceof UserListResult) {
                UserListResult userListResult = (UserListResult) result;
                if (userListResult.getUsers().size() > 0) {
                    lastApplyTime = userListResult.getUsers().get(0).getStartTime();
                }
            }

            DialogManager.ParamMap<String, Object> params = createParams();
            params.put("key_show_back", false);
            params.put("sdk_logout_is_success", isSuccess);
            params.put("error_desc", result.mErrorDesc);
            params.put("last_apply_time", lastApplyTime);
            DialogManager.showDialog(activity, LogoutRetDialog.class, params);

        }

    }

    @Override
    public String toString() {
        // Fixed short tag in place of the default class-and-hash string.
        return "CND";
    }
}
