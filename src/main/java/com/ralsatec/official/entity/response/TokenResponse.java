package com.ralsatec.official.entity.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a token string to the base result. parseJson reads it after the base fields and leaves it
 * null when the key is absent; buildJson then writes it under "token", and with org.json a null
 * value removes that key instead of storing it.
 */
public class TokenResponse extends BaseResult {
    public String token;

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject jsonObject = super.buildJson();
        jsonObject.put("token", this.token);
        return jsonObject;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        super.parseJson(jsonObject);
        this.token = jsonObject.optString("token", null);
    }
}
