package com.ralsatec.official.entity;

/**
 * The account logged in on this device (login state), as the login steps fill it.
 */
public class UserInfo {
    /** 1 phone, 2 QQ, 3 WeChat, 4 sina, 5 tourist, 6 TapTap, 7 kuaibao, else account. */
    public int loginType;
    public String phone;
    public String account;
    /**
     * LoginHistoryStore treats two entries with equal uid text and equal loginType as the same
     * account.
     */
    public String uid;
    public String username;
    public String loginName;
    public String accountName;
    public String password;
    public int status;
    public int accountType;
    public String accountId;
    public String displayId;
    /** 1 when the login went through a stored credential (token). */
    public int tokenLogin;
}
