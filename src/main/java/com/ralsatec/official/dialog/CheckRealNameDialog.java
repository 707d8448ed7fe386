/*
 * Runs a real-name check before a payment, as a dialog with no layout of its own that only routes
 * to other dialogs. Showing it calls checkRealName. That method picks one of three paths from the
 * login source and the result config: ask the server for the player's real-name state under one of
 * two rules, or skip straight to showRealNameResult. An unverified player is sent to a real-name
 * or waiting dialog, chosen by config and the login result code. A verified player, or a failed
 * request, reaches showRealNameResult, which shows the pay notice or ends the flow. The PayLayout
 * holder from the arguments is handed on to each real-name dialog opened, and its real-name tip
 * flag is set here.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.ralsatec.official.entity.response.AdultStatusResponse;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.ResultConfig;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.layout.PayLayout;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IFancyButtonClickListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * 检测实名详细逻辑的中转Dialog
 */
public class CheckRealNameDialog extends BaseViewDialog {
    /**
     * Pay screen holder read from the "payLayout" argument. It may be null, so the tip-flag writes
     * check it first; it is passed on unchanged to the real-name dialogs.
     */
    public PayLayout.Holder payLayout;

    public CheckRealNameDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void readArguments(Map<String, Object> dialogArgs) {
        super.readArguments(dialogArgs);
        // A missing key leaves the field null; a value of another type makes the cast throw
        // ClassCastException.
        payLayout = (PayLayout.Holder) dialogArgs.get("payLayout");
    }

    @Override
    public int getLayoutId() {
        // No layout id and no old view: the dialog draws nothing itself and serves only as a
        // router to the dialogs it opens.
        return 0;
    }

    @Override
    public View getOldView() {
        return null;
    }

    @Override
    public void initView() {
        // No loading over the (invisible) router before onShown starts the check.
        hideLoading();
    }

    @Override
    public void onShown() {
        super.onShown();
        // The check starts only from onShown, after the base class has handled showing, not from
        // initView.
        checkRealName();
    }

