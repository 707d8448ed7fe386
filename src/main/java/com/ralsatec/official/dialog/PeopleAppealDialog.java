/*
 * Shows appeal contact details, a WeChat public text and a phone number. They come from the cached
 * AppealInfo when it reports success, or else from a request on a background thread that also
 * refreshes the cache. Display always goes through showAppealInfo, which posts to the handler and
 * picks the business or normal contact by account type at that moment. Tapping the WeChat text or
 * the phone copy button copies the text when it is not empty. Size limits are computed once and
 * cached in static fields.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.compat.CompatUtils;
import com.ralsatec.official.entity.response.AppealInfo;
import com.ralsatec.official.util.AccountTypeUtil;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.ResourceUtil;

import java.util.Map;

public class PeopleAppealDialog extends BaseViewDialog {
    public TextView wechatPublicView;
    public TextView phoneView;

    public PeopleAppealDialog(Activity activity) {
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public PeopleAppealDialog(Activity activity, int themeId) {
        super(activity, themeId);
    }

    @Override
    public String toString() {
        return "PAD";
    }

    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_people_appeal);
        LinearLayout orignLayout = findViewById(R.id.people_appeal_origin_layout);
        LinearLayout businessLayout = findViewById(R.id.people_appeal_business_layout);
        CompatUtils.switchLayouts(orignLayout, businessLayout);

        wechatPublicView = findViewById(R.id.people_appeal_wechat_public);
        wechatPublicView.setOnClickListener(this);

        phoneView = (TextView) findViewById(R.id.people_appeal_phone_txt);
        findViewById(R.id.people_appeal_phone_copy).setOnClickListener(this);

        // A cached result is used only when it reports success; otherwise, including when nothing
        // is cached, a fetch is started.
        AppealInfo appealInfo = DialogUtil.getCachedAppealInfo();
        if (appealInfo != null && appealInfo.isSuccess()) {
            showAppealInfo(appealInfo);
        } else {
            fetchAppealInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_people_appeal;
    }

    /**
     * Shared by all instances; once positive they are returned without recomputing.
     */
    public static int cachedWidth;
    public static int cachedHeight;

    @Override
    public int getMaxWidth() {
        if (cachedWidth > 0) {
            return cachedWidth;
        }
        float deviceScale = 480f / displayMetrics.densityDpi;
        if (deviceScale > 1) {
            deviceScale = 1;
        }
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Same formula with 190 dp wide and 326 dp high: for a 720 px short side at 320 dpi the
        // scale caps at 1 and 720 times 0.8 is 576, so if dp(190) is 380 px the width is 380.
        int DEFAULT_WIDTH = 190;
        cachedWidth = Math.min((int) (min * deviceScale * 0.8), dp(DEFAULT_WIDTH));
        if (cachedWidth > min) {
            cachedWidth = min;
        }
        return cachedWidth;
    }

    @Override
    public int getMaxHeight() {
        if (cachedHeight > 0) {
            return cachedHeight;
        }
        float deviceScale = 480f / displayMetrics.densityDpi;
        if (deviceScale > 1) {
            deviceScale = 1;
        }
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int DEFAULT_HEIGHT = 326;
        cachedHeight = Math.min((int) (min * deviceScale * 0.9), dp(DEFAULT_HEIGHT));
        if (cachedHeight > min) {
            cachedHeight = min;
        }
        return cachedHeight;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int id = getViewId(v);
        if (id == R.id.people_appeal_wechat_public) {
            if (wechatPublicView != null && !TextUtils.isEmpty(wechatPublicView.getText().toString())) {
                DialogUtil.copyToClipboard(activity, wechatPublicView.getText().toString());
            }
        }

        // A separate if, not else-if; the ids differ, so at most one copy happens per click.
        if (id == R.id.people_appeal_phone_copy) {
            if (phoneView != null && !TextUtils.isEmpty(phoneView.getText().toString())) {
                DialogUtil.copyToClipboard(activity, phoneView.getText().toString());
            }
        }
    }

    public final void fetchAppealInfo() {
        new Thread() {
            @Override
            public void run() {
                // Runs off the main thread; a null or failed result changes nothing and no retry
                // is made.
                AppealInfo result = ConnectionUtil.getInstance(activity).requestAppealInfo("1");
                if (result != null && result.isSuccess()) {
                    // Saved before display so later dialogs can take the cached path.
                    DialogUtil.saveAppealInfo(result);
                    showAppealInfo(result);
                }
            }
        }.start();
    }

    /**
     * May be called from the fetch thread, so view updates are posted to the handler rather than
     * done here.
     */
    public final void showAppealInfo(final AppealInfo result) {
        // Returns early if views are not yet bound, so calls before initView do nothing.
        if (wechatPublicView == null) {
            return;
        }
        if (result == null || !result.isSuccess()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
               // The account type is read when the runnable runs, not when the result arrived.
               if (AccountTypeUtil.isBusinessAccount()) {
                   CompatUtils.setBusinessText(wechatPublicView, phoneView, result.getBusinessContact());
               } else {
                   CompatUtils.setBusinessText(wechatPublicView, phoneView, result.getNormalContact());
               }
            }
        });
    }

}
