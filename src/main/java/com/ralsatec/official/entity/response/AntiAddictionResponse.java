/*
 * Holds an anti-addiction check reply: adult flag, tip display flag and text, ID-card fix flag and
 * role update flag, read after the base result fields.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

public class AntiAddictionResponse extends BaseResult {
	public int isAdult;
	public int showTips;
	// 提示内容
	public String tips;
	public int hasFixIdcard;
	public int roleUpdate;

	/** Codes 100 and 101 (verification pending) are accepted submissions too. */
	@Override
	public boolean isSuccess() {
		return super.isSuccess() || mErrorCode == 100 || mErrorCode == 101;
	}

	public int getHasFixIdcard() {
		return hasFixIdcard;
	}

	public int getIsAdult() {
		return isAdult;
	}

	public int getRoleUpdate() {
		return roleUpdate;
	}

	public int getShowTips() {
		return showTips;
	}

	public String getTips() {
		return tips;
	}

	@Override
	public void parseJson(JSONObject json) {
		super.parseJson(json);
		if (json == null) {
			return;
		}
		// Base fields are parsed even for null input. Missing integer keys read as 0, and a
		// missing tips key leaves tips null.
		roleUpdate = json.optInt("roleUpdate");
		isAdult = json.optInt("isAdult", 0);
		showTips = json.optInt("showTips", 0);
		tips = json.optString("tips", null);
		hasFixIdcard = json.optInt("hasFixIdcard", 0);
	}
}
