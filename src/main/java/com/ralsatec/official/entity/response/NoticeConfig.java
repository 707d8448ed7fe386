package com.ralsatec.official.entity.response;

import java.io.Serializable;

import com.ralsatec.official.entity.JsonParsable;

import org.json.JSONObject;

/**
 * Holds integer switches for notices, problem-report entries and customer-service entries, plus
 * problemPayUrl, all filled by parseJson from a config object. Each integer missing from the
 * object becomes 0, and a null object leaves every field untouched.
 */
public class NoticeConfig implements Serializable, JsonParsable {
    public int accountCancel;

    public int problemAccount;

    public int problemPay;
    public int problemContactCs;
    public String problemPayUrl;

    public int modifyRealName;

    public int loginCsEntry;

    public int noticePre;
    public int noticePay;

    public int noticeGame;

    public int noticeLogin;
    public int problemSmsVerify;
    public int noticeForbidPay;
    public int problem;
    public int payCsEntry;

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        this.noticeGame = jsonObject.optInt("noticeGame", 0);
        this.noticeLogin = jsonObject.optInt("noticeLogin", 0);
        this.noticePre = jsonObject.optInt("noticePre", 0);
        this.problem = jsonObject.optInt("problem", 0);
        this.noticeForbidPay = jsonObject.optInt("noticeForbidPay", 0);
        this.noticePay = jsonObject.optInt("noticePay", 0);
        this.loginCsEntry = jsonObject.optInt("loginCsEntry", 0);
        this.payCsEntry = jsonObject.optInt("payCsEntry", 0);
        this.problemAccount = jsonObject.optInt("problemAccount", 0);
        this.problemContactCs = jsonObject.optInt("problemContactCs", 0);
        this.problemPay = jsonObject.optInt("problemPay", 0);
        // optString without a default returns "" for a missing key, so problemPayUrl is never null
        // after a non-null object is parsed.
        this.problemPayUrl = jsonObject.optString("problemPayUrl");
        this.problemSmsVerify = jsonObject.optInt("problemSmsVerify", 0);
        // The value read from the empty key is discarded, so this line sets no field.
        jsonObject.optInt("", 0);
        this.modifyRealName = jsonObject.optInt("modifyRealName", 0);
        this.accountCancel = jsonObject.optInt("accountCancel", 0);
    }
}
