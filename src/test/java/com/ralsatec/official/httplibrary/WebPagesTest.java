/*
 * Opens the SDK's notice and web dialogs from a plain host activity, logged in against
 * BackendStandIn, and drives the WebView's callbacks by hand through ShadowWebView because no real
 * page runs. await polls the main looper until a probe returns non-null. answer reads the argument
 * a page callback was called with. openCustomPage makes a phone login and then calls
 * showCustomPage, for the three custom-page tests.
 */
package com.ralsatec.official.httplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.dialog.CustomWebDialog;
import com.ralsatec.official.dialog.PreAnnouncementDialog;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.web.WebBridge;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.function.Supplier;

/** Notices and web pages, against the backend stand-in; the WebView's callbacks are simulated. */
public class WebPagesTest extends StandInCase {
    private Activity activity;

    @Before
    public void setUp() {
        Utils.appContext = context;
        // A bare Activity built for each test hosts the dialogs.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        // Each round runs pending main-thread work, then sleeps 20 ms. 1500 rounds give roughly 30
        // seconds before the wait fails.
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            T value = probe.get();
            // null means "not yet", so a probe must keep returning null until its condition holds.
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static String title(Dialog dialog) {
        // Both dialog types checked here show their title in this frame TextView.
        return ((TextView) dialog.findViewById(R.id.zzsdk_frame_title)).getText().toString();
    }

    /** The JSON the page's function callback was called with, as the page reads it. */
    private static JSONObject answer(ShadowWebView page, String callback) throws Exception {
        // Waits until the latest evaluated script is a call of this callback, so an earlier answer
        // to another callback is never read. String.valueOf covers the null that exists before any
        // script has run.
        String script = await(() -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith(callback + "(")
                ? page.getLastEvaluatedJavascript() : null);
        // Strips "callback(" and the closing ")". For example, onFail("{\"codes\":-1}") leaves the
        // quoted literal "{\"codes\":-1}".
        String argument = script.substring(callback.length() + 1, script.length() - 1);
        // The argument is a JSON string literal, so nextValue unquotes it to text, which is then
        // parsed as the object.
        return new JSONObject((String) new JSONTokener(argument).nextValue());
    }

    /** Logs in and opens the custom page the way the game does. */
    private CustomWebDialog openCustomPage() throws Exception {
        assertTrue(phoneLogin("13800000088").isSuccess());
        RalsaTecManager.showCustomPage(activity);
        return await(() -> ShadowDialog.getLatestDialog() instanceof CustomWebDialog
                ? (CustomWebDialog) ShadowDialog.getLatestDialog() : null);
    }

    @Test
    public void preLoginNoticeShowsItsTitleAndPageWhenTheConfigHasOne() throws Exception {
        // Loads the result config from the server and forces noticePre to 1, so login shows the
        // pre-login notice.
        Utils.resultConf = ConnectionUtil.getInstance(context).loadResultConf();
        Utils.resultConf.getNoticeConfig().noticePre = 1;
        RalsaTecManager.login(activity, null);
        Dialog notice = await(() -> ShadowDialog.getLatestDialog() instanceof PreAnnouncementDialog ? ShadowDialog.getLatestDialog() : null);
        ShadowWebView page = shadowOf((android.webkit.WebView) notice.findViewById(R.id.pre_announcement_web_view));
        assertEquals(server.baseUrl() + "page/pre-notice", await(page::getLastLoadedUrl));
        assertEquals("开服公告", title(notice));

        Utils.resultConf.getNoticeConfig().noticePre = 0;
        // With noticePre set to 0, showIfConfigured must return false.
        assertFalse(PreAnnouncementDialog.showIfConfigured(activity));
    }

    @Test
    public void customPageOpensFromGetVouchersDataAndItsTitleBecomesTheDialogs() throws Exception {
        CustomWebDialog dialog = openCustomPage();
        ShadowWebView page = shadowOf(dialog.webView);
        String url = page.getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "page/custom?uid="));
        // The loading text stays shown until the page reports that it has finished.
        assertTrue(dialog.findViewById(R.id.zzsdk_loading_text).isShown());

        // The WebView fetches the page, announces its <title> and finishes.
        String html = ConnectionUtil.getInstance(context).requestString(url, null, 1);
        // The (?s) flag lets . cross line breaks, so the whole document is replaced by the text
        // between <title> and </title>, which here is "custom".
        page.getWebChromeClient().onReceivedTitle(dialog.webView, html.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
        page.getWebViewClient().onPageFinished(dialog.webView, url);
        assertEquals("custom", title(dialog));
        assertFalse(dialog.findViewById(R.id.zzsdk_loading_text).isShown());
        // On this page the frame's back button is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.zzsdk_frame_back).getVisibility());
    }

    @Test
    public void thePagesBridgeCallsReachTheSdkAndAnswerItsCallback() throws Exception {
        CustomWebDialog dialog = openCustomPage();
        ShadowWebView page = shadowOf(dialog.webView);
        // hsdk is the name under which the dialog registered its WebBridge for page scripts.
        WebBridge hsdk = (WebBridge) page.getJavascriptInterface("hsdk");
        JSONObject extra = new JSONObject(hsdk.getExtraData());
        // getExtraData gives the page the current login token under account_data.
        assertEquals(users().getToken(), extra.getJSONObject("account_data").getString("token"));

        // A backend call carries the login's token: the stand-in answers this one only for a session.
        hsdk.invoke("invokeSdkNet", "{\"path\":\"getCustomUrl.lg\"}", "onUrl");
        assertTrue(answer(page, "onUrl").getString("url").startsWith(server.baseUrl() + "page/custom?uid="));

        hsdk.invoke("noSuchHandler", "{}", "onFail");
        // An unknown handler name answers with codes -1, while a handled call such as close
        // answers with 0.
        assertEquals(-1, answer(page, "onFail").getInt("codes"));

        hsdk.invoke("invokeSdkMethod", "{\"method\":\"close\"}", "onClosed");
        assertEquals(0, answer(page, "onClosed").getInt("codes"));
        // Besides answering 0, close dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPageThatFailsShowsTheRetryRowAndRetryLoadsIt() throws Exception {
        CustomWebDialog dialog = openCustomPage();
        ShadowWebView page = shadowOf(dialog.webView);
        String url = page.getLastLoadedUrl();
        // The load error is fed to the client with code -2 and a refused-connection description.
        page.getWebViewClient().onReceivedError(dialog.webView, -2, "net::ERR_CONNECTION_REFUSED", url);
        assertEquals(View.VISIBLE, dialog.loadFailLayout.getVisibility());

        Spanned text = (Spanned) dialog.loadFailText.getText();
        // The first clickable span in the failure text must cover the retry word "重试".
        ClickableSpan retry = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("重试", text.subSequence(text.getSpanStart(retry), text.getSpanEnd(retry)).toString());
        retry.onClick(dialog.loadFailText);
        // Clicking retry hides the failure row and loads the same URL again, and the loading text
        // clears once that load finishes.
        assertEquals(View.GONE, dialog.loadFailLayout.getVisibility());
        assertEquals(url, page.getLastLoadedUrl());
        page.getWebViewClient().onPageFinished(dialog.webView, url);
        assertFalse(dialog.findViewById(R.id.zzsdk_loading_text).isShown());
    }
}
