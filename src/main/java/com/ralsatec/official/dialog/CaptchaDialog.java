/*
 * Builds its whole layout in code: a drawn picture, a numeric input, a hidden error line and a
 * confirm button. refresh() picks a new answer and repaints the picture with it, and check()
 * compares the typed text with that answer. The callback runs only on a match.
 */
package com.ralsatec.official.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.interfaces.BooleanCallback;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.ResourceUtil;

import java.util.Random;

/**
 * Picture check before a voice code is requested: the player types the four digits drawn in the
 * picture. The right answer reports true and closes; a wrong one draws new digits; closing
 * reports nothing.
 */
public class CaptchaDialog extends Dialog {
    private final Random random = new Random();
    private final BooleanCallback<Boolean> callback;
    String answer;
    final EditText input;
    final TextView error;
    final View picture;

    public CaptchaDialog(Context context, int themeResId, BooleanCallback<Boolean> callback) {
        super(context, themeResId);
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density; e.g. density 2 gives 40px padding and a 400x120px
        // picture.
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundResource(ResourceUtil.getResId(context, R.drawable.zzsdk_dl_bg));
        picture = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawDigits(canvas, getWidth(), getHeight());
            }
        };
        // Tapping the picture swaps in new digits for a player who cannot read them.
        picture.setOnClickListener(v -> refresh());
        root.addView(picture, new LinearLayout.LayoutParams((int) (200 * density), (int) (60 * density)));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint(ResourceUtil.getResId(context, R.string.zzsdk_hint_edit_phone_code));
        root.addView(input);
        error = new TextView(context);
        error.setText(ResourceUtil.getResId(context, R.string.zzsdk_verify_fail));
        error.setTextColor(Color.RED);
        error.setVisibility(View.GONE);
        root.addView(error);
        FancyButton confirm = new FancyButton(context);
        confirm.setText(ResourceUtil.getResId(context, R.string.zzsdk_confirm));
        confirm.setTextColor(Color.WHITE);
        confirm.setOnClickListener(v -> check());
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        setContentView(root);
        // Sets the first answer before the picture is ever drawn, since drawDigits reads it.
        refresh();
    }

    /** Draws four new digits. */
    final void refresh() {
        // %04d keeps leading zeros, so the answer always has four characters: nextInt gives
        // 0..9999, and 42 becomes "0042".
        answer = String.format("%04d", random.nextInt(10000));
        picture.invalidate();
    }

    final void check() {
        if (answer.equals(input.getText().toString().trim())) {
            dismiss();
            callback.onCall(true);
        } else {
            error.setVisibility(View.VISIBLE);
            input.setText("");
            refresh();
        }
    }

    private void drawDigits(Canvas canvas, int width, int height) {
        // Seeding with the answer's hash makes every repaint of the same answer draw the same
        // lines, colors and tilts; a new answer gives new ones.
        Random noise = new Random(answer.hashCode());
        canvas.drawColor(0xFFF2F3F5);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        for (int i = 0; i < 6; i++) {
            paint.setColor(0xFF000000 | noise.nextInt(0xFFFFFF));
            // Bounds of width + 1 and height + 1 let end points reach the far edges and stay valid
            // when the view measures 0.
            canvas.drawLine(noise.nextInt(width + 1), noise.nextInt(height + 1), noise.nextInt(width + 1), noise.nextInt(height + 1), paint);
        }
        paint.setTextSize(height * 0.6f);
        for (int i = 0; i < answer.length(); i++) {
            paint.setColor(0xFF000000 | noise.nextInt(0x808080));
            canvas.save();
            // Each digit starts 0.3 of a slot into its share of the width; e.g. width 200 with
            // four digits puts them at x = 15, 65, 115 and 165, on a baseline at 70% of the
            // height.
            float x = width * (i + 0.3f) / answer.length(), y = height * 0.7f;
            // Tilts the digit by -20 to 20 degrees about its baseline point; save/restore keeps
            // the turn from carrying over to the next digit.
            canvas.rotate(noise.nextInt(41) - 20, x, y);
            canvas.drawText(answer.substring(i, i + 1), x, y, paint);
            canvas.restore();
        }
    }
}
