package com.ralsatec.official.entity;

import org.json.JSONObject;

/**
 * One line of a record list: when, and what.
 */
public class RecordItem implements JsonParsable {
    public long time;
    public String content;

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing time reads as 0, and a missing content as empty text.
        time = jsonObject.optLong("time", 0L);
        content = jsonObject.optString("content", "");
    }
}
