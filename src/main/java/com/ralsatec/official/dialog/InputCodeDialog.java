/*
 * Keeps a 60-second resend timer on the shared main-thread handler and submits the entered code
 * according to the action. The e-mail code path only closes the dialog and passes the code on. The
 * bind and login paths send it to the server behind a loading view that back cannot cancel, and
 * handle the reply on the main thread. sendEmailCode is the static entry that sends an e-mail code
 * from another dialog before opening this one.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.interfaces.BooleanCallback;
import com.ralsatec.official.lib.widget.SecurityCodeView;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * Entry of the SMS code sent to "phone": logs in with it (action "phoneLogin") or binds the phone
 * to the current account (action "newPhoneBind"); action "emailCode" takes the code sent to the
 * e-mail address in "phone" and hands it to "code_listener". The code can be sent again once a minute.
 */
public class InputCodeDialog extends BaseViewDialog {
    public String phone;
    public String action;
    public TextView countDownView;
    public SecurityCodeView codeView;
    public int countDown;
    /** Where an e-mail code goes (action "emailCode"). */
    public BooleanCallback<String> codeListener;

    /** Counts the wait down each second; at 0 the code may be sent again. */
    public final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking, so starting from 61 the ticks show 60 down to 1, a
            // second apart. The 61st run, about 60 seconds after the start, enables resending.
            if (--countDown > 0) {
                countDownView.setText(String.format(getString(R.string.zzsdk_count_down), countDown));
                handler.postDelayed(this, 1000);
            } else {
                countDownView.setText(getString(R.string.zzsdk_resend_code));
                countDownView.setEnabled(true);
            }
        }
    };

    public InputCodeDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);
        // For action "emailCode" this holds the e-mail address; any action other than
        // "newPhoneBind" or "emailCode" takes the login path.
        phone = getParam("phone", null);
        action = getParam("action", "phoneLogin");
        codeListener = getParam("code_listener", null);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.zzsdk_please_input_code));
        ((TextView) findViewById(R.id.phone_number)).setText(getString(R.string.zzsdk_send_message_to) + Utils.replacePhone(phone));
        findViewById(R.id.question).setVisibility(View.GONE);
        countDownView = findViewById(R.id.count_down);
        countDownView.setOnClickListener(this);
        startCountDown();
        codeView = findViewById(R.id.code_view);
        codeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Runs once every digit is entered: the keyboard is hidden and the code submitted
                // with no confirm button.
                Utils.hideSoftInputMethod(activity, codeView.findFocus());
                submitCode(codeView.getCode());
            }

            @Override
            public void deleteContent(boolean isDeleteKey) {
            }
        });
    }

    public final void startCountDown() {
        // Dropping a pending tick first keeps a restart from leaving two tasks that would each
        // count down.
        handler.removeCallbacks(countDownTask);
        // Disabled so taps on the resend text do nothing during the wait.
        countDownView.setEnabled(false);
        countDown = 61;
        countDownTask.run();
    }

    public final void submitCode(String code) {
        if ("emailCode".equals(action)) {
            // Closing first lets the dialog below show again before the listener runs; no request
            // is made here, and the listener acts on the code.
            DialogManager.dismissDialog(activity, this);
            codeListener.onCall(code);
            return;
        }
        // Not cancelable: dispatchKeyEvent swallows back while it is shown.
        showLoading(null, false);
        if ("newPhoneBind".equals(action)) {
            HttpRequests.getInstance().bindPhoneNum(activity, UserManager.getInstance(activity).getToken(), phone, code, "", null,
                    result -> Utils.runOnMainThread(() -> onBound(result)));
        } else {
            HttpRequests.getInstance().loginPhone(UserManager.getInstance(activity), null, phone, code,
                    result -> Utils.runOnMainThread(() -> {
                        hideLoading();
                        UserManager.loginSuccess(activity, result, callback, getPageName(), true, false, true, false);
                    }));
        }
    }

    /** The phone is bound: the account shows it, and the binding flow ends. */
    private void onBound(BaseResult result) {
        hideLoading();
        // On failure the error is shown and the dialog stays open for another try.
        if (!result.isSuccess()) {
            DialogUtil.showResultError(activity, result, null);
            return;
        }
        UserInfo state = LoginManager.getInstance(activity).getLoginState();
        if (state != null) {
            state.phone = phone;
        }
        Utils.showToast("绑定成功");
        // Ends the whole flow, closing this dialog and the ones under it.
        DialogManager.finishFlow(activity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the countdown view sends a new code, and only once it is enabled at the end of the
        // wait.
        if (getViewId(v) != R.id.count_down) {
            return;
        }
        showLoading(null, false);
        IBaseResultListener listener = result -> Utils.runOnMainThread(() -> {
            hideLoading();
            if (result.isSuccess()) {
                showToast(R.string.zzsdk_get_code_succeed);
                // The timer restarts only on success; after a failure the resend text stays
                // enabled for another tap.
                startCountDown();
            } else {
                DialogUtil.showResultError(activity, result, null);
            }
        });
        // Picks the send request by action: token-based for binding, e-mail for "emailCode",
        // otherwise the phone registration code.
        if ("newPhoneBind".equals(action)) {
            HttpRequests.getInstance().getCode(activity, UserManager.getInstance(activity).getToken(), phone, listener);
        } else if ("emailCode".equals(action)) {
            HttpRequests.getInstance().sendEmailCode(activity, phone, listener);
        } else {
            HttpRequests.getInstance().getRegisterPhoneCode(activity, phone, listener);
        }
    }

    /**
     * Has a code sent to email, showing from's loading meanwhile, then opens its entry; the typed
     * code goes to onCode (the e-mail binding screens bind with it).
     */
    public static void sendEmailCode(BaseViewDialog from, String email, BooleanCallback<String> onCode) {
        // The loading belongs to the calling dialog, which stays on screen until the send
        // succeeds.
        from.showLoading(null, false);
        HttpRequests.getInstance().sendEmailCode(from.activity, email, result -> Utils.runOnMainThread(() -> {
            from.hideLoading();
            if (!result.isSuccess()) {
                DialogUtil.showResultError(from.activity, result, null);
                return;
            }
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("phone", email);
            params.put("action", "emailCode");
            params.put("code_listener", onCode);
            // Opened without closing the caller, which is hidden under this one and shown again
            // when submitCode dismisses it.
            DialogManager.showDialog(from.activity, InputCodeDialog.class, params);
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_input_code;
    }

    @Override
    public String toString() {
        return "ICD";
    }
}
