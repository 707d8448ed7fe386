/*
 * Verifies the user's currently bound phone number as the first step of changing it, inside a
 * floating-window fragment. When the view is created, the fragment reads the number from
 * UserManager, shows it as a hint and wires the buttons, so the user never types the number. "Get
 * code" requests an SMS code and starts a 90-second countdown. The countdown runs on a Timer whose
 * ticks are posted through a Handler. Once a countdown has finished, later presses open a
 * CaptchaDialog instead, and its answer arrives in onCall and may request a voice code. "Next"
 * checks the code with the server, and on success swaps in ChangePhoneNewFragment for the same
 * number; every server callback is moved to the main thread before views are touched.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.CaptchaDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.PeopleAppealDialog;
import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.interfaces.BooleanCallback;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.ExceptionLogger;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class ChangePhoneOldFragment extends BaseFloatFragment implements View.OnClickListener, BooleanCallback<Boolean> {
    public Context activity;
    public View codeView;
    public EditTextWithDel phoneInput;
    public EditTextWithDel codeInput;
    public FancyButton getCodeButton;
    public ImageView closeButton;
    public LinearLayout blankView;
    public ImageView backButton;
    /**
     * Set true by stopCountdown only when a timer was running, so it stays false until the first
     * countdown ends and then stays true for the fragment's life; it decides both which get-code
     * path onClick takes and the label shown at zero.
     */
    public boolean timerCancelled = false;
    /**
     * Bound to the Looper of the thread that constructs the fragment, so tick Runnables run there
     * and not on the Timer thread.
     */
    public Handler handler = new Handler();
    public Timer countdownTimer = null;
    /**
     * Seconds left, lowered by each tick; it is set back to 90 only when it reaches zero.
     */
    public int countdownSeconds = 90;
    public UserInfo accountInfo;
    /**
     * The number that gets verified; it comes from UserManager, not from phoneInput, and stays
     * null if loadUserInfo throws before assigning it.
     */
    public String phoneNumber;

    @Override
    public String getFragmentTag() {
        return "FUP";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Cached Context used for every resource lookup and request in this class; it must be set
        // before initViews runs.
        activity = getActivity();
        Logger.d("FM...onCreateView");
        View view = layoutInflater.inflate(ResourceUtil.getResId(activity, R.layout.zzsdk_floatview_change_phone_old), viewGroup, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the Timer so no further ticks are scheduled once the fragment is destroyed.
        stopCountdown();
    }

    public void loadUserInfo() {
        try {
            accountInfo = UserManager.getInstance(activity).userInfo;
            // Any login type other than 1 uses getPhone() even when it is empty. Any exception,
            // such as from a null userInfo, is swallowed and leaves phoneNumber as it was.
            if (accountInfo.loginType == 1) {
                // Fall back to the login name when no bound phone is stored
                phoneNumber = UserManager.getInstance(activity).getPhone();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    return;
                }
                phoneNumber = accountInfo.loginName;
                return;
            }
            phoneNumber = UserManager.getInstance(activity).getPhone();
        } catch (Exception e) {
        }
    }

    public final void initViews(View view) {
        // Only a missing resource is caught; wiring stops at that view, and the views after it get
        // no listener.
        try {
            // Has to run before setHint below, because the hint is built from phoneNumber.
            loadUserInfo();
            view.findViewById(ResourceUtil.getResId(activity, R.id.btnNext)).setOnClickListener(this);
            codeView = view.findViewById(ResourceUtil.getResId(activity, R.id.view_code));
            phoneInput = view.findViewById(ResourceUtil.getResId(activity, R.id.editTextPhone));
            // phoneInput only displays the number as a hint; onClick never reads its text.
            phoneInput.setAlwaysHideDelete(true);
            phoneInput.setHint(Utils.replacePhone(phoneNumber));
            phoneInput.setHintTextColor(getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_floatview_text_mine_color)));
            codeInput = view.findViewById(ResourceUtil.getResId(activity, R.id.editTextPwd));
            codeInput.setAlwaysHideDelete(true);
            codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Switches the focus style on codeView as the code field gains or loses focus.
                    DialogUtil.setFocusStyle(activity, null, hasFocus, null, null, codeView);
                }
            });
            getCodeButton = view.findViewById(ResourceUtil.getResId(activity, R.id.btnGetCode));
            getCodeButton.setOnClickListener(this);
            view.findViewById(ResourceUtil.getResId(activity, R.id.txtAlias)).setOnClickListener(this);
            closeButton = view.findViewById(ResourceUtil.getResId(activity, R.id.iv_close));
            closeButton.setOnClickListener(this);
            blankView = view.findViewById(ResourceUtil.getResId(activity, R.id.blank));
            blankView.setOnClickListener(this);
            backButton = view.findViewById(ResourceUtil.getResId(activity, R.id.iv_back));
            backButton.setOnClickListener(this);
        } catch (Resources.NotFoundException e) {
        }
    }

    public final void verifyCode(final String number, final String code) {
        DialogUtil.showLoading(activity, false);
        // Code type 5 is also used by requestCode and onCall, so the code is requested and checked
        // under the same type.
        HttpRequests.getInstance().verifyPhoneCode(activity, number, code, null, 5, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult baseResult) {
                // The UI work is posted to the main thread, where views and fragment transactions
                // are touched.
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DialogUtil.hideLoading();
                            // On success the container is replaced with ChangePhoneNewFragment for
                            // the same number, and the transaction is added to the back stack, so
                            // popping it returns here.
                            if (baseResult != null && baseResult.isSuccess()) {
                                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().replace(R.id.tabview_fragment_container, ChangePhoneNewFragment.newInstance(number)).addToBackStack(null).commit();
                            } else {
                                // A failed result shows the server's errDesc; a null result falls
                                // back to the zzsdk_verify_fail string.
                                Utils.showToast(baseResult != null ? baseResult.getErrDesc() : getString(ResourceUtil.getResId(activity, R.string.zzsdk_verify_fail)));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });
    }

    public final void requestCode(final String phone) {
        DialogUtil.showLoading(activity, false);
        // The account is sent with the phone; no countdown starts until the server answers with
        // success.
        HttpRequests.getInstance().getPhoneCode(activity, phone, UserManager.getInstance(activity).getAccount(), 5, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult baseResult) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DialogUtil.hideLoading();
                            if (baseResult == null || !baseResult.isSuccess()) {
                                // For a null or failed result the error is shown and the method
                                // returns, leaving the button enabled with no countdown.
                                DialogUtil.showResultError(activity, baseResult, null);
                                return;
                            }
                            Utils.showToast(getString(ResourceUtil.getResId(activity, R.string.zzsdk_get_code_succeed)));
                            startCountdown();
                            // Disabling the button during the countdown stops another request
                            // until the tick at zero enables it again.
                            getCodeButton.setEnabled(false);
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });
    }

    /**
     * Follows the same flow as requestCode but asks for a voice call, and is reached only from
     * onCall. A null result throws inside the try and is logged through ExceptionLogger rather
     * than shown.
     */
    public final void requestVoiceCode(String phone, int codeType, String account) {
        DialogUtil.showLoading(activity, false);
        HttpRequests.getInstance().getVoiceCode(activity, phone, codeType, account, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult baseResult) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DialogUtil.hideLoading();
                            if (baseResult.isSuccess()) {
                                Utils.showToast(getString(ResourceUtil.getResId(activity, R.string.zzsdk_call_you_later)));
                                getCodeButton.setEnabled(false);
                                startCountdown();
                                return;
                            }
                            Utils.showToast(getString(ResourceUtil.getResId(activity, R.string.zzsdk_get_voice_code_failed)));
                        } catch (Exception e) {
                            ExceptionLogger.logException(e);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        String phone;
        int id = view.getId();
        // Each branch compares against an id resolved at click time through ResourceUtil.
        if (id == ResourceUtil.getResId(activity, R.id.btnGetCode)) {
            // checkPhone returns null to abort; the value it returns, not phoneNumber itself, is
            // what gets sent.
            phone = DialogUtil.checkPhone(activity, phoneNumber);
            if (phone == null) {
                return;
            }
            // Before any countdown has finished, this requests an SMS code directly; after that it
            // shows the CaptchaDialog with this fragment as its callback.
            if (!timerCancelled) {
                requestCode(phone);
            } else {
                new CaptchaDialog(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog), this).show();
            }
        } else if (id == ResourceUtil.getResId(activity, R.id.btnNext)) {
            phone = DialogUtil.checkPhone(activity, phoneNumber);
            if (phone != null) {
                // Only emptiness is checked here; whether the code is correct is left to the
                // server.
                String code = codeInput.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Utils.showToast(getString(ResourceUtil.getResId(activity, R.string.zzsdk_v_code_is_null)));
                    return;
                } else {
                    verifyCode(phone, code);
                }
            }
        } else if (id == ResourceUtil.getResId(activity, R.id.iv_back)) {
            // Pops the back stack instead of finishing, so the previous floating screen shows
            // again.
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (id == ResourceUtil.getResId(activity, R.id.iv_close) || id == ResourceUtil.getResId(activity, R.id.blank)) {
            // Both close and the blank outside area finish the host activity, and
            // overridePendingTransition(0, 0) drops the exit animation.
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        } else if (id == ResourceUtil.getResId(activity, R.id.txtAlias)) {
            // Clears the DialogManager flag, then opens PeopleAppealDialog with fresh params.
            DialogManager.setDialogFlag(false);
            DialogManager.showDialog(getActivity(), PeopleAppealDialog.class, DialogManager.newParams());
        }
        // Runs for every click except those that returned early on a rejected phone or an empty
        // code.
        TrackEvent.trackClick(view, this);
    }

    // Called from the dialog shown once the countdown has run; true requests a voice code
    @Override
    public void onCall(Boolean shouldCall) {
        if (shouldCall.booleanValue()) {
            // Uses the stored phoneNumber directly without checkPhone, with the same code type 5
            // as the SMS request.
            requestVoiceCode(phoneNumber, 5, UserManager.getInstance(activity).getAccount());
        }
    }

    public final void startCountdown() {
        // Cancels any running timer first, so two timers never lower the same counter.
        stopCountdown();
        countdownTimer = new Timer();
        // Delay 0 and period 1000 ms, so the first tick is posted immediately.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer thread, while the posted Runnable counts countdownSeconds
                // down on the main thread. With a 1000 ms period and a start value of 90, the label
                // reaches 0 after about 89 seconds, because the first tick fires at once and
                // already shows 89.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        countdownSeconds--;
                        try {
                            // The label fills the zzsdk_get_code_time_ format string with the
                            // remaining seconds.
                            getCodeButton.setText(activity.getString(ResourceUtil.getResId(activity, R.string.zzsdk_get_code_time_), countdownSeconds + ""));
                            if (countdownSeconds == 0) {
                                // timerCancelled is read before stopCountdown sets it, so the
                                // first finished countdown shows zzsdk_get_code and every later
                                // one shows zzsdk_not_get_code.
                                getCodeButton.setText(activity.getString(!timerCancelled ? ResourceUtil.getResId(activity, R.string.zzsdk_get_code) : ResourceUtil.getResId(activity, R.string.zzsdk_not_get_code)));
                                stopCountdown();
                                getCodeButton.setEnabled(true);
                                countdownSeconds = 90;
                            }
                        } catch (Exception unused) {
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    public final void stopCountdown() {
        if (countdownTimer != null) {
            // Cancelling stops future TimerTask runs; nulling the field lets startCountdown and
            // onDestroy call this again without effect.
            countdownTimer.purge();
            countdownTimer.cancel();
            countdownTimer = null;
            // Set only when a timer existed, so the first call from startCountdown leaves it
            // false.
            timerCancelled = true;
        }
    }
}
