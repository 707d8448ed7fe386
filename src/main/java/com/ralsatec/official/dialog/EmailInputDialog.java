/*
 * Asks for a replacement email address and binds it with a code sent to that address. Next
 * validates the trimmed input, InputCodeDialog.sendEmailCode collects the code, and sendBindEmail
 * sends the request and handles its result on the main thread. The clear button is shown only
 * while the field has focus and holds text.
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
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.PreferenceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

/**
 * 输入更换邮箱地址 (opened from EmailResetDialog).
 */
public class EmailInputDialog extends BaseViewDialog {

  /**
   * Asks for a new email address to replace the bound one and binds it with the code sent to it.
   * On success, it stores the address, closes EmailResetDialog and opens EmailSuccessDialog.
   */
  public ImageView clearButton;
  public EditTextWithDel emailInput;
  public View emailLine;
  public FancyButton nextButton;

  public EmailInputDialog(Activity activity) {
    super(activity);
  }

  @Override
  public void initView() {
    setTitle(R.string.zzsdk_input_email);
    clearButton = (ImageView) findViewById(R.id.imgClear);
    clearButton.setOnClickListener(this);

    emailLine = findViewById(R.id.view_email);
    emailInput = (EditTextWithDel) findViewById(R.id.editTextEmail);

    emailInput.setAlwaysHideDelete(true);
    emailInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The focus listener below applies the same focus-and-non-empty rule when focus changes,
        // since typing alone cannot catch that.
        clearButton
            .setVisibility((emailInput.hasFocus() && s.length() != 0) ? View.VISIBLE : View.GONE);
      }
    });
    emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        clearButton.setVisibility(
            (hasFocus && emailInput.getText().length() > 0) ? View.VISIBLE : View.GONE);
      }
    });

    nextButton = (FancyButton) findViewById(R.id.btnNext);
    nextButton.setOnClickListener(this);

    // Clearing the field last fires afterTextChanged with empty text, which hides the clear
    // button; nothing else during setup sets it GONE.
    emailInput.setText("");
  }

  public final void sendBindEmail(final String email, final String code) {
    showLoading(getString(R.string.zzsdk_wait), false);
    HttpRequests.getInstance()
        .bindEmail(activity, email, code, new IBaseResultListener() {
          @Override
          public void onResult(final BaseResult result) {
            // The listener may run off the main thread, so dialog and toast work is posted to it.
            Utils.runOnMainThread(new Runnable() {
              @Override
              public void run() {
                hideLoading();

                if (result != null && result.isSuccess()) {
                  // Overwrites any address stored under "bind_email" plus the uid, e.g.
                  // "bind_email123" for uid 123.
                  PreferenceUtil.putString(activity, "bind_email" + UserManager.getInstance(activity).userInfo.uid, email);
                  DialogManager.closeDialog(activity, EmailResetDialog.class);

                  DialogManager.ParamMap<String, Object> params = createParams();
                  params.put("key_show_close", false);
                  params.put("key_show_back", true);
                  params.put("email", email);

                  DialogManager.showDialog(activity, EmailSuccessDialog.class, params, true);
                } else if (result != null) {
                  showToast(result.getErrDesc());
                } else {
                  showToast(getString(R.string.zzsdk_bind_email_send_fail));
                }
              }
            });
          }
        });
  }

  @Override
  public int getLayoutId() {
    return R.layout.zzsdk_dialog_email_input;
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    int id = getViewId(v);

    if (id == R.id.imgClear) {
      emailInput.setText("");
    } else if (id == R.id.btnNext) {
      String email = emailInput.getEditableText().toString().trim();
      if (TextUtils.isEmpty(email)) {
        showToast(R.string.zzsdk_tip_edit_email);
      } else if (DialogUtil.isEmail(email)) {
        // The lambda keeps the validated email so the bind uses the address the code was sent to;
        // an empty field or a failed format check shows a toast instead.
        InputCodeDialog.sendEmailCode(this, email, code -> sendBindEmail(email, code));
      } else {
        showToast(R.string.zzsdk_tip_email_error);
      }
    }
  }

  @Override
  public String toString() {
    return "EID";
  }
}
