/*
 * Shows the account-center dialog with a logout entry and a real-name entry, each hidden when the
 * server config turns it off, and sizes itself from the screen. A click on logout opens
 * SecurityVerifyDialog. A click on the real-name entry works out a status code from LoginManager
 * and passes it to RealNameInfoDialog. Both sizes are computed once and cached in static fields,
 * so every later instance reuses the first result, even if the screen metrics change.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsatec.official.R;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.Map;

public class AccountCenterDialog extends BaseViewDialog {
    /**
     * Shared across all instances, and 0 means the value has not been computed yet.
     */
    public static int dialogWidth;
    public static int dialogHeight;
    public LinearLayout logoutLayout;
    public LinearLayout realNameInfoLayout;

    public AccountCenterDialog(Activity activity) {
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public AccountCenterDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void readArguments(Map<String, Object> map) {
        super.readArguments(map);
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_account_center);
        this.logoutLayout = (LinearLayout) findViewById(R.id.account_logout_layout);
        // With no config loaded, the entry stays visible. The click listener is set whether or not
        // the entry is hidden.
        if (Utils.getResultConf() != null && Utils.getResultConf().getConfig() != null && Utils.getResultConf().getConfig().logoutEnabled == 0) {
            this.logoutLayout.setVisibility(View.GONE);
        }
        this.logoutLayout.setOnClickListener(this);
        this.realNameInfoLayout = (LinearLayout) findViewById(R.id.modify_real_name_info_layout);
        if (Utils.getResultConf() != null && Utils.getResultConf().getConfig() != null && Utils.getResultConf().getConfig().realNameEnabled == 0) {
            this.realNameInfoLayout.setVisibility(View.GONE);
        }
        this.realNameInfoLayout.setOnClickListener(this);
    }

    @Override
    public int getMaxHeight() {
        if (dialogHeight > 0) {
            return dialogHeight;
        }
        // scale is 1.0 at 480 dpi or below and shrinks above that, e.g. to 0.75 at 640 dpi.
        float scale = 480.0f / displayMetrics.densityDpi;
        if (scale > 1.0f) {
            scale = 1.0f;
        }
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Worked example: a shorter side of 1080 px at 640 dpi gives 1080 × 0.75 × 0.8 = 648. That
        // value is then capped at dp(190.0f) and at the shorter side.
        dialogHeight = (int) (min * scale * 0.8d);
        dialogHeight = Math.min(dialogHeight, dp(190.0f));
        if (dialogHeight > min) {
            dialogHeight = min;
        }
        return dialogHeight;
    }

    @Override
    public int getMaxWidth() {
        if (dialogWidth > 0) {
            return dialogWidth;
        }
        float scale = 480.0f / displayMetrics.densityDpi;
        if (scale > 1.0f) {
            scale = 1.0f;
        }
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // The steps are the same as for height, but with 0.9 and a dp(326.0f) cap. For example,
        // 1080 px at 480 dpi gives 972 before the cap.
        dialogWidth = (int) (min * scale * 0.9d);
        dialogWidth = Math.min(dialogWidth, dp(326.0f));
        if (dialogWidth > min) {
            dialogWidth = min;
        }
        return dialogWidth;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_account_center;
    }

    @Override
    public void onClick(View view) {
        int realNameStatus;
        super.onClick(view);
        int viewId = getViewId(view);
        if (viewId == R.id.account_logout_layout) {
            DialogManager.showDialog(this.activity, SecurityVerifyDialog.class, getParams());
        } else if (viewId == R.id.modify_real_name_info_layout) {
            // Result codes 100 and 101 map straight to status 3 without reading getExpireTime.
            if (LoginManager.getInstance(this.activity).getResultCode() == 100 || LoginManager.getInstance(this.activity).getResultCode() == 101) {
                realNameStatus = 3;
            } else {
                // Otherwise the status comes from getExpireTime: 0 or less gives 0, 1 to 17 gives
                // 1, and 18 or more gives 2. For example, 20 gives 2.
                int expireTime = LoginManager.getInstance(this.activity).getExpireTime();
                realNameStatus = 0;
                if (expireTime > 0) {
                    realNameStatus = expireTime >= 18 ? 2 : 1;
                }
            }
            DialogManager.ParamMap<String, Object> params = getParams();
            // The status is added to the params from getParams before they are passed to
            // RealNameInfoDialog.
            params.put("KEY_REAL_NAME_STATUS", realNameStatus);
            DialogManager.showDialog(activity, RealNameInfoDialog.class, params);
        }
    }

    @Override
    public String toString() {
        return "ACD";
    }
}
