/*
 * Fills the account fields of a login reply after BaseResult has read the envelope. A missing text
 * field stays null and a missing number reads as 0, so userId, authCode and sessionKey can be null
 * when a later step reads them.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

/**
 * Account part of a login reply: who logged in, and the keys for the token and session steps.
 */
public class AccountBase extends BaseResult {
    public int accountType;
    public String accountId;
    public String mainMobile;
    public int loginType;
    public String userId;
    public String authCode;
    public String sessionKey;
    public String phoneNum;

    public String getUserId() {
        return userId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The envelope is read first, so codes and desc are set even when no account fields come.
        super.parseJson(jsonObject);
        accountType = jsonObject.optInt("accountType", 0);
        accountId = jsonObject.optString("accountId", null);
        mainMobile = jsonObject.optString("mainMobile", null);
        loginType = jsonObject.optInt("loginType", 0);
        userId = jsonObject.optString("userId", null);
        authCode = jsonObject.optString("authCode", null);
        sessionKey = jsonObject.optString("sessionKey", null);
        phoneNum = jsonObject.optString("phoneNum", null);
    }
}
