package com.ralsatec.official.third.domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a third-party sign-in hands back: the channel (tag and login type), the user's id there and
 * the code the backend checks. Stored as JSON in the login state to log in again.
 */
public class LoginResult {
    public String tag;
    public int type;
    public String openId;
    /**
     * The channel's code for the backend, not always an access token (WeChat's auth code, the
     * one-key token).
     */
    public String accessToken;
    public String nickName;

    public LoginResult(String tag, int type, String openId, String accessToken) {
        this.tag = tag;
        this.type = type;
        this.openId = openId;
        this.accessToken = accessToken;
    }

    /** Rebuilds a result from buildJson's text. */
    public static LoginResult fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        LoginResult result = new LoginResult(json.optString("tag"), json.optInt("type"),
                json.optString("openId"), json.optString("accessToken"));
        // buildJson drops null fields, since JSONObject.put with null removes the key. A missing
        // nickName comes back null; other missing fields come back as empty strings or type 0.
        result.nickName = json.optString("nickName", null);
        return result;
    }

    public String getTag() {
        return tag;
    }

    public int getTypeInt() {
        return type;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public JSONObject buildJson() throws JSONException {
        return new JSONObject().put("tag", tag).put("type", type).put("openId", openId)
                .put("accessToken", accessToken).put("nickName", nickName);
    }
}
