package org.cyritra.bloc.third.interfaces;

/**
 * Hears how a community share ended; type is the share type passed to BlocManager.share.
 */
public interface OnShareListener {
    /**
     * A single share reports at most one of these.
     */
    void onShareCancel(int type);

    void onShareFailed(int type, String message);

    void onShareSucceed(int type);
}
