/*
 * Full-screen real-name form that collects a name and an ID card number. When the config asks for
 * it and the account has no bound phone, it also collects a phone number and an SMS code. The
 * get-code button sends an SMS request until two countdowns have run out; after that it opens a
 * CaptchaDialog and, if that passes, asks for a voice code. A java.util.Timer drives the 60-second
 * countdown, posting each tick to the main thread through handler. Submitting validates the
 * fields, calls realNameAuth on the thread pool and, on success, shows RealNameInfoDialog with the
 * resulting status, logging TrackEvent events along the way.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.response.AntiAddictionResponse;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.ThreadPoolManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 实名认证
 */

public class FullScreenRealNameDialog extends BaseViewDialog {
    public LoginManager realNameManager;
    public String realName;
    public String idCard;
    /**
     * phoneNumber and verificationCode are assigned only in submitOrValidate. When the phone rows
     * are skipped, they keep their earlier values (null at first) and are passed as such to
     * realNameAuth.
     */
    public String phoneNumber;
    public String verificationCode;
    public EditText realNameEt;
    public EditText cardIdEt;
    public EditText phoneNumberEt;
    public EditText verificationCodeEt;
    public FancyButton getCodeButton;
    // 倒数计时
    public int getCodeAttempts = 0;
    /**
     * Null whenever no countdown is running; stopCountdown clears it so the next start builds a
     * fresh Timer.
     */
    public Timer countdownTimer = null;
    /**
     * Counts down from 60 and is set back to 60 when it reaches 0.
     */
    public int countdownSeconds = 60;

    /**
     * A passed captcha asks for the voice code with type 4; any other answer asks for nothing.
     */
    private void sendCodeAfterCaptcha(Boolean result) {
        if (result) {
            // The account name is passed as the token argument of requestVoiceCode.
            requestVoiceCode(phoneNumberEt.getText().toString().trim(), 4, realNameManager.getAccountName());
        }
    }

    public FullScreenRealNameDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void readArguments(Map<String, Object> bundle) {
        super.readArguments(bundle);
    }

