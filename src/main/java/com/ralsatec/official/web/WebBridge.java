package com.ralsatec.official.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ThreadPoolManager;
import com.ralsatec.official.util.Utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Joins a WebView of an SDK dialog to the SDK. The page sees the object window.[bridgeName] with
 * getExtraData() (the JSON the dialog handed over) and invoke(name, argsJson, callback), which runs
 * the handler registered under name and calls the page's function callback with the handler's
 * JSON answer as a string ({"codes":-1,"desc":...} when there is no such handler or it fails).
 * Listeners registered under a URL prefix ("" = every page) hear of finished pages, with their
 * title, and of load errors.
 */
public class WebBridge {

    /** Told when a page has loaded, with its title; returning true stops the listeners after it. */
    public interface PageFinishedListener {
        boolean onPageFinished(WebBridge bridge, WebView view, String title);
    }

    /** Answers one call of the page with a JSON text. */
    public interface Handler {
        String handle(WebBridge bridge, JSONObject args) throws Exception;
    }

    public final Context context;
    public final BaseViewDialog dialog;
    public final WebView webView;
    /**
     * Listeners are asked in registration order. put on an existing prefix replaces the listener
     * but keeps its old place.
     */
    private final Map<String, PageFinishedListener> finishedListeners = new LinkedHashMap<>();
    private final Map<String, WebErrorListener> errorListeners = new LinkedHashMap<>();
    /**
     * invoke reads these maps on the JavaScript bridge thread, so handlers must be registered
     * before the page calls them.
     */
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, WebSdkConfig> configs = new HashMap<>();
    /**
     * volatile because getExtraData runs on the JavaScript bridge thread, not the main thread.
     */
    private volatile String extraData = "{}";
    /** The title the current page announced; null until it does. */
    private String title;

    public WebBridge(Context context, BaseViewDialog dialog, WebView webView) {
        this.context = context;
        this.dialog = dialog;
        this.webView = webView;
    }

    /** Turns on JavaScript and DOM storage, adds the bridge object and the page callbacks. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public void init() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // bridgeName is read only here; changing it afterwards does not rename this bridge.
        webView.addJavascriptInterface(this, WebSdkConfig.bridgeName);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String received) {
                // Kept so that onPageFinished reports the announced title, falling back to
                // WebView.getTitle().
                title = received;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                String pageTitle = title != null ? title : view.getTitle();
                for (Map.Entry<String, PageFinishedListener> entry : finishedListeners.entrySet()) {
                    // A null URL is compared as "null". The prefix "" matches every URL.
                    if (String.valueOf(url).startsWith(entry.getKey())
                            && entry.getValue().onPageFinished(WebBridge.this, view, pageTitle)) {
                        break;
                    }
                }
            }

            // Also called for main-frame errors through WebViewClient's newer onReceivedError.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Logger.e("web error " + errorCode + " " + description + " " + failingUrl);
                for (Map.Entry<String, WebErrorListener> entry : errorListeners.entrySet()) {
                    if (String.valueOf(failingUrl).startsWith(entry.getKey())
                            && entry.getValue().onReceivedError(WebBridge.this, errorCode, description, failingUrl)) {
                        break;
                    }
                }
            }
        });
    }

    public void setPageFinishedListener(String urlPrefix, PageFinishedListener listener) {
        finishedListeners.put(urlPrefix, listener);
    }

    public void setErrorListener(String urlPrefix, WebErrorListener listener) {
        errorListeners.put(urlPrefix, listener);
    }

    public void setExtraData(String json) {
        extraData = json;
    }

    /** Makes handler answer the page's invoke(name, ...) calls, on the thread config names. */
    public void registerHandler(String name, Handler handler, WebSdkConfig config) {
        handlers.put(name, handler);
        configs.put(name, config);
    }

    public void loadUrl(String url) {
        // Cleared so that the previous page's title is not reported for the new one.
        title = null;
        webView.loadUrl(url);
    }

    @JavascriptInterface
    public String getExtraData() {
        return extraData;
    }

    @JavascriptInterface
    public void invoke(final String name, final String args, final String callback) {
        // The handler is looked up at call time, on the calling thread.
        final Handler handler = handlers.get(name);
        Runnable call = new Runnable() {
            @Override
            public void run() {
                String answer;
                try {
                    if (handler == null) {
                        throw new IllegalArgumentException("no handler " + name);
                    }
                    // Null or empty args become {}. Args that are not valid JSON throw and are
                    // answered as an error.
                    answer = handler.handle(WebBridge.this, new JSONObject(args == null || args.isEmpty() ? "{}" : args));
                } catch (Exception e) {
                    Logger.e("bridge " + name + ": " + e);
                    // A null exception message becomes "null".
                    answer = "{\"codes\":-1,\"desc\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
                }
                if (callback != null && !callback.isEmpty()) {
                    // The answer is quoted so the page receives a string, e.g. callback cb with
                    // answer {"a":1} gives cb("{\"a\":1}").
                    final String script = callback + "(" + JSONObject.quote(answer) + ")";
                    Utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // evaluateJavascript has to run on the UI thread.
                            webView.evaluateJavascript(script, null);
                        }
                    });
                }
            }
        };
        WebSdkConfig config = configs.get(name);
        // A handler with no config runs on the thread pool.
        if (config != null && config.mainThread) {
            Utils.runOnMainThread(call);
        } else {
            ThreadPoolManager.getInstance().execute(call);
        }
    }
}
