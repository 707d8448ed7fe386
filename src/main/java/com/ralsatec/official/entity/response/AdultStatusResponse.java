package com.ralsatec.official.entity.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries two boolean flags, icStat and isAdult, on top of the base result. parseJson reads them
 * after the base fields and sets each to false when its key is absent, and buildJson writes them
 * back under the same keys. A null object leaves every field unchanged.
 */
public class AdultStatusResponse extends BaseResult {
    public boolean icStat;

    public boolean isAdult;

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject jsonObject = super.buildJson();
        jsonObject.put("icStat", this.icStat);
        jsonObject.put("isAdult", this.isAdult);
        return jsonObject;
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        super.parseJson(jsonObject);
        this.icStat = jsonObject.optBoolean("icStat", false);
        this.isAdult = jsonObject.optBoolean("isAdult", false);
    }
}
