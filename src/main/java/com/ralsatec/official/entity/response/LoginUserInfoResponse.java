/*
 * Adds loginName and sdkUserId to the account JSON in both directions. buildJson and parseJson use
 * the same keys, so a built object parses back, and keys missing on parse leave the fields null.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginUserInfoResponse extends AccountBase {
	public String loginName;
	public String sdkUserId;

	@Override
	public JSONObject buildJson() throws JSONException {
		JSONObject json = super.buildJson();
		json.put("loginName", loginName);
		json.put("sdkuserid", sdkUserId);
		return json;
	}

	@Override
	public void parseJson(JSONObject json) {
		if (json == null)
			return;
		super.parseJson(json);
		loginName = json.optString("loginName", null);
		sdkUserId = json.optString("sdkuserid", null);
	}

}
