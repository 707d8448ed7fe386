/*
 * Holds the pass card's account data in public fields, each with a setter, plus getters for the
 * pass card and the last sub-account. The four deletion times start at -1 until set, and
 * LogoutRetDialog.formatTime shows any value of 0 or less as "-". getLastLoginId returns subId
 * unchanged, so it is null until setSubId runs.
 */
package com.ralsatec.official.entity;

/**
 * Account details of the pass card: bound phone, sub-accounts and the deletion times.
 */
public class AccountConfig {
    public String tel;
    public String fullTel;
    public String no;
    public int loginType;
    public String subId;
    public int maxSubCount;
    public int curSubCount;
    public int logoutSubCount;
    /**
     * -1 marks a time that was never set: the account-deletion apply and execute times here, and
     * the sub-account ones below.
     */
    public long logoutCreateTime = -1L;
    public long logoutActionTime = -1L;
    public long logoutSubCreateTime = -1L;
    public long logoutSubActionTime = -1L;
    public String subName;
    /**
     * No setter is shown, so the field is set by direct assignment.
     */
    public String passCard;

    public String getPassCard() {
        return passCard;
    }

    /** The sub-account logged into last: the "subId" of the pass card. */
    public String getLastLoginId() {
        return subId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setFullTel(String fullTel) {
        this.fullTel = fullTel;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setMaxSubCount(int maxSubCount) {
        this.maxSubCount = maxSubCount;
    }

    public void setCurSubCount(int curSubCount) {
        this.curSubCount = curSubCount;
    }

    public void setLogoutSubCount(int logoutSubCount) {
        this.logoutSubCount = logoutSubCount;
    }

    public void setLogoutCreateTime(long logoutCreateTime) {
        this.logoutCreateTime = logoutCreateTime;
    }

    public void setLogoutActionTime(long logoutActionTime) {
        this.logoutActionTime = logoutActionTime;
    }

    public void setLogoutSubCreateTime(long logoutSubCreateTime) {
        this.logoutSubCreateTime = logoutSubCreateTime;
    }

    public void setLogoutSubActionTime(long logoutSubActionTime) {
        this.logoutSubActionTime = logoutSubActionTime;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
