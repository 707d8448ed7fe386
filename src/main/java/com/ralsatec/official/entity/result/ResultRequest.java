package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.response.BaseResult;

import org.json.JSONObject;

/**
 * Adds an order number, a tips flag and a surplus amount to the base result, mapping the
 * mGameOrderNum field to the "platformOrderNum" key in both directions. If the base build or a put
 * throws, buildJson prints the stack trace and returns null instead, so callers must check for
 * null.
 */
public class ResultRequest extends BaseResult {
    public String mGameOrderNum;

    public boolean showTips;

    public int surplusAmount;

    @Override
    public JSONObject buildJson() {
        try {
            JSONObject jsonObject = super.buildJson();
            jsonObject.put("platformOrderNum", this.mGameOrderNum);
            jsonObject.put("showTips", this.showTips);
            jsonObject.put("surplusAmount", this.surplusAmount);
            return jsonObject;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        super.parseJson(jsonObject);
        // An absent order number stays null, and buildJson then omits the key because put with a
        // null value removes it.
        this.mGameOrderNum = jsonObject.optString("platformOrderNum", null);
        this.showTips = jsonObject.optBoolean("showTips", false);
        this.surplusAmount = jsonObject.optInt("surplusAmount", 0);
    }
}
