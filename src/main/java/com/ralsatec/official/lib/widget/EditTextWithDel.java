/*
 * Keeps the clear icon in step with focus, text length and the hide flag through updateDeleteIcon,
 * which is called on every text change, focus change and flag change. Tapping the icon's area
 * empties the field.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.ralsatec.official.R;
import com.ralsatec.official.util.ResourceUtil;

/**
 * Input field with a clear button at its right end, shown while it has focus and text.
 */
public class EditTextWithDel extends EditText {
    /**
     * Loaded once here and then attached or detached as the right compound drawable.
     */
    private final Drawable deleteIcon;
    private boolean alwaysHideDelete;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteIcon = context.getResources().getDrawable(ResourceUtil.getResId(context, R.drawable.zzsdk_ic_del));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteIcon();
            }
        });
    }

    /** True never shows the clear button (the screen has its own). */
    public void setAlwaysHideDelete(boolean alwaysHide) {
        alwaysHideDelete = alwaysHide;
        updateDeleteIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which is non-null only while updateDeleteIcon is showing
        // the icon.
        Drawable icon = getCompoundDrawables()[2];
        // The hit zone is the icon's width inside the right padding. With a width of 300, right
        // padding of 10 and a 40px icon, any release past x = 250 clears the field.
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - icon.getIntrinsicWidth()) {
            // Emptying the text runs afterTextChanged, which removes the icon again because the
            // length is now 0.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateDeleteIcon() {
        // All three must hold, so a field without focus keeps its text but hides the icon.
        boolean show = !alwaysHideDelete && hasFocus() && length() > 0;
        setCompoundDrawablesWithIntrinsicBounds(null, null, show ? deleteIcon : null, null);
    }
}
