package com.ralsatec.official.analyze;

import android.app.Activity;
import android.view.View;

import com.ralsatec.official.compat.CompatConstants;
import com.ralsatec.official.compat.CompatUtils;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ThreadPoolManager;
import com.ralsatec.official.util.Utils;

import java.net.URI;

/**
 * The SDK's event tracking: one member per act; every event is written through Logger and sent
 * to the tracking service.
 */
public class TrackEvent {
    /** A named event with key, value pairs. */
    public static void onEvent(String name, String... keyValues) {
        StringBuilder text = new StringBuilder("event ").append(name);
        // Reads two entries at a time; an odd last key is dropped, and a null array logs just the
        // name.
        for (int i = 0; keyValues != null && i + 1 < keyValues.length; i += 2) {
            text.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Logger.d(text.toString());
        send(name, text.toString());
    }

    /** The end of a login call; a null result means no reply came. */
    public static void onLoginResult(BaseResult result, String loginType) {
        boolean success = result != null && result.isSuccess();
        // The reason is "no reply" for a null result, "success" on success, otherwise the server's
        // error text.
        onEvent("c_l_callresult", "login_type", loginType, "is_success", success ? "1" : "0",
                "reason", result == null ? "no reply" : success ? "success" : result.getErrDesc());
    }

    public static void trackWithParams(String name, EventParams params) {
        onEvent(name, params.keyValues);
    }

    /** The outcome of a third-party sign-in ("1" success, "0" failure or cancel). */
    public static void trackLogin(Activity activity, String loginType, String success, String reason) {
        onEvent("c_l_thirdresult", "page", activity.getClass().getSimpleName(), "login_type", loginType,
                "is_success", success, "reason", reason);
    }

    /** An event on an Activity; the values are kept in order, nulls left out. */
    public static void onActivityEvent(Activity activity, String name, String... values) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; values != null && i < values.length; i++) {
            if (values[i] != null) {
                // A comma goes only between kept values, so "a", null, "b" gives "a,b".
                text.append(text.length() > 0 ? "," : "").append(values[i]);
            }
        }
        onEvent(name, "page", activity.getClass().getSimpleName(), "values", text.toString());
    }

    public static void trackException(Throwable throwable) {
        Logger.e("event exception " + throwable);
    }

    /** A click on a view of a page (a dialog, or a float-window fragment). */
    public static void trackClick(View view, Object page) {
        String viewName;
        try {
            // An id with no resource entry, such as View.NO_ID, throws here, so the numeric id is
            // used instead.
            viewName = view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            viewName = String.valueOf(view.getId());
        }
        // Dialogs report their page name; any other page reports its toString, or "null".
        onEvent("c_click", "page", page instanceof BaseViewDialog ? ((BaseViewDialog) page).getPageName() : String.valueOf(page),
                "view", viewName);
    }

    /**
     * Posts the event to CompatUtils.getTrackUrl() on the pool, dropping a failure. Only while the
     * SDK talks to its own service: a run pointed at another server (the backend stand-in, tests)
     * keeps its events in the log, so it never reaches the tracking service.
     */
    private static void send(String name, String text) {
        String url = CompatUtils.getTrackUrl();
        // Only the domains are compared, so any host under the base domain counts as the SDK's
        // own. Without an app context nothing is sent, since the request needs one.
        if (Utils.appContext == null || !domain(url).equals(domain(CompatConstants.baseUrl))) {
            return;
        }
        // The request runs on the pool, off the caller's thread, and its result is not read.
        ThreadPoolManager.getInstance().execute(() ->
                ConnectionUtil.getInstance(Utils.appContext).requestResult(BaseResult.class, url, 1, "event", name, "data", text));
    }

    /** The last two labels of the address's host ("" when it has none). */
    private static String domain(String url) {
        try {
            String host = URI.create(url).getHost();
            // Keeps the text after the second-to-last dot: "log.api.example.com" gives
            // "example.com". With one dot or none, the whole host is kept. A URL without a host
            // fails here and gives "".
            return host.substring(host.lastIndexOf('.', host.lastIndexOf('.') - 1) + 1);
        } catch (Exception e) {
            return "";
        }
    }
}
