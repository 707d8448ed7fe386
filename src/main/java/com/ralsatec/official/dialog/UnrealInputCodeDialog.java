/*
 * A phone verification-code step: the user types the code sent to a phone number, and a complete
 * code is submitted as a phone login. On success it opens CustomWebAct with the login token. If
 * that screen returns with "delete_result" set, the flow ends and either the login-history dialog
 * or the plain login dialog is shown. A 60-second countdown on the count_down view decides when
 * the user may ask again. The first two expiries allow another SMS; after that a click opens
 * CaptchaDialog, whose callback can request a voice code. Network results are moved to the main
 * thread before any view is touched.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.compat.CompatUtils;
import com.ralsatec.official.entity.LoginHistoryStore;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.interfaces.BooleanCallback;
import com.ralsatec.official.lib.widget.SecurityCodeView;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.ThreadPoolManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements BooleanCallback so it can pass itself to CaptchaDialog and get the answer back
 * through onCall.
 */
public class UnrealInputCodeDialog extends BaseViewDialog implements BooleanCallback<Boolean> {

    public String phoneNumber;

    public TextView countDownView;

    /**
     * Goes up by one each time a countdown reaches zero and is never reset in this class. It
     * chooses both the label shown at expiry and what a click on count_down does.
     */
    public int resendCount = 0;

    /**
     * Null whenever no countdown is running; stopCountDown always sets it back to null.
     */
    public Timer timer = null;

    public int countDown = 60;      // 倒计时60秒

    public UnrealInputCodeDialog(Activity context) {
        this(context, ResourceUtil.getResId(context, R.style.ZZThemeCustomDialog));
    }

    public UnrealInputCodeDialog(Activity context, int themeId) {
        super(context, themeId);
    }


    @Override
    public void readArguments(Map<String, Object> parameters) {
        super.readArguments(parameters);
        // Stays null if the "phone" parameter is absent, and then a completed code is never
        // submitted.
        phoneNumber = (String) getParam("phone", null);
    }

    @Override
    public void initView() {
        TextView phoneNumberView = findViewById(R.id.phone_number);
        phoneNumberView.setText(getString(R.string.zzsdk_send_message_to) + phoneNumber);

        // 倒计时60秒
        countDownView = (TextView) findViewById(R.id.count_down);
        countDownView.setOnClickListener(this);
        startCountDown();
        // Disabled straight away so the resend view ignores clicks until the first countdown ends.
        countDownView.setEnabled(false);

        SecurityCodeView codeView = (SecurityCodeView) findViewById(R.id.code_view);
        codeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {

            @Override
            public void inputComplete() {
                // The keyboard is hidden before the null check, so it closes even when nothing is
                // submitted.
                Utils.hideSoftInputMethod(activity, codeView.findFocus());

                if (phoneNumber == null) {
                    return;
                }
                String code = codeView.getCode();
                submitCode(phoneNumber, code);
            }

            @Override
            public void deleteContent(boolean isDeleteKey) {

            }
        });

