/*
 * Encodes a UserInfo login state as JSON and seals it with CryptoUtil's signed encryption under
 * SECRET, and decode reverses this. Both directions report failure as null: a JSON error, a bad
 * signature or a null token.
 */
package com.ralsatec.official.util;

import com.ralsatec.official.entity.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a login state into a signed, encrypted text and back, so it can be kept on the device.
 */
public class StateTokenUtil {
    /**
     * Both encode and decode use this key, so changing it makes every stored token decode to null.
     */
    public static final String SECRET = "ralsatec";

    public static String encode(UserInfo state) {
        try {
            // decode must read back each key written here. JSONObject.put with a null value leaves
            // that key out, which decode then restores as null.
            JSONObject json = new JSONObject().put("loginType", state.loginType).put("phone", state.phone)
                    .put("account", state.account).put("uid", state.uid).put("username", state.username)
                    .put("loginName", state.loginName).put("accountName", state.accountName)
                    .put("password", state.password).put("status", state.status)
                    .put("accountType", state.accountType).put("accountId", state.accountId)
                    .put("displayId", state.displayId).put("tokenLogin", state.tokenLogin);
            return CryptoUtil.encryptSigned(json.toString(), SECRET);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Null when the text is not a state token of this SDK. */
    public static UserInfo decode(String token) {
        // A null token skips decryption and counts the same as a failed signature check.
        String text = token == null ? null : CryptoUtil.decryptSigned(token, SECRET);
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            UserInfo state = new UserInfo();
            // optInt gives 0 for a missing key, and 0 falls to UserManager.loginWithUserInfo's
            // default case, the account/password login.
            state.loginType = json.optInt("loginType");
            state.phone = json.optString("phone", null);
            state.account = json.optString("account", null);
            state.uid = json.optString("uid", null);
            state.username = json.optString("username", null);
            state.loginName = json.optString("loginName", null);
            state.accountName = json.optString("accountName", null);
            state.password = json.optString("password", null);
            state.status = json.optInt("status");
            state.accountType = json.optInt("accountType");
            state.accountId = json.optString("accountId", null);
            state.displayId = json.optString("displayId", null);
            state.tokenLogin = json.optInt("tokenLogin");
            return state;
        } catch (JSONException e) {
            return null;
        }
    }
}
