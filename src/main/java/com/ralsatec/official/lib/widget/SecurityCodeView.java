/*
 * Entry for a six-digit numeric code. A transparent EditText lies over a row of six bordered boxes
 * and takes the taps and the keyboard. Each text change copies one character into each box and
 * fires inputComplete when six digits are present. The delete key is reported to the same
 * listener, which must be set before either event reaches it.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry for a 6-digit verification code: one box per digit over a hidden input field.
 */
public class SecurityCodeView extends FrameLayout {
    public static final int CODE_LENGTH = 6;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText input;
    private InputCompleteListener inputCompleteListener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels for the box borders, radius, height and margins below.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            // The stroke is one dp truncated to whole pixels: a density of 2.75 gives a 2px
            // border.
            border.setStroke((int) density, Color.parseColor("#C0C4CC"));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // A width of 0 with weight 1 shares the row equally among the six boxes. Each box is
            // 44dp tall with a 4dp margin on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops input at CODE_LENGTH, so the boxes never receive more than six
        // characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // The transparent text and hidden cursor keep the input's own digits invisible, so only
        // the boxes show them.
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setBackground(null);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Boxes past the current length are cleared, so deleting a digit empties its
                    // box.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // This fires each time the text reaches six digits, including again after an edit
                // that restores a sixth digit.
                if (s.length() == CODE_LENGTH && inputCompleteListener != null) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
        input.setOnKeyListener((v, keyCode, event) -> {
            // This reports on key down even when the field is already empty. Returning false lets
            // the EditText still delete the character.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && inputCompleteListener != null) {
                inputCompleteListener.deleteContent(true);
            }
            return false;
        });
        // Added after the row and sized to match the parent, so it lies on top and receives the
        // touches that focus it.
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        inputCompleteListener = listener;
    }

    public String getCode() {
        // This may return fewer than six digits, or an empty string, if called before
        // inputComplete.
        return input.getText().toString();
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDeleteKey);
    }
}
