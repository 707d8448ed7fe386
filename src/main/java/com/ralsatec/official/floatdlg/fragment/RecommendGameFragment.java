/*
 * Lists recommended games in the floating panel and opens a detail page for the one tapped.
 * onViewCreated wires the close controls and the list, then calls loadRecommendGames. That method
 * asks HttpRequests for the list and, on the main thread, stores the games and installs a new
 * RecommendGameAdapter. Tapping a row replaces the contents of tabview_fragment_container with a
 * RecommendGameDetailFragment for that game. The transaction goes onto the back stack so that the
 * detail page's back button returns here.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.GameInfo;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.GameListResult;
import com.ralsatec.official.floatdlg.adapter.RecommendGameAdapter;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;

public class RecommendGameFragment extends BaseFloatFragment implements View.OnClickListener {
    public Context context;
    public ArrayList<GameInfo> recommendGames;

    public LinearLayout blankLayout;
    public ImageView closeButton;
    public ListView recommendListView;
    public RecommendGameAdapter adapter;

    public static RecommendGameFragment newInstance() {
        return new RecommendGameFragment();
    }

    @Override
    public String getFragmentTag() {
        return "FRG";
    }

    /**
     * The list update is posted with Utils.runOnMainThread so that the adapter is set on the UI
     * thread. A null or unsuccessful result changes nothing and leaves the list empty, while a
     * successful result is cast to GameListResult.
     */
    public final void loadRecommendGames() {
        HttpRequests.getInstance().getRecommendGameData(context, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if(result != null && result.isSuccess()) {
                            // The adapter shows this same list, so the position passed to
                            // onItemClick indexes recommendGames directly.
                            recommendGames = ((GameListResult) result).games;
                            adapter = new RecommendGameAdapter(context, recommendGames);
                            recommendListView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Either the blank area or the close button ends the host activity without a transition
        // animation, and the click is tracked afterwards in both cases.
        if(v.getId() == ResourceUtil.getResId(context, R.id.blank) || v.getId() == ResourceUtil.getResId(context, R.id.iv_close)) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }
        TrackEvent.trackClick(v, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context must be set here because onViewCreated and the request callback resolve
        // resources and build the adapter with it.
        context = super.getActivity();
        return inflater.inflate(ResourceUtil.getResId(context, R.layout.zzsdk_floatview_recommend_game), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        blankLayout = (LinearLayout)view.findViewById(ResourceUtil.getResId(context, R.id.blank));
        blankLayout.setOnClickListener(this);

        closeButton = (ImageView) view.findViewById(ResourceUtil.getResId(context, R.id.iv_close));
        closeButton.setOnClickListener(this);

        recommendListView = (ListView) view.findViewById(ResourceUtil.getResId(context, R.id.recommend_game_lv));
        recommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //显示详情
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.tabview_fragment_container, RecommendGameDetailFragment.newInstance(recommendGames.get(position)))
                        .addToBackStack(null).commit();
            }
        });

        // Loading starts only after the list view exists, because the callback sets the adapter on
        // recommendListView.
        loadRecommendGames();
    }
}
