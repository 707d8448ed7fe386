// STAND-IN for BaseRecyclerViewAdapterHelper's BaseViewHolder: view lookups and setters of one row.
package org.cyritra.bloc.widget.baserecyclerviewadapterhelper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.cyritra.support.v7.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        this.<TextView>getView(viewId).setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        this.<ImageView>getView(viewId).setImageResource(imageResId);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    public View getConvertView() {
        return itemView;
    }
}
