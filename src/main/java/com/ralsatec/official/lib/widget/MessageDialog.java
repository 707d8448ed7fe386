/*
 * Alert dialog whose title and message are plain TextViews with 20dp padding. Sizes and colour are
 * stored first and take effect only when the matching apply method runs. Button text size is
 * applied when the dialog is shown, because the buttons do not exist before then.
 */
package com.ralsatec.official.lib.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import com.ralsatec.official.util.ResourceUtil;

/**
 * Alert with a title, a message and up to two buttons; sizes and colour are set first and
 * applied with the apply* calls.
 */
public class MessageDialog extends AlertDialog {
    private final TextView titleView;
    private final TextView messageView;
    /**
     * Sizes are in sp and are used only by applyTitleStyle and applyMessageStyle, so setting them
     * afterwards changes nothing on screen.
     */
    private int titleSize = 17;
    private int messageSize = 15;
    private int messageColor = 0xFF333333;
    /**
     * Zero means the buttons keep their default size.
     */
    private int buttonTextSize;

    public MessageDialog(Activity activity) {
        super(activity);
        // 20dp in pixels: at a density of 3 this is 60px, and the message's top padding is half of
        // it.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, 0);
        titleView.setTextColor(0xFF333333);
        messageView = new TextView(activity);
        messageView.setPadding(padding, padding / 2, padding, 0);
        setCustomTitle(titleView);
        setView(messageView);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setTitleSize(int sp) {
        titleSize = sp;
    }

    /**
     * Also makes the title bold, whatever size is set.
     */
    public void applyTitleStyle() {
        titleView.setTextSize(titleSize);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setMessageSize(int sp) {
        messageSize = sp;
    }

    /** Message colour as a colour resource id. */
    public void setMessageColor(int colorRes) {
        // Unlike the sizes, the colour is resolved here, through ResourceUtil, from a resource id
        // into an ARGB value, and it shows only after applyMessageStyle.
        messageColor = getContext().getResources().getColor(ResourceUtil.getResId(getContext(), colorRes));
    }

    public void applyMessageStyle() {
        messageView.setTextSize(messageSize);
        messageView.setTextColor(messageColor);
    }

    public void setButtonTextSize(int sp) {
        buttonTextSize = sp;
    }

    /** The buttons exist once shown; their text size is set then. */
    public void applyButtonStyle() {
        // This must be called before show. It replaces any other show listener and reads
        // buttonTextSize at show time, so a size set later but before showing still applies.
        setOnShowListener(dialog -> {
            for (int which : new int[]{BUTTON_POSITIVE, BUTTON_NEGATIVE}) {
                Button button = getButton(which);
                if (button != null && buttonTextSize > 0) {
                    button.setTextSize(buttonTextSize);
                }
            }
        });
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, text, listener);
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, text, listener);
    }
}
