package org.cyritra.support.v7.widget;

import android.content.Context;

/** Stand-in for the repackaged support GridLayoutManager: holds the column count. */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
