/*
 * Shows a pre-login notice that cannot be dismissed: `initView` sets up a `WebView`, then asks the
 * server for announcement data and, on the main thread, loads the title and page of the first
 * "preNotice" entry. Back presses are ignored, and both the button and cancelling go through
 * `exitApp`, which ends the dialog flow and then closes the activity and the process.
 * `showIfConfigured` is the entry point and shows the dialog only when the cached SDK config
 * switches it on.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.NoticeResult;
import com.ralsatec.official.entity.response.ResultConfig;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.Utils;

/**
 * 预登录公告
 */
public class PreAnnouncementDialog extends BaseViewDialog {
    /**
     * Acknowledge button; clicking it shuts down the whole app, not just this dialog.
     */
    public FancyButton iKnowButton;

    public WebView webView;

    public PreAnnouncementDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        iKnowButton = (FancyButton) findViewById(R.id.pre_announcement_i_know);
        iKnowButton.setOnClickListener(this);

        webView = (WebView) findViewById(R.id.pre_announcement_web_view);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 支持viewport宽度
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕宽度
        webSettings.setLoadWithOverviewMode(true);

        //支持DOM存储
        webSettings.setDomStorageEnabled(true);

        // With no cache, each opening fetches the notice page from the network, so an edited
        // notice appears straight away.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {
            // After every page load, a script clears the body background so the dialog's own
            // background shows through the page.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 设置背景色透明
                webView.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='rgba(255,255,255,0)'};getSub();");
            }

            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every link navigation, so a tapped link is opened neither
                // here nor in a browser; only this class's `loadUrl` calls change the page.
                return true;
            }
        });

        HttpRequests.getInstance().getAnnouncementData(activity, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                // `WebView` and title calls must run on the main thread, so the result is handled
                // inside `runOnMainThread`.
                Utils.runOnMainThread(new Runnable() {
                    public void run() {
                        NoticeResult noticeResult = (NoticeResult) result;
                        // A missing "preNotice" list, an empty list or a null first entry leaves
                        // the title unset and the `WebView` blank; entries after the first are
                        // ignored.
                        if (noticeResult.notices.get("preNotice") != null && noticeResult.notices.get("preNotice").size() > 0
                                && noticeResult.notices.get("preNotice").get(0) != null) {
                            setTitle(noticeResult.notices.get("preNotice").get(0).title);
                            webView.loadUrl(noticeResult.notices.get("preNotice").get(0).url);
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_pre_announcement;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.pre_announcement_i_know) {
            exitApp();
        }
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCancelled() {
        exitApp();
    }

    public final void exitApp() {
        try {
            // `finishFlow` runs at once, and the activity finish and `System.exit(0)` follow 300
            // ms later on the thread that created the `Handler`; any exception here is dropped.
            DialogManager.finishFlow(activity);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // 退出APP
                    if (activity instanceof Activity) {
                        activity.finish();
                        System.exit(0);
                    }
                }
            }, 300);
        } catch (Exception e) {
        }
    }

    @Override
    public String toString() {
        return "PAD3";
    }

    /**
     * Shows the pre-login notice when the SDK config switches it on (noticeConfig.noticePre == 1);
     * true when it is shown, and then the game goes no further than this notice.
     */
    public static boolean showIfConfigured(Activity activity) {
        ResultConfig conf = Utils.getResultConf();
        // When no config is cached, or `noticePre` is 0, 2 or any other value, nothing is shown
        // and the caller carries on.
        if (conf == null || conf.getNoticeConfig().noticePre != 1) {
            return false;
        }
        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
        params.put("key_show_back", false);
        DialogManager.showDialog(activity, PreAnnouncementDialog.class, params);
        return true;
    }
}
