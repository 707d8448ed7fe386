/*
 * Builds a help menu for account trouble with up to five tappable rows, each of which the server
 * notice config can hide. Each tap goes either to another dialog through DialogManager or straight
 * to an outside action. initView finds the rows, hides any whose config flag is 0 and registers
 * this dialog as their click listener. onClick then maps the tapped row id to its action. The size
 * limits are worked out once from the display metrics and kept in static fields, so later
 * instances reuse the first result.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.compat.CompatConstants;
import com.ralsatec.official.compat.CompatUtils;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.Map;

public class ForgetPwdDialog extends BaseViewDialog {

    public LinearLayout phoneVerificationLayout;
    public LinearLayout accountProblemLayout;
    public LinearLayout rechargeProblemLayout;
    public LinearLayout peopleAppealLayout;
    public LinearLayout accountCenterLayout;
    /**
     * Static, so the value computed by the first instance is shared by every later one; 0 means it
     * has not been computed yet.
     */
    public static int maxWidth;
    public static int maxHeight;


    public ForgetPwdDialog(Activity activity) {
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public ForgetPwdDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    @Override
    public void readArguments(Map<String, Object> bundle) {
        super.readArguments(bundle);
    }


    @Override
    public int getMaxHeight() {
        if (maxHeight > 0) {
            return maxHeight;
        }
        // The factor is 480 divided by the screen dpi, capped at 1: a 640 dpi screen gives 0.75,
        // while 480 dpi and lower give 1.
        float density = (480f / (float) displayMetrics.densityDpi);
        float widthPercent;
        if (density > 1) widthPercent = 1f;
        else widthPercent = density;
        // The shorter side is used, so the limit is the same in portrait and landscape. Example: a
        // 1080-pixel short side at 480 dpi gives 1080 × 1 × 0.8 = 864, and the result is the
        // smaller of 864 and dp(190).
        int screenHeight = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // 手机默认为0.8 宽度 默认 90%，并设置最大宽度和最大高度
        maxHeight = Math.min((int) (screenHeight * widthPercent * 0.8), dp(190));
        // The first term is at most 0.8 of the short side, so only dp(190) can exceed it; this
        // clamp keeps the limit within the screen.
        if (maxHeight > screenHeight) {
            maxHeight = screenHeight;
        }
        return maxHeight;
    }

    @Override
    public int getMaxWidth() {
        if (maxWidth > 0) {
            return maxWidth;
        }
        float density = (480f / (float) displayMetrics.densityDpi);

        float widthPercent;

        if (density > 1) widthPercent = 1f;
        else widthPercent = density;

        // Same steps as getMaxHeight but with 0.9 and dp(326): a 1080-pixel short side at 480 dpi
        // gives min(972, dp(326)), then the clamp to the short side.
        int screenHeight = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        // 手机默认为0.8 宽度 默认 90%，并设置最大宽度和最大高度
        maxWidth = Math.min((int) (screenHeight * widthPercent * 0.9), dp(326));
        if (maxWidth > screenHeight) {
            maxWidth = screenHeight;
        }
        return maxWidth;
    }


    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_forget_pwd;
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_encounter_problems);
        phoneVerificationLayout = (LinearLayout) findViewById(R.id.phone_verification_layout);
        // With no config or no notice config the row stays visible; only an explicit 0 hides it.
        // The same check repeats for each row below.
        if (Utils.getResultConf()!=null && Utils.getResultConf().getNoticeConfig()!=null){
            if (Utils.getResultConf().getNoticeConfig().problemSmsVerify==0){
                phoneVerificationLayout.setVisibility(View.GONE);
            }
        }
        // The listener is set whether or not the row was hidden.
        phoneVerificationLayout.setOnClickListener(this);

        accountProblemLayout = (LinearLayout) findViewById(R.id.account_problem_layout);
        if (Utils.getResultConf()!=null && Utils.getResultConf().getNoticeConfig()!=null){
            if (Utils.getResultConf().getNoticeConfig().problemAccount==0){
                accountProblemLayout.setVisibility(View.GONE);
            }
        }
        accountProblemLayout.setOnClickListener(this);
        // After the config check this row is also passed to CompatUtils.hideForBusiness, while the
        // recharge row goes to CompatUtils.hideIfBusiness.
        CompatUtils.hideForBusiness(accountProblemLayout);

        rechargeProblemLayout = (LinearLayout) findViewById(R.id.recharge_problem_layout);
        if (Utils.getResultConf()!=null && Utils.getResultConf().getNoticeConfig()!=null){
            if (Utils.getResultConf().getNoticeConfig().problemPay==0){
                rechargeProblemLayout.setVisibility(View.GONE);
            }
        }
        rechargeProblemLayout.setOnClickListener(this);
        CompatUtils.hideIfBusiness(rechargeProblemLayout);
        peopleAppealLayout=(LinearLayout) findViewById(R.id.people_appeal_layout);
        if (Utils.getResultConf()!=null && Utils.getResultConf().getNoticeConfig()!=null){
            if (Utils.getResultConf().getNoticeConfig().problemContactCs==0){
                peopleAppealLayout.setVisibility(View.GONE);
            }
        }
        peopleAppealLayout.setOnClickListener(this);
        accountCenterLayout=(LinearLayout) findViewById(R.id.account_center_layout);
        if (Utils.getResultConf()!=null && Utils.getResultConf().getNoticeConfig()!=null){
            if (Utils.getResultConf().getNoticeConfig().accountCancel==0){
                accountCenterLayout.setVisibility(View.GONE);
            }
        }
        accountCenterLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the SMS and account-problem branches set dialog and fall through to
        // DialogManager.showDialog at the end; every other branch finishes its own action and
        // returns.
        int id = getViewId(v);
        Class dialog = null;
        if (id == R.id.phone_verification_layout) {
            ConnectionUtil.getInstance(activity).reportEvent("Forget_platform", "forget_platform_sms", 1);
            dialog = PhoneForgetPwdDialog.class;
        } else if (id == R.id.account_problem_layout) {
            dialog = AccountProblemWebviewDialog.class;
        } else if (id == R.id.recharge_problem_layout) {
            // With no config or notice config the url falls back to the empty string.
            String url =Utils.getResultConf()!=null && Utils.getResultConf().getNoticeConfig()!=null ? Utils.getResultConf().getNoticeConfig().problemPayUrl :"";
            // The product id is appended only when the configured url equals
            // CompatConstants.RECHARGE_PROBLEM_URL; any other url is passed to Utils.openBroswer
            // as given.
            if (url.equals(CompatConstants.RECHARGE_PROBLEM_URL)){
                Utils.openBroswer(activity, url + Utils.getProductId(activity) );
            }else {
                Utils.openBroswer(activity, url);
            }

            return;
        }else if (id == R.id.people_appeal_layout){
            TrackEvent.trackClick(v,this);
            CompatUtils.openAppeal(activity, this);
            return;
        }else if (id == R.id.account_center_layout){
            // Tracks the close-account click, then hands the activity and this dialog's mainLayout
            // to CompatUtils.openUnrealLogin; no dialog is opened from this branch.
            TrackEvent.onActivityEvent(activity,"c_click_close_account", null,null,null,null,null);
            CompatUtils.openUnrealLogin(activity,mainLayout);
            return;
        } else {
            return;
        }
        // Reached only from the two branches that assign dialog, so dialog is never null here.
        DialogManager.showDialog(activity, dialog, DialogManager.newParams());
    }

    @Override
    public String toString() {
        return "FPD2";
    }
}
