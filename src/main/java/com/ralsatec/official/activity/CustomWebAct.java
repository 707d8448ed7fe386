/*
 * Hosts the backend deletion page in a WebView built in code, intercepts its closing link to set
 * the Activity result, lets the back key step through page history, and destroys the WebView when
 * the Activity ends.
 */
package com.ralsatec.official.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.util.Constants;

/**
 * The account-deletion page of the backend, for the account of the extra "access_token". When the
 * page is done it opens ralsatec://account_delete?result=1 (or 0); the Activity then returns
 * RESULT_OK with the boolean extra "delete_result".
 */
public class CustomWebAct extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Any other URL returns false, so the WebView loads it itself; only the ralsatec
                // scheme with host account_delete ends the page.
                if (!"ralsatec".equals(uri.getScheme()) || !"account_delete".equals(uri.getHost())) {
                    return false;
                }
                // Only result=1 gives true; result=0, another value or no result parameter gives
                // false.
                setResult(RESULT_OK, new Intent().putExtra("delete_result", "1".equals(uri.getQueryParameter("result"))));
                finish();
                return true;
            }
        });
        setContentView(webView);
        String token = getIntent().getStringExtra("access_token");
        // A missing token is sent as an empty access_token; Uri.encode keeps characters such as &
        // or = from breaking the query.
        webView.loadUrl(Constants.ApiEndpoint.ACCOUNT_DELETE_PAGE.url() + "?access_token=" + Uri.encode(token == null ? "" : token));
    }

    @Override
    public void onBackPressed() {
        // Back returns to the previous page first; the Activity closes only from the first page,
        // and then, with no setResult call, the caller gets RESULT_CANCELED.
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