        TextView questionTextView = findViewById(R.id.question);
        CompatUtils.updateTextVisibility(questionTextView);
        questionTextView.setOnClickListener(this);
    }

    public final void submitCode(String phoneNumber, String code) {
        showLoading(null, true);
        // The callback hands the result to postLoginResult, which moves the view work to the main
        // thread.
        HttpRequests.getInstance().loginPhone(null, LoginManager.getInstance(activity), phoneNumber, code, result -> postLoginResult(result));
    }

    private void postLoginResult(BaseResult response) {
        Utils.runOnMainThread(() -> handleCustomWebResult(response));
    }

    private void handleCustomWebResult(BaseResult response) {
        hideLoading();
        if (response.isSuccess()) {
            Intent intent = new Intent(activity, CustomWebAct.class);
            intent.putExtra("access_token", LoginManager.getInstance(activity).getToken());
            // 1002 must match the request code checked in onActivityResult, or the delete result
            // is ignored.
            activity.startActivityForResult(intent, 1002);   // requestCode = 1002 删除
        } else {
            Utils.showLoginFailDialog(activity, response, false, true, getPageName(), null);
        }
    }

    @Override
    public void onCall(Boolean shouldCall) {
        if (shouldCall) {
            // Only true starts a request, using the stored phone number and the current account
            // name.
            requestVoiceCode(phoneNumber, 3, LoginManager.getInstance(activity).getAccountName());
        }
    }

    /**
     * 开始倒计时
     */
    public final void startCountDown() {
        // Cancelling any running timer first means a restart never leaves two tasks decrementing
        // the same counter. countDown is not reset here; it depends on the 60 set at start or at
        // the previous expiry.
        stopCountDown();
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                // Runs on the Timer's background thread, so the counter and every view update are
                // handled on the handler's thread, where no tick passes zero unseen.
                handler.post(() -> updateCountDown());
            }

            private void updateCountDown() {
                countDown--;
                countDownView.setText(activity.getString(ResourceUtil.getResId(activity, R.string.zzsdk_count_down), String.valueOf(countDown)));
                if (countDown == 0) {
                    // 倒计时结束
                    ++resendCount;
                    stopCountDown();
                    // Example: the first expiry makes resendCount 1 (1 < 2), so the resend label
                    // shows. The second makes it 2, so the "not get code" label shows instead.
                    countDownView.setText(ResourceUtil.getResId(activity, resendCount < 2 ? R.string.zzsdk_resend_code : R.string.zzsdk_not_get_code));
                    countDownView.setEnabled(true);
                    // Reset after the final tick so the next startCountDown starts again from 60.
                    countDown = 60;
                }
            }
        };

        timer = new Timer();
        // With no initial delay the first tick runs at once and shows 59. The tick that reaches 0
        // comes about 59 seconds later.
        timer.schedule(task, 0, 1000);
    }

    public final void stopCountDown() {
        if (timer != null) {
            timer.purge();
            // A cancelled Timer cannot schedule new tasks, so the field is cleared and
            // startCountDown creates a fresh one.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_input_code;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("onActivityResult..requestCode:" + requestCode);
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.getBooleanExtra("delete_result", false)) {
                        // 到此处说明删除账号成功
                        DialogManager.finishFlow(activity);

                        // If any history accounts remain, the user picks one of them; with none
                        // left, a login dialog without a back button is shown.
                        if (LoginHistoryStore.getInstance(activity).getAccounts() != null && LoginHistoryStore.getInstance(activity).getAccounts().length > 0) {
                            // 到此处说明还有其他的历史登录
                            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
                            params.put("key_user", UserManager.getInstance(activity).userInfo);
                            params.put("key_layout_main", mainLayout);
                            DialogManager.showDialog(activity, LoginHistoryDialog.class, params, true);
                        } else {
                            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
                            params.put("key_show_back", false);
                            DialogManager.showDialog(activity, LoginDialog.class, params);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int viewId = getViewId(v);
        if (viewId == R.id.count_down) {
            // 获取短信验证码
            if (resendCount < 2) {
                sendSmsCodeAsync(phoneNumber);
            } else {
                // 弹出验证码框
                new CaptchaDialog(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog), this).show();
            }
        } else if (viewId == R.id.question) {
            DialogManager.showDialog(activity, PeopleAppealDialog.class, DialogManager.newParams());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick posts updates to this dialog's views after it is destroyed.
        stopCountDown();
    }

    /**
     * 请求短信验证码服务器数据
     *
     * @param phone 手机号码
     */
    public final void sendSmsCodeAsync(final String phone) {
        // The loading indicator appears before the request is queued, and handleSendCodeResult
        // hides it.
        showLoading(null, false);
        IBaseResultListener listener = result -> postSendCodeResult(result);  // 收到的是它
        Runnable runnable = () -> requestPhoneCode(phone, listener);    // 发送的是它
        // The blocking request runs on the pool thread, and the listener result is then moved to
        // the main thread.
        ThreadPoolManager.getInstance().execute(runnable);
    }

    private void requestPhoneCode(String phone, IBaseResultListener listener) {
        // A blocking call that returns the parsed BaseResult, which is handed straight to the
        // listener.
        BaseResult result = ConnectionUtil.getInstance(activity).requestResult(BaseResult.class,
                Constants.ApiEndpoint.LOGIN_PHONE_REGC.url(),
                1, "phone", phone);
        // A null result (no reply) reaches the listener too, which hides the waiting indicator
        // shown in sendSmsCodeAsync and says the request failed.
        listener.onResult(result);
    }

    private void postSendCodeResult(BaseResult response) {
        Utils.runOnMainThread(() -> handleSendCodeResult(response));
    }

    private void handleSendCodeResult(BaseResult response) {
        hideLoading();
        if (response != null && response.isSuccess()) {
            showToast(R.string.zzsdk_get_code_succeed);
            // A successful send starts a new 60-second wait and disables the view again until it
            // expires.
            startCountDown();
            countDownView.setEnabled(false);
        } else {
            // On failure the view stays enabled, so the user can try again right away.
            DialogUtil.showResultError(activity, response, null);
        }
    }

    /**
     * 语音验证码
     *
     * @param phone_number   手机号码
     * @param code_type      类型
     * @param account_number 注册的账号/用户名
     */
    public final void requestVoiceCode(String phone_number, int code_type, String account_number) {
        showLoading(null, false);
        HttpRequests.getInstance().getVoiceCode(activity, phone_number, code_type, account_number, result -> postVoiceCodeResult(result));
    }

    private void postVoiceCodeResult(BaseResult response) {
        Utils.runOnMainThread(() -> handleVoiceCodeResult(response));
    }

    private void handleVoiceCodeResult(BaseResult response) {
        hideLoading();
        if (response.isSuccess()) {
            showToast(R.string.zzsdk_call_you_later);
            // A voice call restarts the same countdown as an SMS, so resend stays disabled for
            // another 60 seconds.
            startCountDown();
            countDownView.setEnabled(false);
        } else {
            showToast(R.string.zzsdk_get_voice_code_failed);
        }
    }

    @Override
    public String toString() {
        return "UICD";
    }
}
