package com.ralsatec.official.entity.response;

import com.ralsatec.official.entity.JsonParsable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Envelope of every server reply: {"codes": int (0 = success), "desc": text}. A result that was
 * never filled keeps code -1 and is not a success.
 */
public class BaseResult implements JsonParsable {
    /**
     * Default texts by code: index 0 for success, 1 for failure. Other tables can be passed to
     * errorText.
     */
    public String[] errMessages = {"成功", "失败"};

    public int mErrorCode = -1;

    public String mErrorDesc;

    public boolean isSuccess() {
        return mErrorCode == 0;
    }

    public int getCodeNumber() {
        return mErrorCode;
    }

    public String getErrDesc() {
        return errorText(errMessages, 0);
    }

    /**
     * The server's text when it sent one, else the entry of the table at code - offset, else a
     * generic text with the code.
     */
    public String errorText(String[] table, int offset) {
        if (mErrorDesc != null && mErrorDesc.length() > 0) {
            return mErrorDesc;
        }
        // Example: code 3 with offset 2 picks table[1]. A negative or too large index falls
        // through to the generic text.
        int index = mErrorCode - offset;
        if (table != null && index >= 0 && index < table.length && table[index] != null) {
            return table[index];
        }
        return "请求失败(" + mErrorCode + ")";
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // An absent codes key keeps -1, which isSuccess treats as a failure.
        mErrorCode = jsonObject.optInt("codes", -1);
        mErrorDesc = jsonObject.optString("desc", null);
    }

    public JSONObject buildJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("codes", mErrorCode);
        // org.json drops a key put with null, so a null desc leaves only codes in the built
        // object.
        jsonObject.put("desc", mErrorDesc);
        return jsonObject;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{codes=" + mErrorCode + ", desc=" + mErrorDesc + "}";
    }
}
