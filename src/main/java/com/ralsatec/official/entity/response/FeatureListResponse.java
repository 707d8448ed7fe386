/*
 * Parses the data array of a reply into FeatureItem objects and ties success to that parse.
 * features stays null until parseJson gets a non-null object, so until then isSuccess is false and
 * getErrDesc gives the empty-data text.
 */
package com.ralsatec.official.entity.response;

import java.util.ArrayList;
import java.util.List;

import com.ralsatec.official.entity.FeatureItem;
import org.json.JSONArray;
import org.json.JSONObject;

public class FeatureListResponse extends BaseResult {
	public FeatureItem[] features;

	/**
	 * An exception from the base build is printed, and null is returned instead of thrown.
	 */
	@Override
	public JSONObject buildJson() {
		try {
			return super.buildJson();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getErrDesc() {
		return super.isSuccess() && !isSuccess() ? "数据为空！"
		        : errorText(errMessages, 0);
	}

	@Override
	public boolean isSuccess() {
		return super.isSuccess() && features != null;
	}

	@Override
	public void parseJson(JSONObject json) {
		if (json == null)
			return;
		super.parseJson(json);
		// Starting from an empty array means any parsed reply has non-null features, so isSuccess
		// then matches the base result.
		features = new FeatureItem[0];
		JSONArray jsonArray = json.optJSONArray("data");
		if (jsonArray != null && jsonArray.length() > 0) {
			List<FeatureItem> list = new ArrayList<FeatureItem>();
			for (int i = 0, size = jsonArray.length(); i < size; i++) {
				FeatureItem fi = new FeatureItem();
				fi.parseJson(jsonArray.optJSONObject(i));
				list.add(fi);
			}
			features = list.toArray(features);
		}
	}
}
