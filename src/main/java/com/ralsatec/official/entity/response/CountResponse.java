/*
 * Reads count from the nested data object of a reply, after the base fields.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

public class CountResponse extends BaseResult {
	public int count;

	public int getCount() {
		return count;
	}

	@Override
	public void parseJson(JSONObject json) {
		if (json == null)
			return;
		super.parseJson(json);
		json = json.optJSONObject("data");
		// Without a data object, count keeps its previous value.
		if (json != null) {
			count = json.optInt("count", 0);
		}
	}
}
