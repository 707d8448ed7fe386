/*
 * Shows the login dialog and wires every login path to its result handling. initView reads the
 * remote login switches into the boolean fields first. It then either fills a grid of enabled
 * methods (setupLoginMethodGrid) or binds the phone-number form, the one-key panel and fixed
 * third-party buttons (bindViews). Last, it builds the agreement line (refreshProtocolText), whose
 * checkbox checkProtocolAgreed enforces before most clicks. Third-party logins run through
 * ThirdController with this dialog as listener, and the dialog forwards its activity-result,
 * new-intent, pause, resume and destroy callbacks to it. HTTP results are posted to the main
 * thread before any view is touched.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.EventParams;
import com.ralsatec.official.analyze.ReflectUtils;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.compat.CompatUtils;
import com.ralsatec.official.dialog.adapter.LoginMethodAdapter;
import com.ralsatec.official.entity.LoginMethod;
import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.lib.widget.CustomHorizontalScrollView;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.util.AccountTypeUtil;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.RequestLimiter;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements OnLoginListener so ThirdController reports cancel, failure and success for QQ,
 * WeChat, TapTap, HYKB and the SHANYAN one-key channel back into this dialog.
 */
public class LoginDialog extends BaseViewDialog implements OnLoginListener {

    /**
     * These views are assigned in bindViews, which runs only when the "phone" switch is on, so in
     * the grid layout they stay null.
     */
    public LinearLayout phoneInputLayout;
    public RelativeLayout noPwdLayout;
    public LinearLayout protocolLayout;
    /**
     * noPwdPhoneText and protocolText are the number and agreement link on the one-key panel;
     * refreshProtocolText fills them from the prefetched phone JSON.
     */
    public TextView noPwdPhoneText, protocolText;
    public CheckBox protocolCheckBox;
    /**
     * Read from Constants.advanceGetPhoneResult in refreshProtocolText; they feed both the one-key
     * protocol link and the WebViewDialog opened from onClick.
     */
    public String protocolUrl, protocolName;

    /**
     * Computed once in initView; each is true only when its config value equals "1", and the
     * third-party ones also need ThirdChannel support.
     */
    public boolean qqEnabled, wechatEnabled, platformEnabled, touristEnabled, taptapEnabled, hykbEnabled;
    public boolean phoneQuickEnabled, phoneEnabled;

    public ImageView manualInputImage;
    /**
     * Rebuilt by buildLoginMethods; grid positions index straight into this list, so its order is
     * the on-screen order.
     */
    public List<LoginMethod> loginMethods;

    /**
     * Set from the "key_user" argument; onPhoneFocusChanged clears it the first time the phone
     * field's focus changes.
     */
    public UserInfo lastLoginInfo;
    public LinearLayout phoneInputBackground;
    public TextView phoneLastLoginText, wechatLoginText, qqLoginText, wechatLastLoginText, qqLastLoginText;
    /**
     * 第三方登录返回后{@link #onResume()}时, 取消正在显示的"登录中"提示, 可能是用户取消登录, 没有登录回调
     */
    public boolean thirdLoginPending = false;

    public UserManager userManager;


    public EditTextWithDel phoneInput;
    public FancyButton nextButton, noPwdButton;
    /**
     * Counted once in bindViews from visible children of ll_login_method; a value above 4 shows
     * the scroll indicator.
     */
    public int visibleMethodCount;

    /**
     * 回到当前对话框后延时执行, 取消正在显示的"登录中"提示
     */
    public Runnable hideLoadingTask = new Runnable() {
        @Override
        public void run() {
            // A single Runnable instance is kept so the login callbacks can remove exactly the
            // task onResume posted with handler.postDelayed.
            hideLoading();
        }
    };

    public LoginDialog(Activity ctx) {
        super(ctx);
    }

    /**
     * Ends the flow started by loginWithPhone and hides its loading indicator. On success it opens
     * InputCodeDialog with the phone and action "phoneLogin". A null or failed result goes to
     * DialogUtil.showResultError.
     */
    private void onPhoneVerifyResult(BaseResult result, String phone) {
        hideLoading();
        if (result != null && result.isSuccess()) {
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("phone", phone);
            params.put("action", "phoneLogin");
            DialogManager.showDialog(activity, InputCodeDialog.class, params);
        } else {
            DialogUtil.showResultError(activity, result, null);
        }
    }

    /**
     * The HTTP callback is moved onto the main thread because onPhoneVerifyResult changes views
     * and opens dialogs; note the argument order is swapped between the two methods.
     */
    private void postPhoneVerifyResult(final String phone, final BaseResult result) {
        Utils.runOnMainThread(() -> onPhoneVerifyResult(result, phone));
    }

