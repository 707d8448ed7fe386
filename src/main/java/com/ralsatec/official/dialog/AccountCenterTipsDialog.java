/*
 * Shows an account-center tip whose text has a clickable, underlined, colored range that opens
 * UnrealLoginDialog with this dialog's params. The spans are built on a SpannableStringBuilder,
 * the text is put in the TextView, and LinkMovementMethod makes the range clickable.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.util.ResourceUtil;

public class AccountCenterTipsDialog extends BaseViewDialog {
    public AccountCenterTipsDialog(Activity activity) {
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public AccountCenterTipsDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_account_center);
        String tips = getString(R.string.zzsdk_account_center_tips0_normal);
        TextView textView = (TextView) findViewById(R.id.tips);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(tips);
        // Characters 22 to 30 become the link. The string resource must be at least 30 characters
        // long, or setSpan throws.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                DialogManager.showDialog(AccountCenterTipsDialog.this.activity, UnrealLoginDialog.class, AccountCenterTipsDialog.this.getParams());
            }

            // This override does not call super, so it applies only the underline and skips the
            // default link color. The color comes from the ForegroundColorSpan instead.
            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(true);
            }
        }, 22, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        // The color span is added after the first setText, which copies the text at the time of
        // the call, so setText runs again to show the color.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1990FF")), 22, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod, touches would not reach the ClickableSpan and the link would
        // do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_account_center_tips;
    }

    @Override
    public String toString() {
        return "ACTD";
    }
}
