package com.ralsatec.official.entity;

import org.json.JSONObject;

/**
 * One feature entry of a feature list: its name and page.
 */
public class FeatureItem implements JsonParsable {
    public String name;
    public String url;

    @Override
    public void parseJson(JSONObject jsonObject) {
        // A null object leaves both fields as they were.
        if (jsonObject == null) {
            return;
        }
        // After a parse, a missing key gives "", never null.
        name = jsonObject.optString("name", "");
        url = jsonObject.optString("url", "");
    }
}
