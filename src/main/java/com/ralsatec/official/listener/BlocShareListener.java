package com.ralsatec.official.listener;

/**
 * Hears how a community share (BlocShareUtil.share) ended; type is the share type passed in.
 */
public interface BlocShareListener {
    void onShareCancel(int type);

    /**
     * message describes the failure; type is the same as in the other callbacks.
     */
    void onShareFailed(int type, String message);

    void onShareSucceed(int type);
}
