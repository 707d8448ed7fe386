package com.ralsatec.official.web;

/**
 * Settings of the SDK's web pages: the name of the JavaScript bridge, and for each bridge handler
 * the thread it runs on.
 */
public class WebSdkConfig {
    /** Name of the bridge object in the page (window.hsdk); read when WebBridge.init() runs. */
    public static String bridgeName = "hsdk";

    /** True runs the handler on the main thread, false on the SDK's thread pool. */
    public final boolean mainThread;

    /**
     * One config per registered handler; it decides where WebBridge.invoke runs that handler.
     */
    public WebSdkConfig(boolean mainThread) {
        this.mainThread = mainThread;
    }
}
