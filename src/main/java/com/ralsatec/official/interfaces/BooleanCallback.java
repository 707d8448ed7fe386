package com.ralsatec.official.interfaces;

/**
 * Callback that receives one value, e.g. the answer of a captcha dialog.
 */
public interface BooleanCallback<T> {
    /**
     * value can be of any type T the caller picks.
     */
    void onCall(T value);
}
