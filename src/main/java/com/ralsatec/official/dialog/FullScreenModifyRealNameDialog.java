/*
 * Full-screen form for changing the account's real-name record: the user enters a name and an ID
 * card number, which are checked locally and then sent to the server. onClick validates both
 * fields. When the ID card gives an age under 18, it asks for confirmation in a MessageDialog
 * before going on. validateAndSubmit repeats the checks, shows a loading state and runs
 * submitRealName on the thread pool. The reply comes back to the main thread, where
 * handleModifyResult stores the outcome in LoginManager and replaces any open RealNameInfoDialog
 * with one carrying the status.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.response.AntiAddictionResponse;
import com.ralsatec.official.lib.widget.MessageDialog;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.ThreadPoolManager;
import com.ralsatec.official.util.Utils;

public class FullScreenModifyRealNameDialog extends BaseViewDialog {

    public LoginManager realNameManager;
    /**
     * cardId and realName are assigned inside each validation call and later read by
     * submitRealName on the pool thread.
     */
    public String cardId;
    public String realName;

    public EditText realNameEt;
    public EditText cardIdEt;

    public FullScreenModifyRealNameDialog(Activity activity) {
        super(activity);
    }


    @Override
    public void initView() {
        setFullScreen();
        setTitle(R.string.zzsdk_modify_real_name_info);
        setBackgroundColorRes(R.color.zzsdk_real_name_status_bg);
        realNameManager = LoginManager.getInstance(activity);
        // Extra padding is added only in portrait; landscape keeps the layout's own spacing.
        if (!Utils.isLandscapeOrientation(activity)) {
            findViewById(R.id.account_info_layout).setPadding(dp(20), dp(20), dp(20), dp(20));
            findViewById(R.id.full_screen_modify_real_name_root).setPadding(dp(20), 0, dp(20), 0);
        }
        ImageView userImg = (ImageView) findViewById(R.id.icon_user_type_img);
        DialogUtil.setUserTypeIcon(userImg, LoginManager.getInstance(activity).getLoginState());
        TextView account = (TextView) findViewById(R.id.account_txt);
        String userId = LoginManager.getInstance(activity).getUserId();
        // Shows the user id, or the state token when the user id is empty.
        account.setText(TextUtils.isEmpty(userId) ? LoginManager.getInstance(activity).getStateToken() : userId);
        realNameEt = (EditText) findViewById(R.id.real_name_et);
        cardIdEt = (EditText) findViewById(R.id.card_id_et);
        View confirmButton = findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(this);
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
        return R.layout.zzsdk_dialog_full_screen_modify_real_name;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = getViewId(v);
        if (id == R.id.confirm_btn) {
            // The name is checked before the ID card, so only the first failing field gets focus
            // and a toast.
            Pair<Boolean, String> realNameValid = LoginManager.validateRealName(realName = realNameEt.getText().toString().trim());
            if ((boolean) realNameValid.first == false) {
                realNameEt.requestFocus();
                showToast("" + realNameValid.second);
                return;
            }

            Pair<Boolean, String> cardIdIdValid = LoginManager.validateIdCard(cardId = cardIdEt.getText().toString().trim());
            if ((boolean) cardIdIdValid.first == false) {
                cardIdEt.requestFocus();
                showToast(cardIdIdValid.second);
                return;
            }
            // The age is read from the same trimmed ID text that just passed validation; under 18
            // pauses for confirmation, while 18 and over submits at once.
            if (Utils.getAgeFromIdCard(cardIdEt.getText().toString().trim()) < 18) {
                MessageDialog messageBuilder = new MessageDialog(activity);
                messageBuilder.setTitleText(getString(R.string.zzsdk_kindly_reminder));
                messageBuilder.setTitleSize(16);
                messageBuilder.applyTitleStyle();
                // The message says the submitted details are a minor's, will be placed under the
                // national anti-addiction system, and asks the user to confirm the change.
                messageBuilder.setMessage("您提交的实名信息为未成年，更改为未成年信息后将纳入国家防沉迷系统，请确认您要更改为未成年。");
                messageBuilder.setMessageSize(14);
                messageBuilder.setMessageColor(R.color.zzsdk_first_text_color);
                messageBuilder.setButtonTextSize(14);
                messageBuilder.applyMessageStyle();
                messageBuilder.applyButtonStyle();
                messageBuilder.setPositiveButton(getString(R.string.zzsdk_confirm), (dialog, which) -> onConfirmModify(dialog, which));
                // Cancel only closes the prompt; the form keeps its input and nothing is sent.
                messageBuilder.setNegativeButton(getString(R.string.zzsdk_cancle), (dialog, which) -> dialog.dismiss());
                messageBuilder.show();
            } else
                validateAndSubmit();
        }
    }

    /**
     * Positive-button handler of the age prompt: it closes the prompt, then validates again from
     * the current field text before submitting.
     */
    private void onConfirmModify(DialogInterface dialog, int which) {
        dialog.dismiss();
        validateAndSubmit();
    }

    /**
     * Repeats the checks from onClick because it is also reached from the confirmation prompt,
     * where the fields could have changed. Loading is shown on the main thread before the network
     * work moves to the thread pool.
     */
    public final void validateAndSubmit() {
        Pair<Boolean, String> realNameValid = LoginManager.validateRealName(realName = realNameEt.getText().toString().trim());
        if ((boolean) realNameValid.first == false) {
            realNameEt.requestFocus();
            showToast("" + realNameValid.second);
            return;
        }

        Pair<Boolean, String> cardIdIdValid = LoginManager.validateIdCard(cardId = cardIdEt.getText().toString().trim());
        if ((boolean) cardIdIdValid.first == false) {
            cardIdEt.requestFocus();
            showToast(cardIdIdValid.second);
            return;
        }
        showLoading(getString(R.string.zzsdk_wait), false);
        ThreadPoolManager.getInstance().execute(() -> submitRealName());
    }

    private void submitRealName() {
        // Runs on a pool thread and blocks on realNameAuth; the reply is handled only after
        // Utils.runOnMainThread, because handling it touches views and dialogs.
        String token = realNameManager.getToken();
        // The modify form has no phone rows: no phone goes, so no code is checked.
        AntiAddictionResponse resp = ConnectionUtil.getInstance(activity).realNameAuth(token, realName, cardId, null, null, "");
        Utils.runOnMainThread(() -> handleModifyResult(resp));
    }

    private void handleModifyResult(AntiAddictionResponse resp) {
        // On success the auth status comes from getHasFixIdcard. Error code 100 or 101 gives
        // status 3 and is saved with setResultCode. Otherwise an adult gives status 2 with
        // setExpireTime(20) and a minor gives status 1 with setExpireTime(10). For example, code 0
        // with getIsAdult() equal to 1 yields status 2.
        if (resp.isSuccess()) {
            int authStatus = resp.getHasFixIdcard();
            LoginManager.getInstance(activity).setAuthStatus(authStatus);
            int status;
            int code = resp.mErrorCode;
            if (code == 100 || code == 101) {
                LoginManager.getInstance(activity).setResultCode(resp.mErrorCode);
                status = 3;
            } else {
                if (resp.getIsAdult() != 0) {
                    status = 2;
                    LoginManager.getInstance(activity).setExpireTime(20);
                } else {
                    status = 1;
                    LoginManager.getInstance(activity).setExpireTime(10);
                }
            }
            // Closes any open RealNameInfoDialog first, so only the new one carrying
            // KEY_REAL_NAME_STATUS remains.
            DialogManager.closeDialog(activity, RealNameInfoDialog.class);
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("KEY_REAL_NAME_STATUS", status);
            DialogManager.showDialog(activity, RealNameInfoDialog.class, params, true);
        } else {
            // On failure the loading state is cleared and the server's error text shown, leaving
            // the form open for another try.
            hideLoading();
            showToast(resp.getErrDesc());
        }
    }

    @Override
    public String toString() {
        return "FSMRND";
    }
}
