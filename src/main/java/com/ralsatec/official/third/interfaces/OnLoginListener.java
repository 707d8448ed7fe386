package com.ralsatec.official.third.interfaces;

import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;

/**
 * The outcome of a third-party sign-in started by ThirdController.loginThird.
 */
public interface OnLoginListener {
    /**
     * Each started sign-in gets at most one of these three calls, and none if its screen closed
     * first.
     */
    void onLoginCancel(ThirdChannel channel);

    void onLoginFailed(ThirdChannel channel, String error);

    void onLoginSucceed(ThirdChannel channel, LoginResult result);
}
