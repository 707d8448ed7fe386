package com.ralsatec.official.analyze;

import com.ralsatec.official.util.Logger;

/**
 * The SDK's event tracking: one member per act; every event is written through Logger.
 */
public class TrackEvent {
    public static void trackException(Throwable throwable) {
        Logger.e("event exception " + throwable);
    }
}
