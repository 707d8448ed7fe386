package com.ralsatec.official.dialog;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.UserInfo;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.layout.BaseLayout;
import com.ralsatec.official.layout.PayLayout;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * 预登录实名认证
 */
public class PreRealNameDialog extends BaseViewDialog {
    public BaseLayout.ILayout payLayout;
    public int realNameType;
    public int payIcValidate;

    public TextView tipsView;

    public FancyButton nextTimeButton;
    public TextView surplusTimeView;
    public FancyButton goButton;

    public LinearLayout surplusTimeLayout;

    /**
     * Both sizes are static and cached after the first computation, so every later instance reuses
     * them even if the screen rotates or the metrics change.
     */
    public static int dialogWidth = 0;
    public static int dialogHeight = 0;

    public PreRealNameDialog(Activity activity) {
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public PreRealNameDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    /**
     * Missing "realnameType" or "payIcValidate" keys leave the fields at 0, which selects the
     * type-0 behaviour in the click handlers.
     */
    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);

        this.payLayout = (BaseLayout.ILayout) arguments.get("payLayout");
        Object rnt = arguments.get("realnameType");
        if (rnt != null) {
            this.realNameType = ((Integer) rnt);
        }

        Object pi = arguments.get("payIcValidate");
        if (pi != null) {
            this.payIcValidate = ((Integer) pi);
        }
    }

    @Override
    public void initView() {
        setBackVisible(false);
        setCloseVisible(false);
        setTitleVisible(false);

        // 下次再说
        nextTimeButton = (FancyButton) findViewById(R.id.btn_real_name_next_time);
        nextTimeButton.setOnClickListener(this);

        if (realNameType == 1) {
            nextTimeButton.setText(getString(R.string.zzsdk_i_know));
        }

        // 去实名
        goButton = (FancyButton) findViewById(R.id.btn_real_name_go);
        goButton.setOnClickListener(this);

        tipsView = findViewById(R.id.pre_real_name_tips);
        surplusTimeView = (TextView) findViewById(R.id.pre_real_name_surplus_time);

        surplusTimeView.setText(Constants.surplusTime + "分钟");

        surplusTimeLayout = findViewById(R.id.pre_real_name_surplus_ll);

        if (realNameType == 1) {
            tipsView.setText("亲爱的玩家，您好：\n根据国家新闻出版署发布的《关于防止未成年人沉迷网络游戏的通知》，您的账号为非正式账号，禁止游戏内充值，请尽快完成实名认证。");
            surplusTimeLayout.setVisibility(View.GONE);
        }

        // A zero or negative remaining time hides the row whatever the type.
        if(Constants.surplusTime <= 0) {
            surplusTimeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_pre_real_name;
    }

    @Override
    public int getMaxWidth() {
        if (dialogWidth > 0) {
            return dialogWidth;
        }

        DisplayMetrics dm = displayMetrics;

        // Devices above 720 dpi get a ratio below 1 and a narrower dialog; at 480 dpi the ratio is
        // clamped to 1. Example: 1080-pixel short edge at 480 dpi gives 1080 * 1 * 0.9 = 972, then
        // capped by 326 dp (978 px at density 3), so width is 972.
        float screenRatio = 720f / dm.densityDpi;

        screenRatio = (screenRatio > 1.0f) ? 1 : screenRatio;
        int shortEdge = Math.min(dm.widthPixels, dm.heightPixels);
        dialogWidth = Math.min((int) (shortEdge * screenRatio * 0.9), dp(326));

        if (dialogWidth > shortEdge) {
            dialogWidth = shortEdge;
        }
        return dialogWidth;
    }

    @Override
    public int getMaxHeight() {
        if (dialogHeight > 0) {
            return dialogHeight;
        }
        DisplayMetrics dm = displayMetrics;
        float screenRatio = 720f / dm.densityDpi;
        screenRatio = (screenRatio > 1.0f) ? 1 : screenRatio;
        int shortEdge = Math.min(dm.widthPixels, dm.heightPixels);
        // Same rule as the width with 80% of the short edge and a 210 dp cap; the result is never
        // above the short edge.
        dialogHeight = Math.min((int) (shortEdge * screenRatio * 0.8), dp(210));

        if (dialogHeight > shortEdge) {
            dialogHeight = shortEdge;
        }

        return dialogHeight;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        // Type 1 ends the payment on a PayLayout and the dialog flow; type 0 moves on to the game
        // announcement when its config status is 1, otherwise closes this dialog. Other types do
        // nothing.
        if (id == R.id.btn_real_name_next_time) {
            // 下次再说
            if (realNameType == 1) {
                // 我知道了
                if (payLayout instanceof PayLayout) {
                    ((PayLayout) payLayout).setRealNameTipShown(true);
                }
                DialogManager.finishFlow(activity);
            } else if (realNameType == 0) {
                if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementConfig().status == 1) {
                    DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
                    params.put("key_show_back", false);
                    params.put("key_show_close", true);
                    DialogManager.showDialog(activity, LGameAnnouncementDialog.class, params);
                } else {
                    DialogManager.finishFlow(activity);
                }
            }
        } else if (id == R.id.btn_real_name_go) {
            // Type 1 hands its pay context on to the real-name dialog with back hidden; type 0
            // passes no pay data and allows back.
            if (realNameType == 1) {
                DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
                params.put("key_show_close", true);
                params.put("key_show_back", false);
                params.put("payIcValidate", payIcValidate);
                params.put("payLayout", payLayout);
                params.put("realnameType", 1);
                // 立即去实名
                DialogManager.showDialog(activity, FullScreenRealNameDialog.class, params, true);
            } else if (realNameType == 0) {
                DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
                params.put("key_show_close", true);
                params.put("key_show_back", true);
                // 立即去实名
                DialogManager.showDialog(activity, FullScreenRealNameDialog.class, params);
            }
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Remaining time is fetched again on every resume so the label reflects the server value
        // after returning from verification.
        HttpRequests.getInstance().getUserDetail(activity, UserManager.getInstance(activity).getToken(), new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                final UserInfo userInfo = (UserInfo) result;
                Utils.runOnMainThread(new Runnable() {
                    public void run() {
                        // The label is updated only for a non-null, successful result.
                        if (userInfo != null && ((BaseResult)userInfo).isSuccess() && getSurplusTimeView(PreRealNameDialog.this) != null) {
                            getSurplusTimeView(PreRealNameDialog.this).setText(userInfo.surplusOnlineTime + "分钟");
                        }
                    }
                });
            }
        });
    }

    public static TextView getSurplusTimeView(PreRealNameDialog preRealNameDialog) {
        return preRealNameDialog.surplusTimeView;
    }

    @Override
    public String toString() {
        return "PRND";
    }

    // ---- the login prompt (issue 9) ----

    /**
     * After a login: prompts the player (type 0) when the config asks for real names and the login
     * found neither a real name nor a pending check (the rule AccountCenterDialog shows). True when
     * shown.
     */
    public static boolean showIfUnverified(Activity activity) {
        LoginManager login = LoginManager.getInstance(activity);
        int code = login.getResultCode();
        if (Utils.getResultConf() == null || Utils.getResultConf().getConfig().realNameEnabled == 0
                || login.getExpireTime() > 0 || code == 100 || code == 101) {
            return false;
        }
        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
        params.put("realnameType", 0);
        DialogManager.showDialog(activity, PreRealNameDialog.class, params);
        return true;
    }
}
