/*
 * Shows a wiki page in a floating fragment. onViewCreated loads wikiUrl from
 * Utils.getResultConf().getShareConfig() into a WebView with JavaScript enabled, and the close
 * button or the blank area finishes the host activity.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

public class WikiFragment extends BaseFloatFragment implements View.OnClickListener {
    public Context activity;

    @Override
    public String getFragmentTag() {
        return "FW";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The Context cached here serves the resource lookups in onViewCreated and onClick, which
        // run after this.
        activity = getActivity();
        return layoutInflater.inflate(ResourceUtil.getResId(activity, R.layout.zzsdk_float_wiki), viewGroup, false);
    }

    /** Joins the close buttons and loads the wiki page of the SDK config (the tab shows only when it is set). */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(ResourceUtil.getResId(activity, R.id.blank)).setOnClickListener(this);
        view.findViewById(ResourceUtil.getResId(activity, R.id.iv_close)).setOnClickListener(this);
        WebView webView = view.findViewById(ResourceUtil.getResId(activity, R.id.wv_wiki));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Utils.getResultConf().getShareConfig().wikiUrl);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceUtil.getResId(activity, R.id.blank) || id == ResourceUtil.getResId(activity, R.id.iv_close)) {
            // Finishing the host activity closes the floating window, and
            // overridePendingTransition(0, 0) removes the exit animation.
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }
        // Tracked for every click, including clicks that match neither id.
        TrackEvent.trackClick(view, this);
    }
}
