// STAND-IN for EasyRecyclerView: the plain RecyclerView stand-in, usable from layouts.
package org.cyritra.bloc.widget.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import org.cyritra.support.v7.widget.RecyclerView;

public class EasyRecyclerView extends RecyclerView {

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
