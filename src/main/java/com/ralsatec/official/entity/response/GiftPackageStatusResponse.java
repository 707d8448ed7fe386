/*
 * Reads the bind and auth gift package statuses only when the base result reports success;
 * otherwise both are reset to 0, and null input leaves them unchanged.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

public class GiftPackageStatusResponse extends BaseResult {
	public int bindGiftpkgStatus;// 绑定礼包状态
	public int authGiftpkgStatus;

	public int getAuthGiftpkgStatus() {
		return authGiftpkgStatus;
	}

	public int getBindGiftpkgStatus() {
		return bindGiftpkgStatus;
	}

	@Override
	public void parseJson(JSONObject json) {
		if (json == null) {
			return;
		}
		super.parseJson(json);
		if (isSuccess()) {
			bindGiftpkgStatus = json.optInt("bindGiftpkgStatus", 0);
			authGiftpkgStatus = json.optInt("authGiftpkgStatus", 0);
		} else {
			bindGiftpkgStatus = 0;
			authGiftpkgStatus = 0;
		}
	}
}
