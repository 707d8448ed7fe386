package com.ralsatec.official.util;

import com.ralsatec.official.entity.UserInfo;

/**
 * What kind of account is logged in, read from LoginManager's login state.
 */
public class AccountTypeUtil {
    /** Account type of a business (partner) pass card. */
    public static final int TYPE_BUSINESS = 2;

    /**
     * Null when LoginManager isn't created or has no state, so both checks below are then false.
     */
    private static UserInfo state() {
        LoginManager manager = LoginManager.instance;
        return manager == null ? null : manager.getLoginState();
    }

    public static boolean isTourist() {
        UserInfo state = state();
        // loginType 5 marks a tourist login.
        return state != null && state.loginType == 5;
    }

    public static boolean isBusinessAccount() {
        UserInfo state = state();
        return state != null && state.accountType == TYPE_BUSINESS;
    }
}
