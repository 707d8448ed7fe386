/*
 * Reads the envelope, then the session id nested in the data object.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

/**
 * The game session of an access token: {"data": {"sessionId": ...}}.
 */
public class GameIdResult extends BaseResult {
    /**
     * Created with the result and filled in place. sessionId becomes null when the reply has no
     * data object.
     */
    public Data data = new Data();

    public Data getData() {
        return data;
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        super.parseJson(jsonObject);
        JSONObject object = jsonObject.optJSONObject("data");
        data.sessionId = object == null ? null : object.optString("sessionId", null);
    }

    public static class Data {
        public String sessionId;

        public String getSessionId() {
            return sessionId;
        }
    }
}
