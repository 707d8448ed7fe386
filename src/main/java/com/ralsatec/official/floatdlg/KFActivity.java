/*
 * Shows the build's service phone and e-mail, hiding either row when it is empty, and loads an
 * online-service page into a WebView. The page address is fetched on a pool thread from the text
 * at CompatConstants.onlineServerUrl. The WebView is shown and loaded on the UI thread only when
 * the trimmed reply starts with "http" and the activity is not finishing. Back steps through the
 * WebView's history before it closes the screen. A click on the blank area or the close button
 * finishes at once.
 */
package com.ralsatec.official.floatdlg;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.compat.CompatConstants;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.ThreadPoolManager;

/**
 * Customer service screen: the service phone and e-mail of the build, and the online-service page
 * whose address CompatConstants.onlineServerUrl holds (a text file with the page's address).
 */
public class KFActivity extends Activity implements View.OnClickListener {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getResId(this, R.layout.zzsdk_floatview_activity_kf));
        findViewById(ResourceUtil.getResId(this, R.id.blank)).setOnClickListener(this);
        findViewById(ResourceUtil.getResId(this, R.id.gift_detail_close)).setOnClickListener(this);
        showContact((TextView) findViewById(ResourceUtil.getResId(this, R.id.kf_phone)), R.string.zzsdk_kf_phone, CompatConstants.servicePhone);
        showContact((TextView) findViewById(ResourceUtil.getResId(this, R.id.kf_email)), R.string.zzsdk_kf_email, CompatConstants.serviceEmail);
        webView = (WebView) findViewById(ResourceUtil.getResId(this, R.id.kf_web));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        final String source = CompatConstants.onlineServerUrl;
        if (!TextUtils.isEmpty(source)) {
            ThreadPoolManager.getInstance().execute(() -> {
                // Runs on the pool thread because the request returns its body directly. A null
                // body leaves the WebView as the layout set it.
                String body = ConnectionUtil.getInstance(this).requestString(source, null, 1);
                final String page = body == null ? null : body.trim();
                if (page != null && page.startsWith("http")) {
                    runOnUiThread(() -> {
                        // The request can end after the screen was closed, and this check skips
                        // loading into a finishing activity.
                        if (!isFinishing()) {
                            webView.setVisibility(View.VISIBLE);
                            webView.loadUrl(page);
                        }
                    });
                }
            });
        }
    }

    /** A contact row; hidden when the build has no such contact. */
    private void showContact(TextView view, int format, String value) {
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            // The format string takes the value as its only argument.
            view.setText(getString(ResourceUtil.getResId(this, format), value));
        }
    }

    @Override
    public void onClick(View v) {
        finish();
        // No animations, so the screen closes at once.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
