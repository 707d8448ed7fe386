/*
 * Backs the login-method grid with a list kept by reference. The item id is the position itself.
 * getView reuses a recycled cell when one is given and sets the icon, tint, background and name
 * again every time, so no value from a recycled cell's previous method is left showing.
 */
package com.ralsatec.official.dialog.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.LoginMethod;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.List;

/**
 * The cells of the login-method grid: a round coloured icon over the method's name.
 */
public class LoginMethodAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<LoginMethod> methods;

    public LoginMethodAdapter(Activity activity, List<LoginMethod> methods) {
        this.activity = activity;
        this.methods = methods;
    }

    @Override
    public int getCount() {
        // The count reads the list given at construction, so the list must not be null.
        return methods.size();
    }

    @Override
    public Object getItem(int position) {
        return methods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is used as it is; a new one is inflated only when there is none.
        View cell = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(ResourceUtil.getResId(activity, R.layout.zzsdk_item_login_method), parent, false);
        LoginMethod method = methods.get(position);
        ImageView icon = cell.findViewById(R.id.login_method_icon);
        icon.setImageResource(method.iconResId);
        icon.setColorFilter(method.iconColor);
        // The corner radius is 24 dp turned into pixels, for example 72 px at density 3.
        icon.setBackground(Utils.createRoundDrawable(method.bgColor, (int) (24 * activity.getResources().getDisplayMetrics().density)));
        ((TextView) cell.findViewById(R.id.login_method_name)).setText(method.getName());
        return cell;
    }
}
