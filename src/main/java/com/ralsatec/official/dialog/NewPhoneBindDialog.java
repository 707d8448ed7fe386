/*
 * Enables the Next button only while the phone field has text, checks the number with
 * DialogUtil.checkPhone, then asks the server for a bind code using the current user's token. A
 * loading view is shown during the request. The callback returns to the main thread, hides the
 * loading view, and then either opens InputCodeDialog with the phone and action or shows the
 * error. The action comes from the arguments read before initView. The alias link instead chooses
 * between EmailBindDialog and EmailResetDialog from the account email and a saved per-uid email.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.PreferenceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * Dialog that takes a phone number, requests a bind code for the current user, then hands off to
 * code entry; also offers an email route. The SDK offers it after a tourist login
 * (UserManager.loginSuccess).
 */
public class NewPhoneBindDialog extends BaseViewDialog {
    public View phoneLayout;
    public EditTextWithDel phoneInput;
    public ImageView clearButton;
    public FancyButton nextButton;
    /**
     * Optional argument passed on to InputCodeDialog; when it is null or empty the action sent is
     * newPhoneBind.
     */
    public String action;

    public NewPhoneBindDialog(Activity activity) {
        super(activity);
    }

    @Override
    public String toString() {
        return "NBPD";
    }

    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);
        action = (String) getParam("action", null);
    }


    @Override
    public void initView() {
        setTitle(R.string.zzsdk_bind_phone);

        nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);

        phoneLayout = findViewById(R.id.view_phone);

        clearButton = findViewById(R.id.imgClear);
        clearButton.setOnClickListener(this);

        phoneInput = findViewById(R.id.editTextPhone);
        // The widget's own delete icon stays hidden; the separate imgClear button does the
        // clearing.
        phoneInput.setAlwaysHideDelete(true);
        phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field is focused and non-empty, and Next
                // is enabled exactly when there is text.
                clearButton.setVisibility(phoneInput.hasFocus() && s.length() != 0 ? View.VISIBLE : View.GONE);
                if (s == null || s.length() == 0) {
                    nextButton.setEnabled(false);
                } else {
                    nextButton.setEnabled(true);
                }
            }
        });
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Repeats the visibility rule on focus changes, so leaving the field hides the
                // clear button even though the text has not changed.
                clearButton.setVisibility((hasFocus && phoneInput.getText().length() > 0) ? View.VISIBLE : View.GONE);
                DialogUtil.setFocusStyle(activity, null, hasFocus, null, null, phoneLayout);
            }
        });

        // Setting empty text after the watcher is attached runs afterTextChanged, so Next starts
        // disabled and the clear button hidden.
        phoneInput.setText("");

        findViewById(R.id.layoutAlias).setVisibility(View.VISIBLE);
        findViewById(R.id.txtAlias).setOnClickListener(this);




    }

    public final void sendBindCode(final String phone) {
        showLoading(null, false);

        HttpRequests.getInstance().getCode(activity, UserManager.getInstance(activity).getToken(), phone, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                // The result is handled through Utils.runOnMainThread because it hides the loading
                // view and opens dialogs.
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // A null result counts as failure and is handed to showResultError.
                        if (result != null && result.isSuccess()) {
                            DialogManager.ParamMap<String, Object> map = createParams();
                            map.put("phone", phone);
                            map.put("action", TextUtils.isEmpty(action) ? "newPhoneBind" : action);
                            DialogManager.showDialog(activity, InputCodeDialog.class, map);
                        } else {
                            DialogUtil.showResultError(activity, result, null);
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_new_phone_bind;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        final int id = getViewId(v);
        if (id == R.id.btnNext) {
            // The event is reported before validation, so taps with rejected input are counted
            // too.
            ConnectionUtil.getInstance(activity).reportEvent("Save_platform", "guest_bind_next", 1);
            String phone = DialogUtil.checkPhone(activity, phoneInput.getText().toString());
            // A null from checkPhone means the input was rejected, and no request is sent.
            if (phone == null) {
                return;
            }
            sendBindCode(phone);
        } else if (id == R.id.imgClear) {
            // Clearing through setText fires the watcher, which disables Next and hides this
            // button.
            phoneInput.setText("");
        } else if (id == R.id.txtAlias) {
            ConnectionUtil.getInstance(activity).reportEvent("Save_platform", "guest_bind_other", 1);
            // Routes: an account email gives EmailResetDialog with bind_state true; with no
            // account email, a saved value under bind_email plus uid gives EmailResetDialog with
            // bind_state false and that value; with neither, EmailBindDialog opens.
            String oEmail = UserManager.getInstance(activity).getEmail();
            // A non-empty account email means the email is already bound; otherwise a locally
            // saved email, keyed by uid, is tried.
            boolean isBindEmail = !TextUtils.isEmpty(oEmail);
            if (!isBindEmail) {
                oEmail = PreferenceUtil.getString(activity, "bind_email" + UserManager.getInstance(activity).userInfo.uid);
                if (TextUtils.isEmpty(oEmail)) {
                    DialogManager.ParamMap<String, Object> map = createParams();
                    map.put("key_show_close", false);
                    map.put("key_show_back", true);
                    map.put("key_overlay", false);
                    DialogManager.showDialog(activity, EmailBindDialog.class, map);
                    return;
                }
            } else {
                // When the account already has an email, the saved per-uid value is
                // overwritten with an empty string.
                PreferenceUtil.putString(activity, "bind_email" + UserManager.getInstance(activity).userInfo.uid, "");
            }

            // Same display flags as the EmailBindDialog route, plus whether the email is bound and
            // the email to show.
            DialogManager.ParamMap<String, Object> map = createParams();
            map.put("key_show_close", false);
            map.put("key_show_back", true);
            map.put("key_overlay", false);
            map.put("bind_state", isBindEmail);
            map.put("email", oEmail);
            DialogManager.showDialog(activity, EmailResetDialog.class, map);
        }

    }
}
