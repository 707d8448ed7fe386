/*
 * Reports each horizontal scroll to a listener together with the furthest position the content
 * allows, so callers can tell when the end has been reached.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports each scroll position together with the largest one.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {
    private OnScrollListener onScrollListener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Nothing is reported while no listener is set or the view has no content child.
        if (onScrollListener != null && getChildCount() > 0) {
            // The largest x is the child's width minus the viewport's: a 1000px child in a 360px
            // view gives 640. It is negative when the content is narrower than the view.
            onScrollListener.onScroll(x, getChildAt(0).getWidth() - getWidth());
        }
    }

    public interface OnScrollListener {
        void onScroll(int x, int maxScrollX);
    }
}
