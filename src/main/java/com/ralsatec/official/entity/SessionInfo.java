package com.ralsatec.official.entity;

/**
 * Plain holder of a user session; only userId, nickname, level, startTime and endTime are stored,
 * other setters discard their argument. A sub-account of a list reply keeps its name as userId
 * (the row text), its uid as nickname (the id sent as sub_uid), its regFlag as level (the
 * login-type avatar) and its deletion apply and execute times as startTime and endTime.
 */
public class SessionInfo {
    public String userId;

    public String nickname;

    public int level;

    public long startTime;

    public long endTime;

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getLevel() {
        return this.level;
    }

    public String getNickname() {
        return this.nickname;
    }

    /**
     * The setters with empty bodies accept a value and keep nothing, so a later getter cannot
     * return it.
     */
    public void setCreateTime(long createTime) {}

    public void setType(int type) {}

    public void setStatus(int status) {}

    public void setExpireTime(long expireTime) {}

    public void setToken(String token) {}

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setFlag(int flag) {}

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRemark(String remark) {}

    public void setCount(int count) {}

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUpdateTime(long updateTime) {}

    public void setName(String name) {
        this.userId = name;
    }

    public void setUid(String uid) {
        this.nickname = uid;
    }

    public void setRegFlag(int regFlag) {
        this.level = regFlag;
    }

    public void setLogoutCreateTime(long logoutCreateTime) {
        this.startTime = logoutCreateTime;
    }

    public void setLogoutActionTime(long logoutActionTime) {
        this.endTime = logoutActionTime;
    }

    public void setId(int id) {}

    public void setGid(int gid) {}

    public void setMid(int mid) {}

    public void setSdkUserId(String sdkUserId) {}

    public void setLoginName(String loginName) {}

    public void setLastLoginTime(long lastLoginTime) {}

    public void setSub(int sub) {}
}
