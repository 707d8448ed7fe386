/*
 * Reads whatever ResultRequest reads, then the paid flag, which is false when the reply leaves it
 * out.
 */
package com.ralsatec.official.entity.response;

import com.ralsatec.official.entity.result.ResultRequest;

import org.json.JSONObject;

/**
 * State of an order: paid or not.
 */
public class OrderResult extends ResultRequest {
    public boolean paid;

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        super.parseJson(jsonObject);
        paid = jsonObject.optBoolean("paid", false);
    }
}
