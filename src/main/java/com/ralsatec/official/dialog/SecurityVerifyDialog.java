/*
 * Re-verifies the current user, either by a code sent to the account's bound phone or by the
 * account's password, and on success opens sub-account selection with a temporary access token.
 * initView reads the bound phone and the account name and fills the display fields. When there is
 * no phone, only the password method is shown. The send-code button requests a code and, once the
 * reply succeeds, runs a 60-second countdown on a Timer whose ticks are posted to the handler. The
 * next button runs the chosen login chain on ThreadPoolManager and posts each result back to the
 * main thread, where the loading indicator is hidden before the outcome is shown.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.PhoneTokenRequest;
import com.ralsatec.official.entity.response.TokenResult;
import com.ralsatec.official.entity.response.UserResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.ThreadPoolManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 安全验证界面
 */
public class SecurityVerifyDialog extends BaseViewDialog implements RadioGroup.OnCheckedChangeListener {

    /**
     * Static caches shared by all instances and never reset.
     */
    public static int maxHeightPx;
    public static int maxWidthPx;

    public RadioGroup securityVerifyGroup;
    public View phoneVerifyLayout;
    public View accountVerifyLayout;

    public EditTextWithDel accountEdit;
    public EditTextWithDel pwdEdit;
    public EditTextWithDel phoneNumberEdit;
    public EditTextWithDel verificationCodeEdit;

    public Button getCodeButton;
    public FancyButton nextButton;

    /**
     * Non-null only while a countdown runs; stopCountDown cancels it and clears it.
     */
    public Timer countDownTimer = null;
    /**
     * Seconds left in the current countdown; set back to 60 when a countdown reaches 0.
     */
    public int countDown = 60;

    /**
     * Requests use phoneNumber and accountName directly; the edit fields only show the
     * Utils.replacePhone and Utils.replaceTouristAccount forms of them.
     */
    public String phoneNumber;
    public String accountName;

