package com.ralsatec.official.bloc;

import com.ralsatec.official.listener.BlocShareListener;

import org.cyritra.bloc.third.interfaces.OnShareListener;

/**
 * Adapts the share callbacks to BlocShareListener. Each event is forwarded unchanged.
 */
public class SimpleShareListener implements OnShareListener {
    public BlocShareListener listener;

    public SimpleShareListener(BlocShareListener blocShareListener) {
        this.listener = blocShareListener;
    }

    public void onShareCancel(int i) {
        // Reads the field once, so a concurrent reassignment cannot make the null check and the
        // call see different values.
        BlocShareListener blocShareListener = this.listener;
        if (blocShareListener != null) {
            blocShareListener.onShareCancel(i);
        }
    }

    public void onShareFailed(int i, String str) {
        BlocShareListener blocShareListener = this.listener;
        if (blocShareListener != null) {
            blocShareListener.onShareFailed(i, str);
        }
    }

    public void onShareSucceed(int i) {
        BlocShareListener blocShareListener = this.listener;
        if (blocShareListener != null) {
            blocShareListener.onShareSucceed(i);
        }
    }
}
