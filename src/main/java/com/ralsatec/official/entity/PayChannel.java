package com.ralsatec.official.entity;

import org.json.JSONObject;

/**
 * A way to pay: the type sent with the order and its display name.
 */
public class PayChannel implements JsonParsable {
    public int type;
    public String name;

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Absent keys give type 0 and an empty name, never a null name.
        type = jsonObject.optInt("type", 0);
        name = jsonObject.optString("name", "");
    }
}