    /**
     * Chooses the check path. Login source 3 with sub-source 3 always queries the server.
     * Otherwise, a non-null config with payIcValidate other than 0 queries it. Otherwise no
     * request is made and the pay notice step runs at once. Both request paths handle the reply on
     * the main thread. On the unverified paths they open at most one follow-up dialog and return;
     * in every other case they end in showRealNameResult.
     */
    public final void checkRealName() {
        final ResultConfig resultConf = Utils.getResultConf();
        UserManager manager = UserManager.getInstance(activity);
        int loginSource = manager.getLoginSource();
        int loginSubSource = manager.getLoginSubSource();

        // This path runs even when payIcValidate is 0; only the login source decides it.
        if (loginSource == 3 && loginSubSource == 3) {
            String uid = UserManager.getInstance(activity).getUserId();
            // The reply arrives through the listener and is cast to AdultStatusResponse. All UI
            // work is then posted to the main thread.
            HttpRequests.getInstance().getRealNameState(activity, uid, UserManager.getInstance(activity).getToken(), new IBaseResultListener() {
                @Override
                public void onResult(final BaseResult result) {
                    final AdultStatusResponse response = (AdultStatusResponse) result;
                    Utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            if (response.isSuccess()) {
                                if(!response.icStat){//实名未认证
                                    String bindInfo = UserManager.getInstance(activity).getBindInfo();
                                    // An unverified player with no bind info, under a bind mode
                                    // other than 0, gets no dialog at all: the method returns
                                    // before the pay notice step.
                                    if ((bindInfo == null || bindInfo.length() == 0) && resultConf.getBindSetting().getMode() != 0) {
                                        return;
                                    }
                                    int state = LoginManager.getInstance(activity).getResultCode();
                                    // Result codes other than 100 and 101 open PreRealNameDialog
                                    // with a close button. Codes 100 and 101 fall through to
                                    // GovAuthingDialog, which has its close button hidden and
                                    // carries the waiting text.
                                    if (state != 100 && state != 101) {
                                        Activity activity = CheckRealNameDialog.this.activity;
                                        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
                                        params.put("key_show_close", true);
                                        params.put("key_show_back", false);
                                        params.put("payLayout", CheckRealNameDialog.this.payLayout);
                                        params.put("realnameType", 1);
                                        DialogManager.showDialog(activity, PreRealNameDialog.class, params, true);
                                        return;
                                    }
                                    Activity activity = CheckRealNameDialog.this.activity;
                                    // Unlike the PreRealNameDialog branch, these params come from
                                    // createParams() rather than DialogManager.newParams().
                                    DialogManager.ParamMap<String, Object> params = CheckRealNameDialog.this.createParams();
                                    params.put("key_show_close", false);
                                    params.put("key_show_back", false);
                                    params.put("payLayout", CheckRealNameDialog.this.payLayout);
                                    params.put("realnameType", 1);
                                    params.put("gov_authing_tips", "亲爱的玩家：\n根据国际新闻出版署发布的《关于防止未成年人沉迷网络游戏的通知》，您的账号为非正式账号，禁止游戏内充值，请等待中宣部返回实名结果后再根据规则进行支付操作。");
                                    DialogManager.showDialog(activity, GovAuthingDialog.class, params, true);
                                    return;
                                }
                                // A minor may not pay: the payment ends, and the pay notice below
                                // tells why.
                                if (resultConf.getRealNameAvail() != 0) {
                                    // Only a player who is not an adult, with realNameAvail not 0
                                    // and a pay screen present, has the tip flag set. An adult, or
                                    // a missing pay screen, leaves the flag untouched here.
                                    if (!response.isAdult && payLayout != null) payLayout.setRealNameTipShown(true);//未成年人
                                }
                            }else{
                                Log.e("ralsatec", "checkRealName fail:" + response.getErrDesc());
                            }
                            // This is reached for verified users and for failed requests: the pay
                            // notice, then the pay screen again unless a minor's payment ended above.
                            showRealNameResult();
                        }
                    });
                }
            });
        } else if (resultConf != null && resultConf.getPayIcValidate() != 0) {
            // Same server query as the branch above, but an unverified player is routed by
            // payIcValidate first and the result code second.
            String uid = UserManager.getInstance(activity).getUserId();
            HttpRequests.getInstance().getRealNameState(activity, uid, UserManager.getInstance(activity).getToken(), new IBaseResultListener() {
                @Override
                public void onResult(final BaseResult result) {
                    final AdultStatusResponse response = (AdultStatusResponse) result;
                    Utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            if (response.isSuccess()) {
                                if(!response.icStat){//实名未认证
                                    String bindInfo = UserManager.getInstance(activity).getBindInfo();
                                    if ((bindInfo == null || bindInfo.length() == 0) && resultConf.getBindSetting().getMode() != 0) {
                                        return;
                                    }
                                    // payIcValidate 1 sends the player to FullScreenRealNameDialog
                                    // whatever the result code. Any other non-zero value falls to
                                    // the result-code check below.
                                    if (resultConf.getPayIcValidate() == 1) {
                                        Activity activity = CheckRealNameDialog.this.activity;
                                        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
                                        params.put("key_show_close", true);
                                        params.put("key_show_back", false);
                                        params.put("payIcValidate", resultConf.getPayIcValidate());
                                        params.put("payLayout", CheckRealNameDialog.this.payLayout);
                                        params.put("realnameType", 1);
                                        DialogManager.showDialog(activity, FullScreenRealNameDialog.class, params, true);
                                    } else {
                                        int state = LoginManager.getInstance(activity).getResultCode();
                                        // Here codes 100 and 101 lead to GovAuthingDialog, and
                                        // every other code leads to PreRealNameDialog, which also
                                        // gets payIcValidate. For example, payIcValidate 2 with
                                        // result code 100 shows the waiting dialog.
                                        if (state == 100 || state == 101) {
                                            Activity activity = CheckRealNameDialog.this.activity;
                                            DialogManager.ParamMap<String, Object> params = CheckRealNameDialog.this.createParams();
                                            params.put("key_show_close", false);
                                            params.put("key_show_back", false);
                                            params.put("payLayout", CheckRealNameDialog.this.payLayout);
                                            params.put("realnameType", 1);
                                            params.put("gov_authing_tips", "亲爱的玩家：\n根据国际新闻出版署发布的《关于防止未成年人沉迷网络游戏的通知》，您的账号为非正式账号，禁止游戏内充值，请等待中宣部返回实名结果后再根据规则进行支付操作。");
                                            DialogManager.showDialog(activity, GovAuthingDialog.class, params, true);
                                            return;
                                        }
                                        Activity activity = CheckRealNameDialog.this.activity;
                                        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
                                        params.put("key_show_close", true);
                                        params.put("key_show_back", false);
                                        params.put("payIcValidate", resultConf.getPayIcValidate());
                                        params.put("payLayout", CheckRealNameDialog.this.payLayout);
                                        params.put("realnameType", 1);
                                        DialogManager.showDialog(activity, PreRealNameDialog.class, params, true);
                                    }
                                    // Each unverified path that reaches this line has opened one
                                    // dialog, so the pay notice step is skipped.
                                    return;
                                }
                                if (resultConf.getRealNameAvail() != 0) {
                                    if (!response.isAdult && payLayout != null) payLayout.setRealNameTipShown(true);//未成年人
                                }
                            }else{
                                Log.e("ralsatec", "checkRealName fail:" + response.getErrDesc());
                            }
                            // Verified players and failed requests both reach the pay notice step,
                            // as in the first branch.
                            showRealNameResult();
                        }
                    });
                }
            });
        } else {
            // With a different login source and either no config or payIcValidate 0, the player's
            // real-name state is not queried at all.
            showRealNameResult();
        }
    }

    /**
     * Final step when no real-name dialog was opened. It clears the pay screen's tip flag, then
     * either shows RealNameTipDialog with the configured pay notice or finishes the dialog flow
     * directly.
     */
    public final void showRealNameResult() {
        // The check let the player through: the pay screen may take the payment (one ended above stays ended).
        if (payLayout != null) {
            payLayout.setRealNameTipShown(false);
        }
        String realNameTitle = "";
        String realNameTips = "";
        // The notice dialog appears only when the config, its notice config and noticePay == 1 are
        // all present. Otherwise the flow finishes at once.
        if (!(Utils.getResultConf() == null || Utils.getResultConf().getNoticeConfig() == null || Utils.getResultConf().getNoticeConfig().noticePay != 1)) {
            // Each read sits in its own try, so a null noticeConfig, a missing "payNotice" key or
            // an empty list leaves that text empty instead of throwing.
            try {
                realNameTitle = Constants.noticeConfig.notices.get("payNotice").get(0).title;
            } catch (Exception e) {
            }
            try {
                realNameTips = Constants.noticeConfig.notices.get("payNotice").get(0).content;
            } catch (Exception e2) {
            }
            // The notice's button ends the whole flow, the same end as when no notice is shown.
            IFancyButtonClickListener iFancyButtonClickListener = new IFancyButtonClickListener() {
                @Override
                public void onClick() {
                    DialogManager.finishFlow(CheckRealNameDialog.this.activity);
                }
            };
            Activity activity = this.activity;
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("key_show_back", false);
            params.put("fancy_button_listener", iFancyButtonClickListener);
            params.put("realNameTips", realNameTips);
            params.put("realNameTitle", realNameTitle);
            // The remaining play time line is added only for positive minutes. With surplusTime 45
            // the param holds the label, then 45, then the minutes unit.
            if (Constants.surplusTime > 0) {
                params.put("surplus_time", "剩余游戏时长：" + Constants.surplusTime + "分钟");
            }
            // Returns right after showing the notice, so the flow is not finished underneath it;
            // the notice's button finishes it later.
            DialogManager.showDialog(activity, RealNameTipDialog.class, params);
            return;
        }
        DialogManager.finishFlow(this.activity);
    }

    @Override
    public String toString() {
        // Fixed short tag in place of the default class-and-hash string.
        return "CRND";
    }
}
