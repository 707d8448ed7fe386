/*
 * Writes a Throwable's full stack trace to Logcat between start and end marker lines under one
 * tag, and also passes the same Throwable to TrackEvent.trackException.
 */
package com.ralsatec.official.util;

import android.util.Log;

import com.ralsatec.official.analyze.TrackEvent;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionLogger {
    /**
     * Captures exactly what printStackTrace prints, causes included, as one string.
     */
    public static String getStackTraceString(Throwable tr) {
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        tr.printStackTrace(printWriter);
        return result.toString();
    }

    public static void logException(Throwable e) {
        Log.e("ralsatec.ExUtils", "=>printExceptionInfo");
        Log.e("ralsatec.ExUtils", getStackTraceString(e));
        TrackEvent.trackException(e);
        Log.e("ralsatec.ExUtils", "<=printExceptionInfo");
    }
}