    public SecurityVerifyDialog(Activity activity) {
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public SecurityVerifyDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    /**
     * A null or failed reply shows the error and leaves the send button enabled. Only a success
     * starts the countdown.
     */
    private void onSendCodeResult(BaseResult result) {
        hideLoading();
        if (result == null || !result.isSuccess()) {
            DialogUtil.showResultError(activity, result, null);
            return;
        }
        startCountDown();
    }

    /**
     * Moves the result onto the main thread before any view or dialog is touched.
     */
    private void postSendCodeResult(BaseResult result) {
        Utils.runOnMainThread(() -> onSendCodeResult(result));
    }

    /**
     * A TokenResult success passes the temporary access token on to sub-account selection under
     * KEY_TEMP_ACCESS_TOKEN; anything else (null: no reply) shows the login-fail dialog.
     */
    private void onPhoneVerifyResult(BaseResult result) {
        hideLoading();
        if (result != null && result.isSuccess() && result instanceof TokenResult) {
            String token = ((TokenResult) result).getAccessToken();
            DialogManager.ParamMap<String, Object> paramMap = getParams();
            paramMap.put("KEY_TEMP_ACCESS_TOKEN", token);
            DialogManager.showDialog(activity, SelectSubAccountDialog.class, paramMap);
        } else {
            Utils.showLoginFailDialog(activity, result, false, false, getPageName(), null);
        }
    }

    private void postPhoneVerifyResult(BaseResult result) {
        Utils.runOnMainThread(() -> onPhoneVerifyResult(result));
    }

    /**
     * Handles the outcome the same way as onPhoneVerifyResult, for the password path.
     */
    private void onAccountVerifyResult(BaseResult result) {
        hideLoading();
        if (result != null && result.isSuccess() && result instanceof TokenResult) {
            String token = ((TokenResult) result).getAccessToken();
            DialogManager.ParamMap<String, Object> paramMap = getParams();
            paramMap.put("KEY_TEMP_ACCESS_TOKEN", token);
            DialogManager.showDialog(activity, SelectSubAccountDialog.class, paramMap);
        } else {
            Utils.showLoginFailDialog(activity, result, false, false, getPageName(), null);
        }
    }

    private void postAccountVerifyResult(BaseResult result) {
        Utils.runOnMainThread(() -> onAccountVerifyResult(result));
    }

    public final void startCountDown() {
        // Stopping any running timer first keeps two timers from ticking the same counter. The
        // button stays disabled until the count reaches 0.
        stopCountDown();
        getCodeButton.setEnabled(false);
        TimerTask countDownTask = new TimerTask() {
            @Override
            public void run() {
                // Decremented and read on the handler thread. The first tick fires immediately, so
                // the button shows 59 at once, and after 60 ticks it reaches 0 and the button is
                // re-enabled.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        countDown--;
                        try {
                            getCodeButton.setText(activity.getString(ResourceUtil.getResId(activity, R.string.zzsdk_count_down),
                                    String.valueOf(countDown)));
                            if (countDown == 0) {
                                stopCountDown();
                                getCodeButton.setText(ResourceUtil.getResId(activity, R.string.zzsdk_resend_code));
                                getCodeButton.setEnabled(true);
                                countDown = 60;
                            }
                        } catch (Exception e) {
                        }
                    }
                });

            }
        };
        countDownTimer = new Timer();
        // A delay of 0 and a period of 1000 ms mean ticks at 0 s, 1 s and so on, so the 60th tick,
        // which re-enables the button, comes about 59 seconds after the start.
        countDownTimer.schedule(countDownTask, 0, 1000);
    }

    public final void stopCountDown() {
        // A null timer is skipped, so repeated calls do nothing. A tick already posted to the
        // handler before cancel still runs.
        if (countDownTimer != null) {
            countDownTimer.purge();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_security_verify);
        // The account's bound phone; without one, only account and password verification is offered.
        phoneNumber = UserManager.getInstance(activity).getPhone();
        accountName = LoginManager.getInstance(activity).getAccountName();

        securityVerifyGroup = findViewById(R.id.security_verify_rg);
        securityVerifyGroup.setOnCheckedChangeListener(this);
        phoneVerifyLayout = findViewById(R.id.phone_number_verify_layout);
        accountVerifyLayout = findViewById(R.id.account_pwd_verify_layout);

        nextButton = findViewById(R.id.verify_btn_next);
        nextButton.setOnClickListener(this);

        phoneNumberEdit = findViewById(R.id.phone_number_et);
        // These fields are for display only: always-hidden delete and no reads in onClick.
        phoneNumberEdit.setText(Utils.replacePhone(phoneNumber));
        phoneNumberEdit.setAlwaysHideDelete(true);
        verificationCodeEdit = findViewById(R.id.verification_code_et);
        getCodeButton = findViewById(R.id.get_verification_code_btn);
        getCodeButton.setOnClickListener(this);

        accountEdit = findViewById(R.id.account_et);
        accountEdit.setText(Utils.replaceTouristAccount(accountName));
        accountEdit.setAlwaysHideDelete(true);
        pwdEdit = findViewById(R.id.pwd_et);

        // Checking the account button here fires onCheckedChanged, because the listener is already
        // set, and that shows the account layout. The radio group and the phone layout are then
        // hidden.
        if (phoneNumber == null || phoneNumber.length() == 0) {
            RadioButton accountVerifyRb = findViewById(R.id.account_pwd_verify_rb);
            accountVerifyRb.setChecked(true);

            securityVerifyGroup.setVisibility(View.GONE);
            phoneVerifyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getMaxHeight() {
        // Same scheme as the tip dialog but scaled against 480 dpi. At 640 dpi the ratio is 0.75,
        // so a 1440-pixel short side gives 1440*0.75*0.8 = 864 before the dp(270) cap. At 480 dpi
        // or below the ratio stays 1.
        if (maxHeightPx > 0) {
            return maxHeightPx;
        }

        int portraitMaxHeight = dp(270);
        float ratio = 480.0f / displayMetrics.densityDpi;
        if (ratio > 1) {
            ratio = 1;
        }

        int diffSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        maxHeightPx = Math.min((int) (diffSize * ratio * 0.80), portraitMaxHeight);

        if (maxHeightPx > diffSize) {
            maxHeightPx = diffSize;
        }

        return maxHeightPx;
    }

    @Override
    public int getMaxWidth() {
        if (maxWidthPx > 0) {
            return maxWidthPx;
        }

        // The width uses a factor of 0.9 and a dp(360) cap: at 640 dpi a 1440-pixel short side
        // gives 1440*0.75*0.9 = 972 before the cap.
        int portraitMaxWidth = dp(360);
        float ratio = 480.0f / displayMetrics.densityDpi;
        if (ratio > 1) {
            ratio = 1;
        }

        int diffSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        maxWidthPx = Math.min((int) (diffSize * ratio * 0.90), portraitMaxWidth);

        if (maxWidthPx > diffSize) {
            maxWidthPx = diffSize;
        }

        return maxWidthPx;
    }


    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_security_verify;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Slides the chosen layout in and the other out over 300 ms, phone from the left and
        // account from the right. The offsets use the phone layout's current width, which is 0
        // before layout, as when initView checks the account button, so no movement shows then.
        long animDuration = 300;

        if (id == ResourceUtil.getResId(activity, R.id.phone_number_verify_rb)) {
            phoneVerifyLayout.setVisibility(View.VISIBLE);
            TranslateAnimation phoneVerifyAnim = new TranslateAnimation(-phoneVerifyLayout.getWidth(), 0, 0, 0);
            phoneVerifyAnim.setDuration(animDuration);
            phoneVerifyLayout.setAnimation(phoneVerifyAnim);

            accountVerifyLayout.setVisibility(View.GONE);
            TranslateAnimation accountAnim = new TranslateAnimation(0, phoneVerifyLayout.getWidth(), 0, 0);
            accountAnim.setDuration(animDuration);
            accountVerifyLayout.setAnimation(accountAnim);

        } else if (id == ResourceUtil.getResId(activity, R.id.account_pwd_verify_rb)) {
            phoneVerifyLayout.setVisibility(View.GONE);
            TranslateAnimation phoneVerifyAnim = new TranslateAnimation(0, -phoneVerifyLayout.getWidth(), 0, 0);
            phoneVerifyAnim.setDuration(animDuration);
            phoneVerifyLayout.setAnimation(phoneVerifyAnim);

            accountVerifyLayout.setVisibility(View.VISIBLE);
            TranslateAnimation accountAnim = new TranslateAnimation(phoneVerifyLayout.getWidth(), 0, 0, 0);
            accountAnim.setDuration(animDuration);
            accountVerifyLayout.setAnimation(accountAnim);

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = this.getViewId(view);

        if (id == R.id.get_verification_code_btn) {
            // The loading indicator stays up until onSendCodeResult hides it on the main thread.
            showLoading("验证码请求中", false);
            HttpRequests.getInstance().getRegisterPhoneCode(activity, phoneNumber, this::postSendCodeResult);

        } else if (id == R.id.verify_btn_next) {
            // The keyboard is hidden first. The path taken depends on which layout is visible, not
            // on the radio state.
            Utils.hideSoftInputMethod(activity, verificationCodeEdit.findFocus());

            if (phoneVerifyLayout.getVisibility() == View.VISIBLE) {
                String code = verificationCodeEdit.getText().toString().trim();
                // An empty or whitespace-only code is rejected with a toast and no request is
                // sent.
                if (TextUtils.isEmpty(code)) {
                    Utils.showToast(activity.getString(ResourceUtil.getResId(activity, R.string.zzsdk_hint_edit_phone_code)));
                    return;
                }

                showLoading("验证中", false);
                // The code logs the phone in apart from the current login; loginPhoneJustToken takes
                // that login's phone token.
                ThreadPoolManager.getInstance().execute(() -> {
                    PhoneTokenRequest phoneLogin = ConnectionUtil.getInstance(activity).loginByPhoneCode(phoneNumber, code);
                    if (phoneLogin == null || !phoneLogin.isSuccess()) {
                        postPhoneVerifyResult(phoneLogin);
                    } else {
                        HttpRequests.getInstance().loginPhoneJustToken(activity, phoneLogin.phoneToken, null, this::postPhoneVerifyResult);
                    }
                });

            } else if (accountVerifyLayout.getVisibility() == View.VISIBLE) {
                // Validates the stored account name, not the field text. The password is trimmed
                // before validation, so leading and trailing spaces never reach the request.
                Pair<Boolean, String> accountCheckResult = LoginManager.validateUsername(accountName);
                if (!accountCheckResult.first) {
                    Toast.makeText(activity, accountCheckResult.second, Toast.LENGTH_SHORT).show();
                    return;
                }

                String password = pwdEdit.getText().toString().trim();

                Pair<Boolean, String> pwdCheckResult = LoginManager.validatePassword(password);
                if (!pwdCheckResult.first) {
                    Toast.makeText(activity, pwdCheckResult.second, Toast.LENGTH_SHORT).show();
                    return;
                }

                showLoading("验证中", false);
                // The password logs the account in apart from the current login; doLoginJustToken
                // takes that login's access token.
                ThreadPoolManager.getInstance().execute(() -> {
                    ConnectionUtil connection = ConnectionUtil.getInstance(activity);
                    UserResult login = connection.loginByPassword(accountName, password);
                    // Chains two calls: a null or failed password login is passed through
                    // unchanged, otherwise fetchToken exchanges the auth code and session key. On
                    // success the branch below casts the result to TokenResult.
                    BaseResult token = login == null || !login.isSuccess() ? login : connection.fetchToken(login.getAuthCode(), login.getSessionKey());
                    if (token == null || !token.isSuccess()) {
                        // The login-fail dialog receives the result of whichever step failed,
                        // since a UserResult is also a BaseResult.
                        postAccountVerifyResult(token);
                    } else {
                        HttpRequests.getInstance().doLoginJustToken(activity, null, ((TokenResult) token).getAccessToken(), this::postAccountVerifyResult);
                    }
                });
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so that no new ticks are posted once the dialog is destroyed.
        stopCountDown();
    }

    @Override
    public String toString() {
        return "SVD";
    }
}
