/*
 * Takes a new phone and the code sent to it, and binds that phone in place of the old phone passed
 * in the arguments. The get-code button asks HttpRequests.getCode for the typed phone, then
 * disables itself and counts 60 seconds down through countDownTask on the handler. The next button
 * checks phone and code, then calls changePhone with the login token, the new phone, the code and
 * the old phone. Both replies move to the main thread before hideLoading and before any view is
 * touched. On success the current login state takes the new phone and the whole back stack is
 * popped.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

/**
 * Step 2 of changing the bound phone, after ChangePhoneOldFragment proved the old one: the new
 * phone and the code sent to it (HttpRequests.changePhone). Success goes back to the Mine page.
 */
public class ChangePhoneNewFragment extends BaseFloatFragment implements View.OnClickListener {
    public Context activity;
    /** The old phone, proved in step 1. */
    public String oldPhone;
    public EditTextWithDel phoneInput;
    public EditTextWithDel codeInput;
    public FancyButton getCodeButton;
    /**
     * Bound to the looper of the thread that creates the fragment, so countDownTask runs there.
     */
    public final Handler handler = new Handler();
    /**
     * Seconds left before another code may be asked. It is set to 61 so that the first run shows
     * 60.
     */
    public int countDown;

    /** Counts the wait for the next code down each second; at 0 a code may be asked again. */
    public final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            // Pre-decrement: from 61 the text shows 60 down to 1, and at 0 the text resets and the
            // button is enabled again.
            if (--countDown > 0) {
                getCodeButton.setText(activity.getString(ResourceUtil.getResId(activity, R.string.zzsdk_get_code_time_), countDown + ""));
                handler.postDelayed(this, 1000);
            } else {
                getCodeButton.setText(activity.getString(ResourceUtil.getResId(activity, R.string.zzsdk_get_code)));
                getCodeButton.setEnabled(true);
            }
        }
    };

    /** phone: the old phone, proved in step 1. */
    public static Fragment newInstance(String phone) {
        ChangePhoneNewFragment fragment = new ChangePhoneNewFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return "FUPN";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // Needs arguments set as newInstance sets them, otherwise getArguments is null here.
        oldPhone = getArguments().getString("phone");
        View view = inflater.inflate(ResourceUtil.getResId(activity, R.layout.zzsdk_floatview_change_phone_new), container, false);
        phoneInput = view.findViewById(ResourceUtil.getResId(activity, R.id.editTextPhone));
        codeInput = view.findViewById(ResourceUtil.getResId(activity, R.id.editTextPwd));
        getCodeButton = view.findViewById(ResourceUtil.getResId(activity, R.id.btnGetCode));
        // One listener serves five views, and onClick tells them apart by id.
        for (int id : new int[]{R.id.btnGetCode, R.id.btnNext, R.id.iv_back, R.id.iv_close, R.id.blank}) {
            view.findViewById(ResourceUtil.getResId(activity, id)).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceUtil.getResId(activity, R.id.btnGetCode)) {
            // checkPhone gives null for a phone it rejects, and then nothing is sent.
            String phone = DialogUtil.checkPhone(activity, phoneInput.getText().toString());
            if (phone != null) {
                DialogUtil.showLoading(activity, false);
                // The reply is passed to the main thread before onCodeSent touches the views.
                HttpRequests.getInstance().getCode(activity, UserManager.getInstance(activity).getToken(), phone,
                        result -> Utils.runOnMainThread(() -> onCodeSent(result)));
            }
        } else if (id == ResourceUtil.getResId(activity, R.id.btnNext)) {
            String phone = DialogUtil.checkPhone(activity, phoneInput.getText().toString());
            String code = codeInput.getText().toString();
            // An empty code stops here with a toast. A rejected phone skips both branches.
            if (phone != null && TextUtils.isEmpty(code)) {
                Utils.showToast(getString(ResourceUtil.getResId(activity, R.string.zzsdk_v_code_is_null)));
            } else if (phone != null) {
                DialogUtil.showLoading(activity, false);
                // oldPhone is the phone that step 1 proved.
                HttpRequests.getInstance().changePhone(activity, UserManager.getInstance(activity).getToken(), phone, code, oldPhone, 1,
                        result -> Utils.runOnMainThread(() -> onChanged(result, phone)));
            }
        } else if (id == ResourceUtil.getResId(activity, R.id.iv_back)) {
            // Back returns to step 1 by popping one entry.
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (id == ResourceUtil.getResId(activity, R.id.iv_close) || id == ResourceUtil.getResId(activity, R.id.blank)) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }
        // Every click is tracked, close included, after finish has been called.
        TrackEvent.trackClick(view, this);
    }

    private void onCodeSent(BaseResult result) {
        DialogUtil.hideLoading();
        if (!result.isSuccess()) {
            DialogUtil.showResultError(activity, result, null);
            return;
        }
        Utils.showToast(getString(ResourceUtil.getResId(activity, R.string.zzsdk_get_code_succeed)));
        getCodeButton.setEnabled(false);
        // The button is disabled before counting, so no second code can be asked during the wait.
        countDown = 61;
        countDownTask.run();
    }

    /** The new phone is bound: the login shows it, and the window goes back to the Mine page. */
    private void onChanged(BaseResult result, String phone) {
        DialogUtil.hideLoading();
        if (!result.isSuccess()) {
            DialogUtil.showResultError(activity, result, null);
            return;
        }
        UserInfo state = LoginManager.getInstance(activity).getLoginState();
        if (state != null) {
            // Only the phone of the current login state changes, and only when a login state
            // exists.
            state.phone = phone;
        }
        Utils.showToast(getString(ResourceUtil.getResId(activity, R.string.zzsdk_change_phone_success)));
        // Pops every entry, step 1 included, which leaves the page that the tab put in the
        // container.
        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending countdown so it does not touch the button after the fragment is gone.
        handler.removeCallbacks(countDownTask);
    }
}
