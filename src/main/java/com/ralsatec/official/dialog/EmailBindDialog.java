/*
 * Collects an email address for the signed-in account and binds it once the user enters a code
 * sent to that address. readArguments takes the UserManager singleton and its current userInfo,
 * which initView uses to build the tip text. Tapping Next reports an analytics event, validates
 * the trimmed address and hands it to InputCodeDialog.sendEmailCode. The code that comes back
 * flows into sendBindEmail, which sends the bind request and handles the result on the main
 * thread. A clear button empties the field and is visible only while the field has focus and holds
 * text.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.UserInfo;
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
 * 绑定邮箱 (opened from NewPhoneBindDialog's e-mail link when the account has no e-mail)
 */
public class EmailBindDialog extends BaseViewDialog {

  /**
   * Asks for an email address and binds it to the current account with the code sent to it. On
   * success, it stores the address under "bind_email" plus the uid and opens EmailSuccessDialog.
   */
  public TextView tipText;
  public UserManager accountManager;
  public ImageView clearButton;
  public EditTextWithDel emailInput;
  public View emailLine;
  public FancyButton nextButton;

  public UserInfo userInfo;

  public EmailBindDialog(Activity activity) {
    super(activity);
  }

  @Override
  public void readArguments(Map<String, Object> params) {
    super.readArguments(params);
    accountManager = UserManager.getInstance(activity);
    // Held from here on; initView reads loginType from it, so it must be non-null before the view
    // is built.
    userInfo = UserManager.getInstance(activity).userInfo;
  }

  @Override
  public void initView() {
    setTitle(R.string.zzsdk_set_bind_email);
    String tipString = null;
    // The tip shows the masked phone number whenever one is set. Otherwise it shows the account,
    // masked as a tourist account (its uid) for type 5 and plain for every other type.
    int type = userInfo.loginType;
    if (type == 1) {
      tipString = UserManager.getInstance(activity).getPhone();
      if (TextUtils.isEmpty(tipString)) {
        tipString = Utils.getMainColorHtml(activity, userInfo.account, false);
      } else {
        tipString = Utils.getMainColorHtml(activity, Utils.replacePhone(tipString), false);
      }
    } else if (type == 5) {
      tipString = UserManager.getInstance(activity).getPhone();
      if (TextUtils.isEmpty(tipString)) {
        tipString = Utils.getMainColorHtml(activity,
            Utils.replaceTouristAccount(userInfo.uid), false);
      } else {
        tipString = Utils.getMainColorHtml(activity, Utils.replacePhone(tipString), false);
      }
    } else {
      tipString = UserManager.getInstance(activity).getPhone();
      if (TextUtils.isEmpty(tipString)) {
        tipString = Utils.getMainColorHtml(activity, accountManager.getAccount(), false);
      } else {
        tipString = Utils.getMainColorHtml(activity, Utils.replacePhone(tipString), false);
      }
    }

    tipText = (TextView) findViewById(R.id.txtTip);
    // The chosen value is wrapped in main-color HTML, placed into the format string and parsed
    // with Html.fromHtml so the color shows.
    tipText.setText(Html.fromHtml(String.format(getString(R.string.zzsdk_bind_email_tip), tipString)));

    clearButton = (ImageView) findViewById(R.id.imgClear);
    clearButton.setOnClickListener(this);
    // Hidden at start because the field begins empty.
    clearButton.setVisibility(View.GONE);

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
        // Both this watcher and the focus listener below are needed: typing changes the length and
        // focus changes the other half of the condition, so each re-checks the same rule.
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
  }

  /**
   * Runs only after a code has been entered; email is the trimmed address that passed validation
   * in onClick.
   */
  public final void sendBindEmail(final String email, final String code) {
    showLoading(getString(R.string.zzsdk_wait), false);
    HttpRequests.getInstance()
        .bindEmail(activity, email, code, new IBaseResultListener() {
          @Override
          public void onResult(final BaseResult result) {
            // The result may arrive off the main thread, so all dialog and toast work is posted to
            // it.
            Utils.runOnMainThread(new Runnable() {
              @Override
              public void run() {
                hideLoading();

                if (result != null && result.isSuccess()) {
                  // The key is "bind_email" followed by the uid read at this moment, e.g. uid 123
                  // gives "bind_email123".
                  PreferenceUtil.putString(activity, "bind_email" + UserManager.getInstance(activity).userInfo.uid, email);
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
    return R.layout.zzsdk_dialog_email_bind;
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    int id = getViewId(v);

    if (id == R.id.imgClear) {
      emailInput.setText("");// 一键清除文本框内容
    } else if (id == R.id.btnNext) {
      // Reported on every Next tap, before the address is checked.
      ConnectionUtil.getInstance(activity).reportEvent("Bind_platform", "bind_email_next", 1);

      String email = emailInput.getEditableText().toString().trim();

      if (TextUtils.isEmpty(email)) {
        showToast(R.string.zzsdk_tip_edit_email);
      } else if (DialogUtil.isEmail(email)) {
        // The lambda captures the same validated email, so the bind request uses the address the
        // code was sent to.
        InputCodeDialog.sendEmailCode(this, email, code -> sendBindEmail(email, code));
      } else {
        showToast(R.string.zzsdk_tip_email_error);
      }
    }
  }

  @Override
  public String toString() {
    return "EBD";
  }
}
