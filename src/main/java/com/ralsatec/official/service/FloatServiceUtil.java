package com.ralsatec.official.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsatec.official.R;
import com.ralsatec.official.floatdlg.FloatViewActivity;
import com.ralsatec.official.util.ResourceUtil;

import java.lang.ref.WeakReference;

/**
 * The float ball over the game's window: an ImageView on the decor view of the Activity last
 * handed to getInstance, shown and hidden through RalsaTecManager / CompatUtils.
 */
public class FloatServiceUtil {
    private static FloatServiceUtil instance;
    /**
     * Weak, so this singleton does not keep a closed Activity alive. It starts empty, so showFloat
     * does nothing until an Activity is passed.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private ImageView ball;

    private FloatServiceUtil() {
    }

    /**
     * The one float ball; an Activity passed here is the one showFloat puts the ball on (not the
     * float window itself: its settings page shows the ball on the game again).
     */
    public static synchronized FloatServiceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new FloatServiceUtil();
        }
        // Excluding the float window keeps the ball's target on the game while that window is
        // open.
        if (context instanceof Activity && !(context instanceof FloatViewActivity)) {
            instance.activity = new WeakReference<>((Activity) context);
        }
        return instance;
    }

    /** Puts the ball on the left edge of the Activity's window (moves it there from another one). */
    public void showFloat() {
        Activity target = activity.get();
        // Returns early when there is no live Activity or the ball is already showing on this one;
        // a hidden ball, or one on another Activity, is rebuilt.
        if (target == null || target.isFinishing() || (ball != null && ball.getContext() == target && !isHidden())) {
            return;
        }
        // Detaches the old ball first, since a View can have only one parent.
        hideFloat();
        ball = new ImageView(target);
        ball.setImageResource(ResourceUtil.getResId(target, R.drawable.zzsdk_ic_float_ball));
        // Tapping the ball opens the float window over the game.
        ball.setOnClickListener(v -> target.startActivity(new Intent(target, FloatViewActivity.class)));
        // A 48dp square, e.g. density 3.0 gives 144px.
        int size = (int) (48 * target.getResources().getDisplayMetrics().density);
        ((ViewGroup) target.getWindow().getDecorView()).addView(ball,
                new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void hideFloat() {
        // The field keeps the removed ball, so isHidden turns true while ball stays non-null.
        if (ball != null && ball.getParent() instanceof ViewGroup) {
            ((ViewGroup) ball.getParent()).removeView(ball);
        }
    }

    /** True while the ball is not on a window. */
    public boolean isHidden() {
        return ball == null || ball.getParent() == null;
    }
}
