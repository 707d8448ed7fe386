/*
 * Shows a share page, taken from the configuration, in a WebView inside the floating panel.
 * onViewCreated wires the blank area and close button to finish the host activity, and enables
 * JavaScript and wide-viewport layout. It then installs a WebViewClient that cancels on SSL errors
 * and keeps http and https navigation inside the WebView. Finally it loads shareUrl from
 * Utils.getResultConf() when one is present. An exception at any step is caught, so setup stops at
 * the step that failed.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.response.ResultConfig;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

public class ShareFragment extends BaseFloatFragment implements View.OnClickListener{
	public Context context;
	public WebView webView;

    public LinearLayout blankLayout;
	public ImageView closeButton;
	@Override
	public String getFragmentTag() {
		return "FS";
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == ResourceUtil.getResId(context, R.id.blank) || id == ResourceUtil.getResId(context, R.id.iv_close)) {
			// Finishing with overridePendingTransition(0, 0) closes the panel without an exit
			// animation, and the click is tracked either way.
			getActivity().finish();
			getActivity().overridePendingTransition(0, 0);
		} 
		TrackEvent.trackClick(v, this);
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The host activity is kept as context because every resource lookup in onCreateView and
		// onViewCreated goes through it.
		context = super.getActivity();
		return inflater.inflate(ResourceUtil.getResId(context, R.layout.zzsdk_float_share), container, false);
    }

	@Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		try {
			webView = (WebView) view.findViewById(ResourceUtil.getResId(context, R.id.wv_share));

			blankLayout = (LinearLayout)view.findViewById(ResourceUtil.getResId(context, R.id.blank));
			blankLayout.setOnClickListener(this);
			closeButton = (ImageView)view.findViewById(ResourceUtil.getResId(context, R.id.iv_close));
			closeButton.setOnClickListener(this);

			WebSettings settings = webView.getSettings();
			// 支持js
			settings.setJavaScriptEnabled(true);
			// Wide viewport together with overview mode lets a page that declares a wider layout
			// be zoomed out to fit the width of the view.
			settings.setUseWideViewPort(true);
			settings.setLoadWithOverviewMode(true);
			
			webView.setWebViewClient(new WebViewClient(){
				@Override
		       public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error){
		         // On any certificate error the load is cancelled, so the page is not shown.
		         handler.cancel();  //证书无效时拒绝加载
		       }

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Because the method always returns true, the WebView never navigates by
					// itself. http and https links are loaded here explicitly, and links with any
					// other scheme are dropped.
					Uri uri = Uri.parse(url);
					//目前只处理http https
					if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
						view.loadUrl(url);
					}
					return true;
				}
			});
			ResultConfig resultConf = Utils.getResultConf();
			// The page loads only when a config exists and its shareUrl is non-empty; otherwise
			// the WebView stays blank.
			if (resultConf != null && !TextUtils.isEmpty(resultConf.getShareConfig().shareUrl)) {
				String url = resultConf.getShareConfig().shareUrl;
				Logger.d("share url:" + resultConf.getShareConfig().shareUrl);
				webView.loadUrl(url);
			}
		}catch (Exception e){

		}
    }
}
