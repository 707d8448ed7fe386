/*
 * Hosts a JavaScript-enabled WebView whose life follows the dialog: initView loads the page once,
 * the back key walks its history, and onDestroy frees it when DialogManager closes the dialog.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.R;
import com.ralsatec.official.compat.CompatConstants;

/**
 * "账号问题": the account-retrieve page (CompatConstants.accountRetrieveUrl) in a WebView inside
 * the dialog frame; back goes back in the page first.
 */
public class AccountProblemWebviewDialog extends BaseViewDialog {
    public WebView webView;

    public AccountProblemWebviewDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_account_problem_webview;
    }

    @Override
    public int getMaxWidth() {
        // Takes the smaller of 400dp and 90% of the screen width; e.g. density 2 on a 720px-wide
        // screen gives min(800, 648) = 648px.
        return Math.min(dp(400), (int) (displayMetrics.widthPixels * 0.9f));
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_problem_account);
        webView = findViewById(R.id.account_problem_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(CompatConstants.accountRetrieveUrl);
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
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public String toString() {
        return "APWD";
    }
}
