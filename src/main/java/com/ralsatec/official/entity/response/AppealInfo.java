/*
 * Reads the two appeal contacts after the envelope. Each defaults to an empty string rather than
 * null, so a caller can test or show it without a null check.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

/**
 * Contacts for a manual appeal: one for business builds, one for the others.
 */
public class AppealInfo extends BaseResult {
    public String businessContact;
    public String normalContact;

    public String getBusinessContact() {
        return businessContact;
    }

    public String getNormalContact() {
        return normalContact;
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        super.parseJson(jsonObject);
        businessContact = jsonObject.optString("businessContact", "");
        normalContact = jsonObject.optString("normalContact", "");
    }
}
