package com.ralsatec.official.floatdlg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.util.ResourceUtil;

public class WikiFragment extends BaseFloatFragment implements View.OnClickListener {
    public Context activity;

    @Override
    public String getFragmentTag() {
        // This is the tag the float container uses to identify this fragment.
        return "FW";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        activity = getActivity();
        return layoutInflater.inflate(ResourceUtil.getResId(activity, R.layout.zzsdk_float_wiki), viewGroup, false);
    }

    /**
     * This is intentionally empty. No click listeners are registered here, so onClick below only
     * fires if something else attaches this fragment as a listener.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both the blank backdrop and the close icon finish the host activity, with no exit
        // animation.
        if (id == ResourceUtil.getResId(activity, R.id.blank) || id == ResourceUtil.getResId(activity, R.id.iv_close)) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }
        TrackEvent.trackClick(view, this);
    }
}
