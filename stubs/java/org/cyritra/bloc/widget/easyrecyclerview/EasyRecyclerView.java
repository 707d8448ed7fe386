package org.cyritra.bloc.widget.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import org.cyritra.support.v7.widget.RecyclerView;

/** Stand-in for EasyRecyclerView: the plain RecyclerView stand-in, usable from layouts. */
public class EasyRecyclerView extends RecyclerView {

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
