/*
 * Adapts the third-party OnShareListener to a BlocShareListener, passing each cancel, failure and
 * success callback on with the same type and message. When the listener is null, every callback is
 * dropped.
 */
package com.ralsatec.official.bloc;

import com.ralsatec.official.listener.BlocShareListener;

import org.cyritra.bloc.third.interfaces.OnShareListener;

public class SimpleShareListener implements OnShareListener {
    public BlocShareListener listener;

    public SimpleShareListener(BlocShareListener blocShareListener) {
        this.listener = blocShareListener;
    }

    public void onShareCancel(int type) {
        // The public field is read once into a local, so the null check and the call use the same
        // reference even if the field is reassigned between them.
        BlocShareListener blocShareListener = this.listener;
        if (blocShareListener != null) {
            blocShareListener.onShareCancel(type);
        }
    }

    public void onShareFailed(int type, String message) {
        BlocShareListener blocShareListener = this.listener;
        if (blocShareListener != null) {
            blocShareListener.onShareFailed(type, message);
        }
    }

    public void onShareSucceed(int type) {
        BlocShareListener blocShareListener = this.listener;
        if (blocShareListener != null) {
            blocShareListener.onShareSucceed(type);
        }
    }
}
