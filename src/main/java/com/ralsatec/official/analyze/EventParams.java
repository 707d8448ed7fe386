package com.ralsatec.official.analyze;

/**
 * The values of a login-choice event, as key, value pairs.
 */
public class EventParams {
    public final String[] keyValues;

    public EventParams(String... keyValues) {
        this.keyValues = keyValues;
    }

    /**
     * Keys and values alternate, so this gives three pairs that onEvent reads in order.
     */
    public static EventParams of(String count, String loginType, String quick) {
        return new EventParams("count", count, "login_type", loginType, "is_quick", quick);
    }
}
