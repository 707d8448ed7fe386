package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.Notice;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.NoticeResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.List;

/**
 * 登录公告: the login notices ("loginNotice") as a row of titles, the page of the selected one
 * below. PreRealNameDialog opens it at the end of the login flow; closing it ends that flow.
 */
public class LGameAnnouncementDialog extends BaseViewDialog {
    /**
     * Filled in initView; tabsLayout only ever holds the notice tabs.
     */
    public LinearLayout tabsLayout;
    public WebView webView;

    public LGameAnnouncementDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        tabsLayout = (LinearLayout) findViewById(R.id.lgame_announcement_tabs);
        webView = (WebView) findViewById(R.id.lgame_announcement_web_view);
        // Links open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        HttpRequests.getInstance().getAnnouncementData(activity, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                // The answer may arrive off the main thread, and views are touched only on the
                // main thread.
                Utils.runOnMainThread(new Runnable() {
                    public void run() {
                        // Only the "loginNotice" list of the result is shown.
                        showNotices(((NoticeResult) result).notices.get("loginNotice"));
                    }
                });
            }
        });
    }

    private void showNotices(final List<Notice> notices) {
        // With no notices there are no tabs and the page stays blank, but the dialog stays open.
        if (notices == null || notices.isEmpty()) {
            return;
        }
        for (final Notice notice : notices) {
            // Inflated against tabsLayout but not attached, so the container's layout params
            // apply; addView below attaches it.
            final TextView tab = (TextView) getLayoutInflater().inflate(
                    ResourceUtil.getResId(activity, R.layout.zzsdk_dialog_lgame_announcement_item), tabsLayout, false);
            tab.setText(notice.title);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(tab, notice);
                }
            });
            tabsLayout.addView(tab);
        }
        // The first notice is shown at once; tabs are added in list order, so child 0 is its tab.
        select(tabsLayout.getChildAt(0), notices.get(0));
    }

    /** Marks tab and shows its notice: its page, or its text when it has no page. */
    private void select(View tab, Notice notice) {
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            // Exactly one tab ends up selected, the one passed in.
            tabsLayout.getChildAt(i).setSelected(tabsLayout.getChildAt(i) == tab);
        }
        setTitle(notice.title);
        // Any address starting with "http" (https too) is loaded; a null or other url falls back
        // to the notice's text as HTML.
        if (notice.url != null && notice.url.startsWith("http")) {
            webView.loadUrl(notice.url);
        } else {
            // No base URL: the text is shown as a page of its own.
            webView.loadDataWithBaseURL(null, notice.content, "text/html", "utf-8", null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_lgame_announcement;
    }

    /** The notice is the last screen of the login flow: leaving it ends the flow. */
    @Override
    public void onCancelled() {
        DialogManager.finishFlow(activity);
    }

    @Override
    public void onBackPressed() {
        // Back does the same as cancelling, so it also ends the login flow.
        onCancelled();
    }

    @Override
    public String toString() {
        return "LGAD";
    }
}
