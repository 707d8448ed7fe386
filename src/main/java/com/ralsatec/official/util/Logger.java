/*
 * Writes the SDK's debug and error lines to the Android log under one fixed tag.
 */
package com.ralsatec.official.util;

import android.util.Log;

/**
 * The SDK's log, under one tag.
 */
public class Logger {
    public static final String TAG = "ralsatec";

    public static void d(String message) {
        // String.valueOf logs a null message as "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
