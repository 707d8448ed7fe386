package com.ralsatec.official.entity.response;

import org.json.JSONObject;

/**
 * Account details with the pass card they belong to.
 */
public class PassCardResult extends AccountInfoResponse {
    @Override
    public void parseJson(JSONObject jsonObject) {
        // The parent fills accountInfo first. passCard is set after it and is empty text when
        // absent.
        super.parseJson(jsonObject);
        if (jsonObject != null) {
            accountInfo.passCard = jsonObject.optString("passCard", "");
        }
    }
}