    @Override
    public void initView() {
        // Paired with c_realname_end, which onDismiss logs.
        TrackEvent.onEvent("c_realname_start");
        setFullScreen();
        setTitle(R.string.zzsdk_realname_title);
        setBackgroundColorRes(R.color.zzsdk_real_name_status_bg);

        realNameManager = LoginManager.getInstance(activity);

        if (!Utils.isLandscapeOrientation(activity)) {
            int padding = dp(20);
            findViewById(R.id.full_screen_real_name_root).setPadding(padding, 0, padding, 0);
        }
        String tip = getString(R.string.zzsdk_tip);
        TextView tv = (TextView) findViewById(R.id.real_name_tips);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(tip);
        // Colours the text from 《 through 》. The end index is exclusive, so the +1 makes the span
        // cover the closing bracket too.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#1990FF")), tip.indexOf("《"), tip.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ssb);
        realNameEt = (EditText) findViewById(R.id.real_name_et);
        cardIdEt = (EditText) findViewById(R.id.card_id_et);
        phoneNumberEt = (EditText) findViewById(R.id.phone_number_et);
        verificationCodeEt = (EditText) findViewById(R.id.verification_code_et);
        getCodeButton = (FancyButton) findViewById(R.id.get_verification_code_btn);
        getCodeButton.setOnClickListener(this);

        View confirmButton = findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(this);
        LinearLayout phoneNumberLayout = (LinearLayout) findViewById(R.id.phone_number_layout);
        LinearLayout verificationCodeLayout = (LinearLayout) findViewById(R.id.verification_code_layout);
        // Phone and code inputs are hidden when the config switch is 0 or the account already has
        // a bound phone; the IME action then ends at the ID card field.
        if ((Utils.getResultConf()!=null && Utils.getResultConf().getRealNamePhoneSwitch()==0) || !TextUtils.isEmpty(UserManager.getInstance(activity).getPhone())){
            phoneNumberLayout.setVisibility(View.GONE);
            verificationCodeLayout.setVisibility(View.GONE);
            cardIdEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }else {
            phoneNumberLayout.setVisibility(View.VISIBLE);
            verificationCodeLayout.setVisibility(View.VISIBLE);
            cardIdEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }


    public final void startCountdown() {//开启定时器
        // Cancels any running timer first, so two countdowns never tick at once. countdownSeconds
        // is not reset here, so a restart continues from the current value.
        stopCountdown();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread; the count and the text are updated on the main thread,
                // so no tick passes zero unseen.
                handler.post(() -> updateCountdownText());
            }

            public void updateCountdownText() {
                countdownSeconds--;
                // The first tick runs with no delay, so the button shows 59 at once and reaches 0
                // after sixty ticks.
                getCodeButton.setText(activity.getString(ResourceUtil.getResId(activity, R.string.zzsdk_get_code_time_), countdownSeconds + ""));
                // Each countdown that runs out counts as one attempt. After the first, the button
                // offers a new code. After the second, it shows the not-received text and the next
                // tap goes through the captcha.
                if (0 == countdownSeconds) {
                    getCodeAttempts++;
                    stopCountdown();
                    if (getCodeAttempts < 2) {
                        getCodeButton.setText(getString(R.string.zzsdk_get_code));
                    } else {
                        getCodeButton.setText(getString(R.string.zzsdk_not_get_code));
                    }
                    getCodeButton.setEnabled(true);
                    countdownSeconds = 60;
                }
            }
        };
        if (null == countdownTimer) {
            countdownTimer = new Timer();
        }
        // Period of one second, starting immediately.
        countdownTimer.schedule(task, 0, 1000);
    }

    //关闭定时器
    public final void stopCountdown() {
        // A cancelled java.util.Timer cannot be scheduled again, which is why the field is cleared
        // after cancel.
        if (null != countdownTimer) {
            countdownTimer.purge();
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Logs the end of the flow each time the dialog is dismissed.
        TrackEvent.onEvent("c_realname_end");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick posts updates to views of a closed dialog.
        stopCountdown();
    }

    @Override
    public int getMaxHeight() {
        return FrameLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getMaxWidth() {
        return FrameLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_full_screen_real_name;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = getViewId(v);
        if (id == R.id.confirm_btn) {
            submitOrValidate();
        } else if (id == R.id.get_verification_code_btn) {
            // Goes on only when DialogUtil.checkPhone returns non-null; otherwise the tap does
            // nothing more here.
            if (DialogUtil.checkPhone(activity, phoneNumberEt.getText().toString()) != null) {
                // getCodeAttempts counts countdowns that ran out: 0 or 1 means an SMS request, 2
                // or more means captcha and then voice code.
                if (getCodeAttempts < 2) {
                    //发送手机验证码
                    requestSmsCode(phoneNumberEt.getText().toString().trim(), realNameEt.getText().toString().trim());
                } else {
                    //发送验证码
                    CaptchaDialog  captchaDialog = new CaptchaDialog(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog),(passed)->{
                        sendCodeAfterCaptcha(passed);
                    });
                    captchaDialog.show();
                }
            }
        }
    }

    public final void submitOrValidate() {
        TrackEvent.onEvent("c_input_namemsg_start");
        Pair<Boolean, String> realNameValid = LoginManager.validateRealName(realName = realNameEt.getText().toString().trim());
        if ((boolean) realNameValid.first == false) {
            realNameEt.requestFocus();
            showToast("" + realNameValid.second);
            // Every early return logs c_input_namemsg_end with is_success 0 and a reason. type is
            // idcard_and_phone whenever the switch is 1, even when the phone rows were skipped for
            // a bound phone.
            TrackEvent.onEvent("c_input_namemsg_end", "is_success", "0", "reason", "username input error","type" ,Utils.getResultConf()!=null && Utils.getResultConf().getRealNamePhoneSwitch()==1?"idcard_and_phone":"idcard");
            return;
        }
        Pair<Boolean, String> cardIdIdValid = LoginManager.validateIdCard(idCard = cardIdEt.getText().toString().trim());
        if ((boolean) cardIdIdValid.first == false) {
            cardIdEt.requestFocus();
            TrackEvent.onEvent("c_input_namemsg_end", "is_success", "0", "reason", "idcard input error","type" , Utils.getResultConf()!=null && Utils.getResultConf().getRealNamePhoneSwitch()==1?"idcard_and_phone":"idcard");
            showToast(cardIdIdValid.second);
            return;
        }

        // Phone and code are required only when the switch is 1 and the account has no bound
        // phone, matching the visibility rule in initView.
        if (Utils.getResultConf()!=null && Utils.getResultConf().getRealNamePhoneSwitch()==1 && TextUtils.isEmpty(UserManager.getInstance(activity).getPhone())){
            Pair<Boolean, String> phoneNumberValid = LoginManager.validatePhone(phoneNumber = phoneNumberEt.getText().toString().trim());
            if (phoneNumberValid.first == false) {
                phoneNumberEt.requestFocus();
                showToast(phoneNumberValid.second);
                TrackEvent.onEvent("c_input_namemsg_end", "is_success", "0", "reason", "phone input error","type", Utils.getResultConf()!=null && Utils.getResultConf().getRealNamePhoneSwitch()==1?"idcard_and_phone":"idcard");
                return;
            }
            verificationCode = verificationCodeEt.getText().toString().trim();
            // Only an empty code is rejected locally; any non-empty code is sent as entered.
            if (verificationCode.length() == 0) {
                verificationCodeEt.requestFocus();
                showToast(getString(R.string.zzsdk_v_code_is_null));
                TrackEvent.onEvent("c_input_namemsg_end", "is_success", "0", "reason", "sms code input error","type",Utils.getResultConf()!=null && Utils.getResultConf().getRealNamePhoneSwitch()==1?"idcard_and_phone":"idcard");
                return;
            }
        }
        TrackEvent.onEvent("c_input_namemsg_end", "is_success", "1", "reason", "success","type",Utils.getResultConf()!=null && Utils.getResultConf().getRealNamePhoneSwitch()==1?"idcard_and_phone":"idcard");

        // Loading is shown on the main thread before realNameAuth moves to the thread pool;
        // handleRealNameResult clears it on failure.
        showLoading(getString(R.string.zzsdk_wait), false);
        ThreadPoolManager.getInstance().execute(() -> submitRealName());
    }

    /**
     * Checks the name before the phone, so an SMS can be requested only once a valid name is
     * entered. The parameters shadow the phoneNumber and realName fields, which this method leaves
     * unchanged. The request uses type 4 and the account name, like the voice path.
     */
    public final void requestSmsCode(String phoneNumber, String realName) {
        Pair<Boolean, String> result = LoginManager.validateRealName(realName);
        if (!result.first) {
            showToast("" + result.second);
            return;
        }
        Pair<Boolean, String> phoneNumberValid = LoginManager.validatePhone(phoneNumber);
        if (phoneNumberValid.first == false) {
            showToast(phoneNumberValid.second);
            return;
        }
        showLoading(null, false);
        HttpRequests.getInstance().getPhoneCode(activity, phoneNumber, realNameManager.getAccountName(), 4
                , (resp) -> onSmsCodeResult(resp));

    }

    public final void requestVoiceCode(String phone, int smsType, String token) {
        showLoading(null, false);
        HttpRequests.getInstance().getVoiceCode(activity, phone, smsType, token
                , (resp) -> onVoiceCodeResult(resp));
    }

    /**
     * The HttpRequests callback is re-posted with Utils.runOnMainThread before any view is
     * touched.
     */
    private void onSmsCodeResult(BaseResult resp) {
        Utils.runOnMainThread(() -> handleSmsCodeResult(resp));
    }

    private void handleSmsCodeResult(BaseResult resp) {
        hideLoading();
        // A null response counts as a failure and is passed to DialogUtil.showResultError as is.
        if (resp != null && resp.isSuccess()) {
            // The button stays disabled until the countdown reaches 0 and enables it again.
            getCodeButton.setEnabled(false);
            showToast(R.string.zzsdk_get_code_succeed);
            startCountdown();
        } else {
            DialogUtil.showResultError(activity, resp, null);
        }
    }

    private void onVoiceCodeResult(BaseResult resp) {
        Utils.runOnMainThread(() -> handleVoiceCodeResult(resp));
    }

    private void handleVoiceCodeResult(BaseResult resp) {
        hideLoading();
        if (resp.isSuccess()) {
            showToast(R.string.zzsdk_call_you_later);
            getCodeButton.setEnabled(false);
            startCountdown();
        } else {
            // Failure shows a fixed toast instead of the server's message, and the button stays
            // enabled for another try.
            showToast(R.string.zzsdk_get_voice_code_failed);
        }
    }


    private void submitRealName() {
        // Runs on a pool thread and blocks on realNameAuth; the reply is handled on the main
        // thread.
        String token = realNameManager.getToken();
        AntiAddictionResponse resp = ConnectionUtil.getInstance(activity).realNameAuth(token, realName, idCard, phoneNumber, verificationCode, "");
        Utils.runOnMainThread(() -> handleRealNameResult(resp));
    }

    private void handleRealNameResult(AntiAddictionResponse resp) {
        // Same status mapping as the modify form, but no auth status is stored here. For example,
        // code 101 gives status 3 whatever getIsAdult returns, and the code is saved with
        // setResultCode.
        if (resp.isSuccess()) {
            int status;
            int code = resp.mErrorCode;
            if (code == 100 || code == 101) {
                status = 3;
                LoginManager.getInstance(activity).setResultCode(resp.mErrorCode);
            } else {
                if (resp.getIsAdult() != 0) {
                    status = 2;
                    LoginManager.getInstance(activity).setExpireTime(20);
                } else {
                    status = 1;
                    LoginManager.getInstance(activity).setExpireTime(10);
                }
            }
            // type is idcard when no code was sent (TextUtils.isEmpty is true for null too),
            // otherwise idcard_and_phone.
            TrackEvent.onEvent("c_realname_result",
                    "is_success","1",
                    "type", TextUtils.isEmpty(verificationCode)?"idcard":"idcard_and_phone",
                    "reason","success",
                    "status", status+"");
            DialogManager.closeDialog(activity, RealNameInfoDialog.class);
            // The login prompt under the form is answered: it does not come back.
            DialogManager.closeDialog(activity, PreRealNameDialog.class);
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("KEY_REAL_NAME_STATUS", status);
            DialogManager.showDialog(activity, RealNameInfoDialog.class, params, true);
        } else {
            // Failure logs the server's error text as the reason, then clears loading and shows
            // the same text so the form can be resubmitted.
            TrackEvent.onEvent("c_realname_result",
                    "is_success","0",
                    "type", TextUtils.isEmpty(verificationCode)?"idcard":"idcard_and_phone",
                    "reason",resp.getErrDesc());
            hideLoading();
            showToast(resp.getErrDesc());
        }
    }

    @Override
    public String toString() {
        return "FSRND";
    }
}
