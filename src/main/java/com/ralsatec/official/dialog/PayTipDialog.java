/*
 * Presents a non-cancelable payment tip whose confirm, cancel and back actions all close it
 * through DialogManager. Cancel also tells the PayLayout passed as the payLayout argument that
 * cancel was clicked, after dismissing. The size limits are computed once and kept in static
 * fields shared by every instance.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.layout.LayoutConfig;
import com.ralsatec.official.layout.PayLayout;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.ResourceUtil;

import java.util.Map;

public class PayTipDialog extends BaseViewDialog {

    public Context context;
    public FancyButton sureButton;
    public FancyButton cancelButton;
    public TextView messageView;

    /**
     * Typed as the listener interface, but only a PayLayout instance receives the cancel callback;
     * any other listener or null is ignored.
     */
    public LayoutConfig.Listener payLayout;

    public PayTipDialog(Activity activity) {
        super(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
        context = activity;
    }

    @Override
    public String toString() {
        return "PTD";
    }

    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);
        // Read straight from the map, so the arguments map must not be null here.
        payLayout = (LayoutConfig.Listener) arguments.get("payLayout");
    }

    @Override
    public void initView() {
        // Back does not cancel by default; onBackPressed below closes the dialog through
        // DialogManager instead.
        setCancelable(false);

        messageView = (TextView)findViewById(R.id.message);

        sureButton = (FancyButton) findViewById(R.id.btnSure);
        sureButton.setOnClickListener(this);
        cancelButton = (FancyButton) findViewById(R.id.btnCancle);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_pay_tip;
    }

    /**
     * Static, so the first computed size is reused for the life of the process, even if display
     * metrics later change.
     */
    public static int cachedWidth;
    public static int cachedHeight;

    @Override
    public int getMaxWidth() {
        if (cachedWidth > 0) {
            return cachedWidth;
        }
        // Scale is 480 over densityDpi, capped at 1: at 640 dpi it is 0.75, and at 320 dpi it
        // would be 1.5 and becomes 1. At 480 dpi with a 1080 px short side, 1080 times 0.8 gives
        // 864, so if dp(200) is 600 px the width is 600.
        float deviceScale = 480f / displayMetrics.densityDpi;
        if (deviceScale > 1) {
            deviceScale = 1;
        }
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int DEFAULT_WIDTH = 200;
        cachedWidth = Math.min((int) (min * deviceScale * 0.8), dp(DEFAULT_WIDTH));
        // Never wider than the shorter screen side.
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
        int DEFAULT_HEIGHT = 300;
        cachedHeight = Math.min((int) (min * deviceScale * 0.9), dp(DEFAULT_HEIGHT));
        if (cachedHeight > min) {
            cachedHeight = min;
        }
        return cachedHeight;
    }

    @Override
    public void onBackPressed() {
        DialogManager.dismissDialog(context,this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int id = getViewId(v);
        if (id == R.id.btnSure) {
            DialogManager.dismissDialog(context,this);
        } else if (id == R.id.btnCancle) {
            DialogManager.dismissDialog(context,this);
           if (payLayout != null && payLayout instanceof PayLayout) {
               ((PayLayout) payLayout).onCancelClicked(true);
           }
        }
    }
}
