package com.ralsatec.official.layout;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralsatec.official.R;
import com.ralsatec.official.util.ResourceUtil;

/**
 * Base of the SDK screens laid over the game's Activity as a view rather than a dialog, so the
 * SDK dialogs open above them and closing those dialogs leaves the screen in place.
 */
public abstract class BaseLayout extends FrameLayout {

    /** A screen laid over the game's Activity (the subclasses implement it with the methods below). */
    public interface ILayout {
        void show();

        void close();
    }

    /**
     * The Activity the screen is added to, kept apart from getContext(), which is the themed
     * wrapper.
     */
    public final Activity activity;

    public BaseLayout(Activity activity, int layoutId) {
        // The SDK's light theme, whatever the game's, under the screen's white frame.
        super(new ContextThemeWrapper(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog)));
        this.activity = activity;
        // Inflated with the themed context, so the layout's styles resolve against the SDK theme.
        inflate(getContext(), ResourceUtil.getResId(activity, layoutId), this);
        // The game under the screen gets no touches.
        setClickable(true);
    }

    public void show() {
        // A view has one parent, so calling show again while the screen is attached throws.
        activity.addContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void close() {
        // Nothing happens when the screen is not attached, so a second close has nothing to
        // remove.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
