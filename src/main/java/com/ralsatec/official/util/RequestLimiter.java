package com.ralsatec.official.util;

import android.os.SystemClock;

import java.util.EnumMap;

/**
 * Drops repeated taps: each kind of request may start once per interval.
 */
public class RequestLimiter {
    public enum Limit {
        QUICK_LOGIN(3000), LOGIN_NEXT(1000), SELECT_SUB(1000);

        public final long intervalMs;

        Limit(long intervalMs) {
            this.intervalMs = intervalMs;
        }
    }

    private static final EnumMap<Limit, Long> lastStart = new EnumMap<>(Limit.class);

    /** True while the last start of this kind is less than its interval ago; else records a start. */
    public static synchronized boolean isLimited(Limit limit) {
        // elapsedRealtime only moves forward and ignores changes to the wall clock.
        long now = SystemClock.elapsedRealtime();
        Long last = lastStart.get(limit);
        // For example, QUICK_LOGIN taps at 0, 2000 and 3500 ms: the second is dropped and the
        // third passes. A dropped tap does not restart the interval.
        if (last != null && now - last < limit.intervalMs) {
            return true;
        }
        lastStart.put(limit, now);
        return false;
    }
}
