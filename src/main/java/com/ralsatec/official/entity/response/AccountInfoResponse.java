/*
 * Parses an account details reply. The inherited user fields are read first through
 * super.parseJson, and only when isSuccess() reports success is the "data" string parsed as a JSON
 * object and copied field by field into accountInfo. Any exception is handed to ExceptionLogger
 * instead of being thrown, so accountInfo keeps whatever fields were set before the failure.
 */
package com.ralsatec.official.entity.response;

import com.ralsatec.official.entity.AccountConfig;
import com.ralsatec.official.util.ExceptionLogger;

import org.json.JSONObject;

/**
 * Account details response: the user's fields (it is a UserInfo) and the pass card's details in
 * "data"; accountInfo is always non-null, holding defaults when parsing stops early.
 */
public class AccountInfoResponse extends UserInfo {
    public AccountConfig accountInfo = new AccountConfig();

    public AccountConfig getAccountInfo() {
        return this.accountInfo;
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        try {
            super.parseJson(jsonObject);
            if (!isSuccess())
                return;
            // Removes every backslash before parsing, so an escaped text such as {\"tel\":\"1\"}
            // becomes {"tel":"1"}; backslashes inside values are removed as well.
            String data = jsonObject.optString("data").replaceAll("\\\\", "");
            JSONObject dataObject = new JSONObject(data);
            this.accountInfo.setTel(dataObject.optString("tel", ""));
            this.accountInfo.setFullTel(dataObject.optString("fullTel", ""));
            this.accountInfo.setNo(dataObject.optString("no", ""));
            this.accountInfo.setLoginType(dataObject.optInt("loginType", 0));
            this.accountInfo.setSubId(dataObject.optString("subId", ""));
            this.accountInfo.setMaxSubCount(dataObject.optInt("maxSubCount", 0));
            this.accountInfo.setCurSubCount(dataObject.optInt("curSubCount", 0));
            this.accountInfo.setLogoutSubCount(dataObject.optInt("logoutSubCount", 0));
            // The four time fields default to -1 when absent, while counts default to 0 and
            // strings to "".
            this.accountInfo.setLogoutCreateTime(dataObject.optLong("logoutCreateTime", -1L));
            this.accountInfo.setLogoutActionTime(dataObject.optLong("logoutActionTime", -1L));
            this.accountInfo.setLogoutSubCreateTime(dataObject.optLong("logoutSubCreateTime", -1L));
            this.accountInfo.setLogoutSubActionTime(dataObject.optLong("logoutSubActionTime", -1L));
            this.accountInfo.setSubName(dataObject.optString("subName", ""));
        } catch (Exception exception) {
            ExceptionLogger.logException(exception);
        }
    }
}
