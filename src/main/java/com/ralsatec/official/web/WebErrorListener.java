package com.ralsatec.official.web;

/**
 * Told when a page of a WebBridge fails to load; returning true stops the listeners after it.
 */
public interface WebErrorListener {
    /**
     * A listener registered under "" hears every failing URL.
     */
    boolean onReceivedError(WebBridge bridge, int errorCode, String description, String url);
}
