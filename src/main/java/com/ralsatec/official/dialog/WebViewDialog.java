/*
 * Reads a title and an address from the arguments and loads the address in a WebView whose
 * WebViewClient keeps links inside it. With no address the page stays blank. The width is capped
 * at 90% of the screen's shorter side.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.R;

import java.util.Map;

/**
 * A web page in a dialog (the protocol pages): title "web_view_title", address "web_view_url".
 */
public class WebViewDialog extends BaseViewDialog {
    public String title;
    public String url;

    public WebViewDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);
        title = getParam("web_view_title", "");
        url = getParam("web_view_url", null);
    }

    @Override
    public void initView() {
        setTitle(title);
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_web_view;
    }

    @Override
    public int getMaxWidth() {
        // Example: on a 1080 x 2340 screen the cap is min(1080, 2340) * 0.9 = 972 px, whatever the
        // orientation.
        return (int) (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) * 0.9);
    }

    @Override
    public String toString() {
        return "WVD";
    }
}
