/*
 * Adapts the list of recommended games to a list view, one row per GameInfo in list order, with
 * the position as the item id. The adapter keeps the caller's list itself, so changes to that list
 * show after notifyDataSetChanged.
 */
package com.ralsatec.official.floatdlg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.GameInfo;
import com.ralsatec.official.util.ResourceUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** Rows of the recommended games: icon, name and type. */
public class RecommendGameAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<GameInfo> games;

    public RecommendGameAdapter(Context context, ArrayList<GameInfo> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public GameInfo getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused, and its texts and icon are set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(ResourceUtil.getResId(context, R.layout.zzsdk_floatview_recommend_game_item), parent, false);
        }
        GameInfo game = games.get(position);
        ((TextView) convertView.findViewById(ResourceUtil.getResId(context, R.id.rg_item_name))).setText(game.name);
        ((TextView) convertView.findViewById(ResourceUtil.getResId(context, R.id.rg_item_type))).setText(game.type);
        int placeholder = ResourceUtil.getResId(context, R.drawable.zzsdk_ic_default_game);
        // An empty address is turned into null, so Picasso shows the placeholder instead of
        // rejecting an empty path. The same drawable is shown while the icon loads and on error.
        Picasso.with(context).load(TextUtils.isEmpty(game.iconUrl) ? null : game.iconUrl).placeholder(placeholder).error(placeholder)
                .into((ImageView) convertView.findViewById(ResourceUtil.getResId(context, R.id.rg_item_icon)));
        return convertView;
    }
}
