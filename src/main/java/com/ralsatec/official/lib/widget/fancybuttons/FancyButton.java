/*
 * Builds a centred, clickable text button whose background is rebuilt as a state list of rounded
 * shapes whenever a colour or the enabled flag changes. The constructor takes a plain colour
 * background from the layout as the normal colour and copies it to the pressed colour, so pressing
 * shows no change until setFocusBackgroundColor is called.
 */
package com.ralsatec.official.lib.widget.fancybuttons;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Rounded text button whose colours follow its state: normal, pressed (focus) and disabled.
 * A colour set as android:background in a layout is taken as the normal colour.
 */
public class FancyButton extends TextView {
    private int backgroundColor = 0xFF1990FF;
    private int focusBackgroundColor;
    private int disableBackgroundColor = 0xFFB7B7B7;
    private int borderColor;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a plain colour background is adopted; an image or shape background leaves the
        // default blue.
        if (getBackground() instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) getBackground()).getColor();
        }
        focusBackgroundColor = backgroundColor;
        setGravity(Gravity.CENTER);
        setClickable(true);
        refresh();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        refresh();
    }

    public void setFocusBackgroundColor(int color) {
        focusBackgroundColor = color;
        refresh();
    }

    public void setDisableBackgroundColor(int color) {
        disableBackgroundColor = color;
        refresh();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        refresh();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refresh();
    }

    private void refresh() {
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first matching entry, so disabled comes before pressed, and
        // the empty set goes last as the catch-all.
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(disableBackgroundColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(focusBackgroundColor));
        states.addState(new int[0], shape(backgroundColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        // The radius is 4 dp, so at density 2.0 it is 8 px.
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        // A border colour of 0 means no stroke; otherwise the stroke is 1 dp truncated to whole
        // pixels, so density 1.5 gives 1 px.
        if (borderColor != 0) {
            shape.setStroke((int) getResources().getDisplayMetrics().density, borderColor);
        }
        return shape;
    }
}
