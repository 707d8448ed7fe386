package com.ralsatec.official.analyze;

import android.app.Activity;

import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.util.Logger;

/**
 * The SDK's event tracking: one member per act; every event is written through Logger.
 */
public class TrackEvent {
    /** A named event with key, value pairs. */
    public static void onEvent(String name, String... keyValues) {
        StringBuilder text = new StringBuilder("event ").append(name);
        for (int i = 0; keyValues != null && i + 1 < keyValues.length; i += 2) {
            text.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Logger.d(text.toString());
    }

    /** The end of a login call; a null result means no reply came. */
    public static void onLoginResult(BaseResult result, String loginType) {
        boolean success = result != null && result.isSuccess();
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
                text.append(text.length() > 0 ? "," : "").append(values[i]);
            }
        }
        onEvent(name, "page", activity.getClass().getSimpleName(), "values", text.toString());
    }

    public static void trackException(Throwable throwable) {
        Logger.e("event exception " + throwable);
    }
}