    /**
     * Runs on any focus change, gained or lost, because hasFocus is not checked. The masked
     * last-login number is wiped so the user types a full one. Nulling lastLoginInfo also makes
     * btnNext read the typed text, and it means this clearing happens only once.
     */
    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (lastLoginInfo != null) {

            phoneInput.setText("");
            phoneLastLoginText.setVisibility(View.GONE);
            lastLoginInfo = null;
        }
    }

    /**
     * Shared end of auto-register: hides the loading indicator shown by requestAutoRegister and
     * hands the result to UserManager.loginSuccess with the dialog's callback.
     */
    private void handleLoginResult(BaseResult result) {
        hideLoading();
        UserManager.loginSuccess(activity, result, callback, null,
              false, false, true, false);
    }

    /**
     * quickLogin's listener is not assumed to be on the main thread, so the result is posted there
     * first.
     */
    private void postLoginResult(final BaseResult result) {
        Utils.runOnMainThread(() -> handleLoginResult(result));
    }


    @Override
    public void readArguments(Map<String, Object> state) {
        super.readArguments(state);
        // The last logged-in user is passed in as the "key_user" param and may be null, in which
        // case nothing is prefilled.
        lastLoginInfo = (UserInfo) getParam("key_user", null);
    }

    /**
     * The switch fields must be set before setupLoginMethodGrid or bindViews reads them, and
     * refreshProtocolText must run after bindViews because it reads noPwdLayout and phoneEnabled.
     */
    @Override
    public void initView() {
        // Paired with the c_l_view_end event sent from onDismiss.
        TrackEvent.onEvent("c_l_view_start");
        userManager = UserManager.getInstance(activity);

        ImageView iconImage = (ImageView) findViewById(R.id.imgIcon);
        CompatUtils.setLogo(iconImage);

        //* 功能开关控制start
        qqEnabled = ThirdChannel.QQ.isSupport() && Utils.getThirdLoginConf(ThirdChannel.QQ.getTag(), "enabled", "1").equals("1");
        // The last argument passed to getThirdLoginConf differs per switch. It is "1" for QQ,
        // WeChat, tourist, phone and TapTap, and "0" for phoneQK, accSwitch and kuaibao.
        wechatEnabled = ThirdChannel.WE_CHAT.isSupport() && Utils.getThirdLoginConf(ThirdChannel.WE_CHAT.getTag(), "enabled", "1").equals("1");

        touristEnabled = Utils.getThirdLoginConf("tourist", "enabled", "1").equals("1");
        phoneQuickEnabled = Utils.getThirdLoginConf("phoneQK", "enabled", "0").equals("1");
        phoneEnabled = Utils.getThirdLoginConf("phone", "enabled", "1").equals("1");

        taptapEnabled = ThirdChannel.TAPTAP.isSupport() && Utils.getThirdLoginConf(ThirdChannel.TAPTAP.getTag(), "enabled", "1").equals("1");
        platformEnabled = Utils.getThirdLoginConf("accSwitch", "enabled", "0").equals("1");
        // HYKB is looked up under the "kuaibao" key, not under ThirdChannel.HYKB.getTag() as the
        // other channels are.
        hykbEnabled = ThirdChannel.HYKB.isSupport() && Utils.getThirdLoginConf("kuaibao", "enabled", "0").equals("1");
        //* 功能开关控制end

        if (!phoneEnabled) {
            // getLayoutId reads the same "phone" switch, so this branch runs against the
            // without-phone layout, which holds the grid; the else branch runs against the
            // with-phone layout.
            setupLoginMethodGrid();
        } else {
            bindViews();
        }

        refreshProtocolText();

    }

    @Override
    public boolean canDismissOnTouch() {
        return true;
    }

    /**
     * 一键登录可用且当前未显示时切回一键登录界面, 否则关闭对话框
     */
    @Override
    public void onPhoneLoginRequested() {
        // Reads the config again instead of the cached fields. It switches back to the one-key
        // panel only when phone and phoneQK are both "1", the phone prefetch succeeded, and the
        // panel is currently hidden. Because the phone check comes first and && short-circuits,
        // noPwdLayout is non-null when it is reached.
        if (Utils.getThirdLoginConf("phone", "enabled", "1").equals("1")
                && Utils.getThirdLoginConf("phoneQK", "enabled", "0").equals("1") && Constants.isAdvanceGetPhoneSuccess
                && noPwdLayout.getVisibility() == View.GONE) {
            try {
                phoneInputLayout.setVisibility(View.GONE);
                noPwdLayout.setVisibility(View.VISIBLE);
                refreshProtocolText();
                // Without a prefetched number the manual-input toggle is hidden on the one-key
                // panel.
                if (UserManager.getInstance(activity).advancePhone == null) {
                    manualInputImage.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // In every other case, including when the one-key panel is already showing, the dialog
            // is closed.
            DialogManager.dismissDialog(activity, this);
        }

    }

    /**
     * Sends both tracking events, then opens AccountLoginDialog with empty params; this dialog
     * stays open underneath.
     */
    public final void openAccountLogin() {
        TrackEvent.trackWithParams("c_l_chologtype", EventParams.of("1", "account_click", "0"));
        ConnectionUtil.getInstance(activity).reportEvent("Login_main", "account_click", 1);
        DialogManager.showDialog(activity, AccountLoginDialog.class, DialogManager.newParams());
    }

    public final void loginHykb() {
        // Only the HYKB path sets this flag before starting; every onLogin* callback resets it to
        // false for any channel.
        Constants.thirdLoginInProgress = true;
        TrackEvent.trackWithParams("c_l_chologtype", EventParams.of("1", ThirdChannel.HYKB.getTag(), "0"));
        ConnectionUtil.getInstance(activity).reportEvent("Login_main", "kuaibao_click", 1);
        // Set before leaving for the third-party app so onResume can hide the loading indicator if
        // no callback ever arrives.
        thirdLoginPending = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, ThirdChannel.HYKB, this);
    }

    /**
     * 一键登录
     */
    public final void loginOneKeyPhone() {
        // 事件统计
        TrackEvent.trackWithParams("c_l_chologtype", EventParams.of("1", "Login_phone_qk", "1"));
        ConnectionUtil.getInstance(activity).reportEvent("Login_platform", "Login_phone_qk", 1);
        // Unlike the third-party buttons, thirdLoginPending is not set here. The loading indicator
        // is cleared by the SHANYAN branches of onLoginFailed and onLoginSucceed, or by
        // onLoginCancel, rather than by onResume.
        showLoading(null, false);
        ThirdController.loginThird(activity, ThirdChannel.SHANYAN, this);
    }

    /**
     * 进行qq登入
     */
    public final void loginQq() {
        // 事件统计
        ThirdChannel thirdChannel = ThirdChannel.QQ;
        TrackEvent.trackWithParams("c_l_chologtype", EventParams.of("1", thirdChannel.getTag(), "0"));
        ConnectionUtil.getInstance(activity).reportEvent("Login_main", "qq_click", 1);
        // 第三方登录
        thirdLoginPending = true;
        // Same pattern as HYKB, WeChat and TapTap: mark pending, show loading, then hand control
        // to ThirdController with this dialog as listener.
        showLoading(null, true);
        ThirdController.loginThird(activity, thirdChannel, this);
    }

    /**
     * 自动注册
     */
    public final void autoRegister() {
        TrackEvent.trackWithParams("c_l_chologtype", EventParams.of("1", "auto_register", "0"));
        ConnectionUtil.getInstance(activity).reportEvent("Login_main", "auto_register", 1);
        // Tracking is sent before the request, so a click is counted even when quickLogin later
        // fails.
        requestAutoRegister();
    }

    /**
     * 进行TapTap登入
     */
    public final void loginTapTap() {
        // 事件统计
        ThirdChannel thirdChannel = ThirdChannel.TAPTAP;
        // TapTap sends only the TrackEvent; no ConnectionUtil event is reported for it.
        TrackEvent.trackWithParams("c_l_chologtype", EventParams.of("1", thirdChannel.getTag(), "0"));
        // 第三方登录
        thirdLoginPending = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, thirdChannel, this);
    }

    /**
     * 进行微信登入
     */
    public final void loginWeChat() {
        ThirdChannel thirdChannel = ThirdChannel.WE_CHAT;
        TrackEvent.trackWithParams("c_l_chologtype", EventParams.of("1", thirdChannel.getTag(), "0"));
        ConnectionUtil.getInstance(activity).reportEvent("Login_main", "wechat_click", 1);
        // 第三方登录
        thirdLoginPending = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, thirdChannel, this);
    }

    public final void adjustAccountLoginLayout() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_account_login);
        // The copy constructor keeps only width and height from the old params. Margins become 0,
        // 15, 0, 0 in pixels, and weight and gravity return to their defaults.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layout.getLayoutParams());
        layoutParams.setMargins(0, 15, 0, 0);
        layout.setLayoutParams(layoutParams);
    }

    public final void requestAutoRegister() {
        // The loading indicator stays up until postLoginResult reaches handleLoginResult on the
        // main thread.
        showLoading(getString(R.string.zzsdk_login_game), false);
        HttpRequests.getInstance().quickLogin(userManager, null, result -> postLoginResult(result), "0");
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        TrackEvent.onEvent("c_l_view_end");
    }

    /**
     * Decides which layout is inflated; it must agree with the phoneEnabled branch in initView,
     * which is why both read the same "phone" key.
     */
    @Override
    public int getLayoutId() {
        String phoneEnabled = Utils.getThirdLoginConf("phone", "enabled", "1");
        int layoutId;
        if (phoneEnabled.equals("1")) {
            layoutId = R.layout.zzsdk_dialog_login_with_phone;
        } else {
            layoutId = R.layout.zzsdk_dialog_login_without_phone;
        }

        return layoutId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded so third-party login SDKs receive the results of activities they started from
        // this activity.
        ThirdController.onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * super is not called, so the back key leaves the dialog open. It closes through a touch
     * outside (canDismissOnTouch) or through onPhoneLoginRequested.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // checkProtocolAgreed returns true when it blocks, that is when the checkbox row is
        // visible and unchecked. Every view except the manual-input toggle and the one-key
        // protocol link is then stopped here.
        int viewId = getViewId(v);
        // 切换手动输入和查看一键登录协议时不验证协议勾选
        if (viewId != R.id.img_manual_input && viewId != R.id.txt_login_no_pwd_protocol) {
            if (checkProtocolAgreed()) {
                return;
            }
        }

        if (viewId == R.id.btnWeChat) {
            loginWeChat();
        } else if (viewId == R.id.btnQQ) {
            loginQq();
        } else if (viewId == R.id.layoutHykb) {
            loginHykb();
        } else if (viewId == R.id.llytQuickLogin) {
            autoRegister();
        } else if (viewId == R.id.llytPlatformLogin || viewId == R.id.btnAccount) {
            openAccountLogin();
        } else if (viewId == R.id.llytTapLogin) {
            loginTapTap();
        } else if (viewId == R.id.btn_login_no_pwd) {
            // RequestLimiter throttles repeated one-key taps; a limited tap is only logged and
            // ignored.
            if (RequestLimiter.isLimited(RequestLimiter.Limit.QUICK_LOGIN)) {
                Logger.d("QuickLogin...is..in...invalid..time");
                return;
            }
            loginOneKeyPhone();
        } else if (viewId == R.id.btnNext) {
            // Same throttling for the next button, under its own limit.
            if (RequestLimiter.isLimited(RequestLimiter.Limit.LOGIN_NEXT)) {
                Logger.d("LoginNext...is..in...invalid..time");
                return;
            }

            // 事件统计
            TrackEvent.trackWithParams("c_l_chologtype", EventParams.of("1", "phone", "0"));
            ConnectionUtil.getInstance(this.activity).reportEvent("Login_main", "platform_phone_next", 1);

            String phoneNo;
            // A phone prefilled from the last login is shown masked by Utils.replacePhone, so while
            // the field still shows it the stored number is used instead of the text in the field.
            if(lastLoginInfo!=null && phoneInput.getText().toString().equals(Utils.replacePhone(lastLoginInfo.phone))){
                // Example: the field shows Utils.replacePhone of the stored number. If the user
                // left it untouched, the equality holds and the stored full number is sent without
                // running checkPhone.
                phoneNo = lastLoginInfo.phone;
            }else {
                // A null result from checkPhone stops the flow, so no request is sent.
                phoneNo = DialogUtil.checkPhone(activity, phoneInput.getText().toString());
            }
            if (phoneNo != null) {
                loginWithPhone(phoneNo);
            }
        } else if (viewId == R.id.img_manual_input) {
            ConnectionUtil.getInstance(activity).reportEvent("Login_platform", "Login_phone_input", 1);
            // Switches from the one-key panel to manual entry; refreshProtocolText must run again
            // because its one-key protocol part depends on noPwdLayout being visible.
            phoneInputLayout.setVisibility(View.VISIBLE);
            noPwdLayout.setVisibility(View.GONE);
            manualInputImage.setVisibility(View.VISIBLE);
            refreshProtocolText();
        } else if (viewId == R.id.txt_login_no_pwd_protocol) {
            // Opens the one-key operator protocol in a WebViewDialog with a back button, using the
            // name and URL parsed in refreshProtocolText.
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("key_show_back", Boolean.TRUE);
            params.put("web_view_title", protocolName);
            params.put("web_view_url", protocolUrl);
            DialogManager.showDialog(activity, WebViewDialog.class, params);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Lets ThirdController release anything it holds for this activity when the dialog is
        // destroyed.
        ThirdController.onDestroy(activity);
    }

    @Override
    public void onLoginCancel(ThirdChannel channel) {
        // Clears the pending flag and removes a hideLoadingTask that onResume may already have
        // posted, then hides the loading indicator at once.
        Constants.thirdLoginInProgress = false;
        TrackEvent.trackLogin(activity, channel.getTag(), "0", "cancel");
        thirdLoginPending = false;
        handler.removeCallbacks(hideLoadingTask);
        hideLoading();
    }

    @Override
    public void onLoginFailed(ThirdChannel channel, String error) {
        Constants.thirdLoginInProgress = false;
        TrackEvent.trackLogin(activity, channel.getTag(), "0", error);
        // SHANYAN is the one-key channel. On failure the dialog shows an error toast and falls
        // back to the manual phone form, refreshing the protocol text because the one-key panel is
        // now hidden. thirdLoginPending is not touched here because one-key never sets it.
        if (channel.getTag().equals(ThirdChannel.SHANYAN.getTag())) {
            hideLoading();
            Utils.showToast(activity.getString(ResourceUtil.getResId(activity, R.string.zzsdk_login_no_pwd_error)));
            phoneInputLayout.setVisibility(View.VISIBLE);
            noPwdLayout.setVisibility(View.GONE);
            refreshProtocolText();
        } else {

            // For other channels the pending state and any delayed hide are cleared, and the SDK's
            // error text is shown as a toast.
            thirdLoginPending = false;
            handler.removeCallbacks(hideLoadingTask);
            hideLoading();
            showToast(error);
        }
    }

    @Override
    public void onLoginSucceed(final ThirdChannel channel, final LoginResult result) {
        Constants.thirdLoginInProgress = false;
        TrackEvent.trackLogin(activity, channel.getTag(), "1", "success");

        if (channel.getTag().equals(ThirdChannel.SHANYAN.getTag())) {
            // For one-key, the SDK access token is exchanged for an account through
            // loginPhoneNoPwd, and the response is handled on the main thread.
            HttpRequests.getInstance().loginPhoneNoPwd(activity, result.getAccessToken(), new IBaseResultListener() {
                @Override
                public void onResult(final BaseResult response) {
                    Utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // A null response only hides the loading indicator. Success logs in
                            // with true as the first flag, where handleLoginResult passes false.
                            // Code -2 opens the login-fail dialog, and any other failure shows
                            // getErrDesc.
                            if (response == null) {
                                return;
                            } else if (response.isSuccess()) {
                                UserManager.loginSuccess(activity, response, callback, null,
                                        true, false, true, false);
                            } else {
                                if (response.getCodeNumber() == -2) {
                                    Utils.showLoginFailDialog(activity, response, false, false, getPageName(), null);
                                } else {
                                    Utils.showToast(response.getErrDesc());
                                }
                            }
                        }
                    });

                }
            });
        } else {
            // Other channels cancel the delayed hide before handing the SDK result to
            // DialogUtil.handleThirdLoginResult.
            thirdLoginPending = false;
            handler.removeCallbacks(hideLoadingTask);
            DialogUtil.handleThirdLoginResult(activity, userManager, result, callback, false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Some third-party SDKs return through a new intent to the activity, so it is forwarded as
        // well.
        ThirdController.onNewIntent(activity, intent);
    }

    @Override
    public void onPause() {
        super.onPause();

        ThirdController.onPause(activity);
    }


    @Override
    public void onResume() {
        super.onResume();

        ThirdController.onResume(activity);
        // Example: the user leaves for WeChat and comes back. If no callback has arrived, the
        // loading indicator hides 1000 ms later. If a callback does arrive within that second, it
        // removes hideLoadingTask first. The flag is cleared so later resumes do not post the task
        // again.
        if (thirdLoginPending) {
            thirdLoginPending = false;
            handler.postDelayed(hideLoadingTask, 1000);
        }
    }

    @Override
    public String toString() {
        return "LD";
    }

    /**
     * 协议勾选框显示且未勾选时提示并返回true
     */
    public final boolean checkProtocolAgreed() {
        // protocolLayout is assigned in refreshProtocolText; when that row is GONE, because
        // Constants.protocolEnabled is false, nothing is checked and clicks go through.
        if (protocolLayout.getVisibility() == View.VISIBLE && !protocolCheckBox.isChecked()) {
            showToast("请先同意相关政策条款再继续登陆");
            return true;
        }
        return false;
    }

    public final List<LoginMethod> buildLoginMethods() {
        // Every method uses a white icon tint with its own background colour.
        int iconColor = Color.parseColor("#ffffff");
        // The list is rebuilt on each call and stored in loginMethods, so the grid listener
        // indexes the same list the adapter shows.
        loginMethods = new ArrayList<>();
        LoginMethod loginMethodWechat = new LoginMethod(ResourceUtil.getResId(activity, R.drawable.zzsdk_ic_wechat_without_phone),
                "微信", Color.parseColor("#5BB967"), iconColor);
        if (wechatEnabled) {
            // Order is fixed as WeChat, QQ, TapTap, account, quick game, HYKB, with only enabled
            // ones kept. Example: with WeChat and tourist only, the list is [微信, 快速游戏], and
            // position 1 runs autoRegister.
            loginMethods.add(loginMethodWechat);
        }
        LoginMethod loginMethodQq = new LoginMethod(ResourceUtil.getResId(activity, R.drawable.zzsdk_ic_qq_without_phone),
                "QQ", Color.parseColor("#4BABEC"), iconColor);
        if (qqEnabled) {
            loginMethods.add(loginMethodQq);
        }
        LoginMethod loginMethodTap = new LoginMethod(ResourceUtil.getResId(activity, R.drawable.zzsdk_ic_taptap_without_phone),
                "TapTap", Color.parseColor("#10BDD0"), iconColor);
        if (taptapEnabled) {
            loginMethods.add(loginMethodTap);
        }
        LoginMethod loginMethodPlatform = new LoginMethod(ResourceUtil.getResId(activity, R.drawable.zzsdk_ic_account_without_phone),
                "英雄账号", Color.parseColor("#F07984"), iconColor);
        if (platformEnabled) {
            loginMethods.add(loginMethodPlatform);
        }
        LoginMethod loginMethodQuick = new LoginMethod(ResourceUtil.getResId(activity, R.drawable.zzsdk_ic_quickgame_without_phone),
                "快速游戏", Color.parseColor("#EAA93E"), iconColor);
        if (touristEnabled) {
            loginMethods.add(loginMethodQuick);
        }
        LoginMethod loginMethodHykb = new LoginMethod(ResourceUtil.getResId(activity, R.drawable.zzsdk_ic_hykb),
                "好游快爆", Color.parseColor("#3CB265"), iconColor);
        if (hykbEnabled) {
            loginMethods.add(loginMethodHykb);
        }

        return loginMethods;
    }

    public final void loginWithPhone(final String phone) {
        // Loading stays up until onPhoneVerifyResult runs on the main thread.
        showLoading(null, false);
        HttpRequests.getInstance().getRegisterPhoneCode(activity, phone, result -> postPhoneVerifyResult(phone, result));
    }

    /**
     * 展示一键登录的协议
     */
    public final void refreshProtocolText() {
        // The protocol views are looked up again on every call, so this method can run both from
        // initView and after the layout switches between one-key and manual input.
        try {
            // The protocol views are looked up each time and cached in fields for
            // checkProtocolAgreed. In the without-phone layout, findViewById must still find these
            // three ids.
            protocolLayout = (LinearLayout) findViewById(R.id.zzsdk_ll_lg_protocol);
            TextView textView = (TextView) findViewById(R.id.zzsdk_tv_lg_protocol);
            protocolCheckBox = (CheckBox) findViewById(R.id.zzsdk_ck_lg_protocol);
            boolean hasAdvancePhone = Constants.isAdvanceGetPhoneSuccess && Constants.advanceGetPhoneResult != null;
            if (hasAdvancePhone) {
                //解析预置数据
                try {
                    // optString returns an empty string for a missing key, which the
                    // TextUtils.isEmpty checks below treat as no operator protocol. A parse error
                    // is printed and leaves the previous name and URL in place.
                    JSONObject jsonObject = new JSONObject(Constants.advanceGetPhoneResult);
                    protocolUrl = jsonObject.optString("protocolUrl");
                    protocolName = jsonObject.optString("protocolName");
                    if (noPwdPhoneText != null) {
                        noPwdPhoneText.setText(jsonObject.optString("number"));
                    }
                    if (protocolText != null) {
                        protocolText.setText("《" + protocolName + "》");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The operator protocol joins the agreement line only when the prefetch gave both a
            // name and a URL and the one-key panel is showing. In the grid layout noPwdLayout is
            // null, so this is always false there.
            boolean protocolNameUrl = hasAdvancePhone && !TextUtils.isEmpty(protocolName) && !TextUtils.isEmpty(protocolUrl);
            protocolNameUrl &= noPwdLayout != null && noPwdLayout.getVisibility() != View.GONE;
            if (Constants.protocolEnabled) {
                StringBuilder protocolStr = new StringBuilder();
                protocolStr.append("我已详细阅读并同意");
                //增加用户协议与隐私协议协议内容
                if (Constants.protocolEnabled) {
                    protocolStr.append("《用户协议和隐私政策》");
                }
                if (protocolNameUrl) {
                    if (Constants.protocolEnabled) {
                        protocolStr.append("及");
                    }
                    protocolStr.append("《" + protocolName + "》");
                }
                // Example: with both parts the text is 我已详细阅读并同意《用户协议和隐私政策》及《X》. The first span
                // runs from the first 《 to just past the first 》, and the second from the last 《
                // to just past the last 》.
                String orgString = protocolStr.toString();
                SpannableStringBuilder spanString = new SpannableStringBuilder(orgString);
                if (Constants.protocolEnabled) {
                    spanString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);//去掉下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            try {
                                // Opens the agreement through reflection on the SDK entry class
                                // named in the string. Any exception is swallowed, so the tap then
                                // does nothing.
                                Object sdk = ReflectUtils.invokeStaticMethodByName("com.ralsatec.RalsaTec", "getInstance", null);
                                ReflectUtils.invokeMethodWithTypes(sdk, "openProtocolDialog", new Object[]{activity, null}, new Class<?>[]{Activity.class, Bundle.class});
                            } catch (Exception e) {
                            }
                        }
                    }, orgString.indexOf("《"), orgString.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//部分点击事件
                    spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#24B0EE")), orgString.indexOf("《"), orgString.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                if (protocolNameUrl) {
                    spanString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
                            params.put("key_show_back", Boolean.TRUE);
                            // Reads the name and URL through the getters when tapped, so it uses
                            // values parsed on the latest refresh.
                            params.put("web_view_title", getProtocolName());
                            params.put("web_view_url", getProtocolUrl());
                            DialogManager.showDialog(activity, WebViewDialog.class, params);
                        }
                    }, orgString.lastIndexOf("《"), orgString.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//部分点击事件
                    spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#24B0EE")), orgString.lastIndexOf("《"), orgString.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                textView.setText(spanString);
                // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
                // highlight stops a coloured flash on the pressed span.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
                protocolLayout.setVisibility(View.VISIBLE);
                // ll_login_onekey_protocol is looked up only when phoneEnabled, meaning the
                // with-phone layout was inflated. It hides while the checkbox row shows and
                // reappears when the row is hidden.
                if (phoneEnabled) {
                    findViewById(R.id.ll_login_onekey_protocol).setVisibility(View.GONE);
                }

            } else {
                protocolLayout.setVisibility(View.GONE);
                if (phoneEnabled) {
                    findViewById(R.id.ll_login_onekey_protocol).setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取协议名
     */
    public String getProtocolName() {
        return protocolName;
    }

    /**
     * 获取协议的链接
     */
    public String getProtocolUrl() {
        return protocolUrl;
    }

    public final void setupLoginMethodGrid() {
        GridView gv_login_method = (GridView) findViewById(R.id.gv_login_method);

        gv_login_method.setAdapter(new LoginMethodAdapter(activity, buildLoginMethods()));

        gv_login_method.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same gate as onClick: a visible unchecked agreement box blocks every grid item.
                if (isProtocolNotChecked()) {
                    return;
                }
                if (getLoginMethods() != null) {
                    // Dispatch is by display name, so these strings must match the names in
                    // buildLoginMethods exactly; an unmatched name does nothing.
                    switch (((LoginMethod) getLoginMethods().get(position)).getName()) {
                        case "微信":triggerWeChatLogin();break;
                        case "QQ":triggerQqLogin();break;
                        case "TapTap":triggerTapLogin();break;
                        case "英雄账号":triggerAccountLogin();break;
                        case "快速游戏":triggerAutoRegister();break;
                        case "好游快爆":triggerHykbLogin();break;
                    }
                }
            }
        });
    }

    /**
     * These private wrappers let the anonymous grid listener reach the login entry points; each
     * one only delegates.
     */
    private void triggerAutoRegister() {
        autoRegister();
    }

    private void triggerAccountLogin() {
        openAccountLogin();
    }

    private void triggerQqLogin() {
        loginQq();
    }

    private void triggerWeChatLogin() {
        loginWeChat();
    }

    private void triggerTapLogin() {
        loginTapTap();
    }

    private void triggerHykbLogin() {
        loginHykb();
    }

    /**
     * Keeps checkProtocolAgreed's meaning: true means the click must stop.
     */
    private boolean isProtocolNotChecked() {
        return checkProtocolAgreed();
    }

    /**
     * Returns the raw list, which is why the grid listener casts each item to LoginMethod.
     */
    private List getLoginMethods() {
        return loginMethods;
    }

    /**
     * Runs only for the with-phone layout. phoneInputLayout and noPwdLayout must be assigned
     * before the phoneQuickEnabled and prefetch checks below toggle them.
     */
    public final void bindViews() {
        findViewById(R.id.btnWeChat).setOnClickListener(this);
        findViewById(R.id.btnQQ).setOnClickListener(this);
        findViewById(R.id.layoutHykb).setOnClickListener(this);
        nextButton = (FancyButton) findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        nextButton.setDisableBackgroundColor(Color.parseColor("#9FA2A5"));
        noPwdButton = (FancyButton) findViewById(R.id.btn_login_no_pwd);
        noPwdButton.setOnClickListener(this);
        manualInputImage = (ImageView) findViewById(R.id.img_manual_input);
        manualInputImage.setOnClickListener(this);
        phoneInputLayout = (LinearLayout) findViewById(R.id.ll_input_phoneNo_login);
        noPwdLayout = (RelativeLayout) findViewById(R.id.rl_login_no_pwd);
        noPwdPhoneText = (TextView) findViewById(R.id.txt_login_no_pwd_phoneNo);
        protocolText = (TextView) findViewById(R.id.txt_login_no_pwd_protocol);
        protocolText.setOnClickListener(this);
        findViewById(R.id.llytQuickLogin).setOnClickListener(this);
        findViewById(R.id.llytPlatformLogin).setOnClickListener(this);

        phoneInput = (EditTextWithDel) findViewById(R.id.editTextPhone);
        // Example: with 10 characters the button is disabled and grey, and the 11th character
        // enables it with the main colour. The watcher keeps this in step as text changes.
        if (phoneInput.getText().toString().length() < 11) {
            nextButton.setEnabled(false);
            nextButton.setBackgroundColor(Color.parseColor("#9FA2A5"));
        }
        phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 11) {
                    getNextButton().setEnabled(false);
                    getNextButton().setBackgroundColor(Color.parseColor("#9FA2A5"));
                } else {
                    getNextButton().setEnabled(true);
                    getNextButton().setBackgroundColor(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_main_visual_color)));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        phoneInput.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));
        findViewById(R.id.btnAccount).setOnClickListener(this);
        if (!touristEnabled) {
            findViewById(R.id.layoutTourist).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layoutTourist).setVisibility(View.VISIBLE);
        }

        // The account button is always hidden here, whatever the switches say; account login goes
        // through llytPlatformLogin instead.
        findViewById(R.id.btnAccount).setVisibility(View.GONE);
        adjustAccountLoginLayout();
        // phoneQK shows the one-key panel first, but the prefetch check below overrides it.
        // Example: phoneQK "1" with a failed prefetch ends on the manual form.
        if (phoneQuickEnabled) {
            phoneInputLayout.setVisibility(View.GONE);
            noPwdLayout.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.layoutQQ).setVisibility(qqEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutWeChat).setVisibility(wechatEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutTourist).setVisibility(touristEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutTaptap).setVisibility(taptapEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutPlatform).setVisibility(platformEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutHykb).setVisibility(hykbEnabled ? View.VISIBLE : View.GONE);
        ImageView logoIv = (ImageView) findViewById(R.id.platform_logo);
        TextView platformNameTv = (TextView) findViewById(R.id.platform_name);
        // The account entry's logo and label follow whether the current account type is tourist.
        if (AccountTypeUtil.isTourist()) {
            logoIv.setImageResource(ResourceUtil.getResId(activity, R.drawable.zzsdk_logo_tourist));
            platformNameTv.setText(ResourceUtil.getResId(activity, R.string.zzsdk_platform_accout_common));
        } else {
            logoIv.setImageResource(ResourceUtil.getResId(activity, R.drawable.zzsdk_logo_platform));
            platformNameTv.setText(ResourceUtil.getResId(activity, R.string.zzsdk_platform_accout));
        }
        if (!Constants.isAdvanceGetPhoneSuccess) {
            phoneInputLayout.setVisibility(View.VISIBLE);
            noPwdLayout.setVisibility(View.GONE);
        }

        //展示上次登录用户信息
        phoneInputBackground = (LinearLayout) findViewById(R.id.linear_input_edittext_bg);
        wechatLoginText = (TextView) findViewById(R.id.txt_wechat_login);
        qqLoginText = (TextView) findViewById(R.id.txt_qq_login);

        phoneLastLoginText = (TextView) findViewById(R.id.phone_last_login);
        wechatLastLoginText = (TextView) findViewById(R.id.wechat_last_login);
        qqLastLoginText = (TextView) findViewById(R.id.qq_last_login);
        if (lastLoginInfo != null) {
            // Type 1 prefills the masked phone, and setText runs the watcher so the next button
            // follows the masked length. Types 2 and 3 mark QQ or WeChat as last used, and other
            // values change nothing.
            switch (lastLoginInfo.loginType) {
                case 1:
                    phoneLastLoginText.setVisibility(View.VISIBLE);
                    phoneInput.setText(Utils.replacePhone(lastLoginInfo.phone));
                    phoneInputBackground.setBackgroundResource(ResourceUtil.getResId(activity, R.drawable.zzsdk_input_edittext_focus_bg));
                    phoneInputLayout.setFocusable(true);
                    phoneInputLayout.setFocusableInTouchMode(true);
                    break;
                case 2:
                    qqLoginText.setTextColor(Color.parseColor("#4B525B"));
                    qqLastLoginText.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    wechatLoginText.setTextColor(Color.parseColor("#4B525B"));
                    wechatLastLoginText.setVisibility(View.VISIBLE);
                    break;
            }
        }

        findViewById(R.id.llytTapLogin).setOnClickListener(this);

        LinearLayout llLoginMethod=(LinearLayout)findViewById(R.id.ll_login_method);
        // Only children visible after the switches above were applied are counted, so this must
        // stay after the setVisibility calls.
        for (int i=0;i<llLoginMethod.getChildCount();i++){
            if(llLoginMethod.getChildAt(i).getVisibility()==View.VISIBLE){
                visibleMethodCount++;
            }
        }

        final FrameLayout fl_scroll_bar=(FrameLayout)findViewById(R.id.fl_scroll_bar);
        if(visibleMethodCount>4){
            fl_scroll_bar.setVisibility(View.VISIBLE);
        }else {
            fl_scroll_bar.setVisibility(View.GONE);
        }


        final ImageView img_scroll_bar=(ImageView)findViewById(R.id.img_scroll_bar);
        final ImageView backView=(ImageView)findViewById(R.id.backView);
        CustomHorizontalScrollView horizontal_scroll_login_method = (CustomHorizontalScrollView)findViewById(R.id.horizontal_scroll_login_method);
        // 按滚动比例移动滚动条指示图
        horizontal_scroll_login_method.setOnScrollListener((x, maxScrollX) -> {
            if(fl_scroll_bar.getVisibility()==View.VISIBLE){
                FrameLayout.LayoutParams img_scroll_bar_param= (FrameLayout.LayoutParams) img_scroll_bar.getLayoutParams();
                FrameLayout.LayoutParams backView_param= (FrameLayout.LayoutParams) backView.getLayoutParams();
                // Example: backView width 100 and indicator width 40 give a travel of 60. Scrolled
                // to x 150 of maxScrollX 300, the margin is 60 * 150 / 300 = 30; multiplying
                // before dividing keeps integer precision.
                int max_left_maigin=backView_param.width-img_scroll_bar_param.width;
                img_scroll_bar_param.leftMargin=max_left_maigin*x/maxScrollX;
                img_scroll_bar.setLayoutParams(img_scroll_bar_param);
            }
        });

    }

    /**
     * Lets the anonymous TextWatcher reach the next button assigned earlier in bindViews.
     */
    private FancyButton getNextButton() {
        return nextButton;
    }


}
