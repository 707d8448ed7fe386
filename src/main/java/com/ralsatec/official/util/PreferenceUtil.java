/*
 * Reads and writes strings in the SDK's own private SharedPreferences file.
 */
package com.ralsatec.official.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own key-value store on the device (SharedPreferences "ralsatec_sdk").
 */
public class PreferenceUtil {
    public static SharedPreferences prefs(Context context) {
        // The application context ties the store to the app rather than to the caller's activity.
        return context.getApplicationContext().getSharedPreferences("ralsatec_sdk", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // An absent key gives null.
        return prefs(context).getString(key, null);
    }
}
