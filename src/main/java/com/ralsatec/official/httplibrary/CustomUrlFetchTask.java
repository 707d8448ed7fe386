/*
 * Asks the login server for a custom page address and, when the reply contains one, queues
 * CustomUrlDialogTask to show it. A reply counts only if it is JSON with "codes" equal to 0 and a
 * "url" that starts with "http". An empty body, any other code or unparsable JSON ends the task
 * without a dialog; only a parse error is logged.
 */
package com.ralsatec.official.httplibrary;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ExceptionLogger;
import com.ralsatec.official.util.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomUrlFetchTask implements Runnable {

    public final String token;
    public final Context context;

    public CustomUrlFetchTask(HttpRequests requests, String token, Context context) {
        this.token = token;
        this.context = context;
    }

    @Override
    public void run() {
        String baseUrl = Constants.Domain.LOGIN.url();
        String apiPath = "getCustomUrl.lg";
        String fullUrl = baseUrl + apiPath;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("access_token", token);
        // The access_token header is the only credential sent, and a null or empty reply returns
        // at once.
        String jsonData = ConnectionUtil.getInstance(context).requestString(fullUrl, headers, 1);
        if (TextUtils.isEmpty(jsonData)) return;

        try {
            JSONObject object = new JSONObject(jsonData);
            // optInt yields 0 when "codes" is missing or not numeric, so such a reply passes this
            // check as well.
            int code = object.optInt("codes");
            if (code == 0) {
                String customUrl = object.optString("url");

                // optString gives "" for a missing key, which the empty check rejects, and the
                // prefix test accepts both http and https addresses.
                if (!TextUtils.isEmpty(customUrl) && customUrl.startsWith("http")) {
                    Utils.runOnMainThread(new CustomUrlDialogTask(this, customUrl));
                }
            }
        } catch (JSONException e) {
            ExceptionLogger.logException(e);
        }
    }
}
