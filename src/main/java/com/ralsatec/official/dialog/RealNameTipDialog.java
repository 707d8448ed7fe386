/*
 * Shows a reminder dialog with a title, tip text and an optional remaining-time line, which is
 * closed through its confirm button. readArguments takes the texts and an optional click listener
 * from the dialog parameters. initView applies them, using a default title when none is given and
 * leaving the tip and time views as laid out when their texts are empty. Back presses are ignored,
 * so the confirm click, which dismisses the dialog and then calls the listener, is the way out.
 * The size limits are computed once and cached in static fields for later instances.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IFancyButtonClickListener;
import com.ralsatec.official.util.ResourceUtil;

import java.util.Map;

/**
 * 实名认证提示界面
 */
public class RealNameTipDialog extends BaseViewDialog {

    public TextView tipInfoView;
    public TextView surplusTimeView;
    public FancyButton confirmButton;

    public String tipText;
    public IFancyButtonClickListener confirmListener;
    public String surplusTime;

    public String tipTitle;

    /**
     * Static caches shared by every instance, filled on first use and never reset, so a later
     * change in display metrics does not alter the size.
     */
    public static int maxWidthPx;
    public static int maxHeightPx;

    public RealNameTipDialog(Activity activity) {
        // Defaults to the custom dialog theme, resolved through ResourceUtil.
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public RealNameTipDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void readArguments(Map<String, Object> map) {
        super.readArguments(map);
        // An absent key gives null, but a value of another type under this key makes the cast
        // throw ClassCastException. The same holds for the String casts below.
        confirmListener = (IFancyButtonClickListener) getParam("fancy_button_listener", null);

        tipText = (String) getParam("realNameTips", null);
        surplusTime = (String) getParam("surplus_time", null);
        tipTitle = (String) getParam("realNameTitle", null);
    }

    @Override
    public void initView() {
        if (TextUtils.isEmpty(tipTitle)) {
            setTitle(R.string.zzsdk_kindly_reminder);
        } else {
            setTitle(tipTitle);
        }

        tipInfoView = findViewById(R.id.realname_tip_info);
        if (!TextUtils.isEmpty(tipText)) {
            tipInfoView.setText(tipText);
        }

        surplusTimeView = findViewById(R.id.real_name_surplus);
        // The time line appears only when a time text is given; otherwise the view keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(surplusTime)) {
            surplusTimeView.setVisibility(View.VISIBLE);
            // Without a full-width colon, indexOf returns -1 and the span starts at 0, so the
            // whole text is coloured. With the colon at index 4 of an 8-character text, characters
            // 5 to 7 are coloured.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(surplusTime);
            // highlight the part after the full-width colon
            builder.setSpan(
                    new ForegroundColorSpan(activity.getResources().getColor(
                            ResourceUtil.getResId(activity, R.color.zzsdk_highlight_button_text_color))),
                    surplusTime.indexOf("：") + 1, surplusTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            surplusTimeView.setText(builder);
        }

        confirmButton = findViewById(R.id.realname_tip_confirm);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public int getMaxHeight() {
        // The ratio scales down only above 720 dpi. At 480 dpi it is 1.5, clamped to 1, so a
        // 1080-pixel short side gives 1080*0.8 = 864. At 960 dpi it is 0.75, which gives
        // 1080*0.75*0.8 = 648. The smaller of that value and dp(270) is cached.
        if (maxHeightPx > 0) {
            return maxHeightPx;
        }

        int portraitMaxHeight = dp(270);
        float ratio = 720.0f / displayMetrics.densityDpi;
        if (ratio > 1) {
            ratio = 1;
        }

        int diffSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        maxHeightPx = Math.min((int) (diffSize * ratio * 0.80), portraitMaxHeight);

        // Because the ratio is at most 1 and the factor is 0.8, the first term stays below
        // diffSize, so this clamp matters only when dp(270) is larger than the short side.
        if (maxHeightPx > diffSize) {
            maxHeightPx = diffSize;
        }

        return maxHeightPx;
    }

    @Override
    public int getMaxWidth() {
        // Same as getMaxHeight but with factor 0.9 and a 326dp cap, cached in maxWidthPx.
        if (maxWidthPx > 0) {
            return maxWidthPx;
        }

        int portraitMaxWidth = dp(326);
        float ratio = 720.0f / displayMetrics.densityDpi;
        if (ratio > 1) {
            ratio = 1;
        }

        int diffSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        maxWidthPx = Math.min((int) (diffSize * ratio * 0.90), portraitMaxWidth);

        if (maxWidthPx > diffSize) {
            maxWidthPx = diffSize;
        }

        return maxWidthPx;
    }


    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_real_name_tip;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = getViewId(view);
        if (id == R.id.realname_tip_confirm) {
            // The dialog is dismissed through DialogManager before the listener runs, so the
            // listener sees it already closed.
            DialogManager.dismissDialog(activity, this);
            if (confirmListener != null) {
                confirmListener.onClick();
            }
        }
    }

    @Override
    public String toString() {
        return "RNTD";
    }
}
