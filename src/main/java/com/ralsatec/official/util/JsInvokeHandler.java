package com.ralsatec.official.util;

import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.web.WebBridge;
import com.ralsatec.official.web.WebSdkConfig;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What a web page may ask of the SDK through the "hsdk" bridge: backend calls (invokeSdkNet) and
 * SDK methods (invokeSdkMethod).
 */
public class JsInvokeHandler {
    /** Backend calls block: they run on the thread pool. */
    public static final WebSdkConfig sdkNetConfig = new WebSdkConfig(false);
    /** SDK methods touch the screen: they run on the main thread. */
    public static final WebSdkConfig sdkMethodConfig = new WebSdkConfig(true);

    /** A backend reply kept whole for the page. */
    public static class RawResult extends BaseResult {
        /**
         * The whole reply object, including the fields BaseResult also parses.
         */
        public JSONObject json;

        @Override
        public void parseJson(JSONObject jsonObject) {
            super.parseJson(jsonObject);
            json = jsonObject;
        }
    }

    /**
     * {"path": an endpoint of the SDK's service, e.g. "notices.lg", "params": {key: value}}: posts
     * the params there through ConnectionUtil (which adds the device and the login's access token)
     * and answers the backend's reply as it came.
     */
    public static String invokeSdkNet(WebBridge bridge, JSONObject args) throws Exception {
        // Flattened into alternating key, value pairs. For example, {"a":1,"b":"x"} becomes
        // ["a","1","b","x"].
        List<String> keyValues = new ArrayList<>();
        JSONObject params = args.optJSONObject("params");
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                keyValues.add(key);
                // optString gives non-string values as their text.
                keyValues.add(params.optString(key));
            }
        }
        // A missing "path" throws JSONException. The path is appended to the LOGIN base as given.
        RawResult result = ConnectionUtil.getInstance(bridge.context).requestResult(RawResult.class,
                Constants.Domain.LOGIN.url() + args.getString("path"), 1, keyValues.toArray(new String[0]));
        if (result == null) {
            // A null result becomes an exception for the caller instead of an answer.
            throw new IOException("request failed");
        }
        // The reply as it arrived, not BaseResult's parsed view of it.
        return result.json.toString();
    }

    /**
     * {"method": ...}: "close" closes the page's dialog, "toast" shows {"text"}, "copy" puts {"text"}
     * on the clipboard, "openBrowser" opens {"url"}. Answers {"codes":0}.
     */
    public static String invokeSdkMethod(WebBridge bridge, JSONObject args) throws Exception {
        // A missing "method" throws before anything runs.
        String method = args.getString("method");
        if ("close".equals(method)) {
            // Needs the bridge to belong to a dialog; a null bridge.dialog throws here.
            DialogManager.dismissDialog(bridge.dialog.activity, bridge.dialog);
        } else if ("toast".equals(method)) {
            Utils.showToast(args.optString("text"));
        } else if ("copy".equals(method)) {
            DialogUtil.copyToClipboard(bridge.context, args.optString("text"));
        } else if ("openBrowser".equals(method)) {
            // getString makes a missing "url" throw before any browser opens.
            Utils.openBroswer(bridge.context, args.getString("url"));
        } else {
            // Unknown names throw, so the page never gets {"codes":0} for them.
            throw new IllegalArgumentException("no SDK method " + method);
        }
        return "{\"codes\":0}";
    }
}
