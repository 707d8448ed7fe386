/*
 * Parses the data array of a reply into RecordItem objects. records stays null until parseJson
 * gets a non-null object, so until then isSuccess is false and getErrDesc gives the empty-data
 * text even if the base result succeeded.
 */
package com.ralsatec.official.entity.response;

import java.util.ArrayList;
import java.util.List;

import com.ralsatec.official.entity.RecordItem;
import org.json.JSONArray;
import org.json.JSONObject;

public class RecordListResponse extends BaseResult {
	public RecordItem[] records;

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
		return super.isSuccess() && records != null;
	}

	@Override
	public void parseJson(JSONObject json) {
		if (json == null)
			return;
		super.parseJson(json);
		// Starting from an empty array keeps records non-null after any parse, so isSuccess then
		// matches the base result. toArray allocates a right-sized array when items exist.
		records = new RecordItem[0];
		JSONArray jsonArray = json.optJSONArray("data");
		if (jsonArray != null && jsonArray.length() > 0) {
			List<RecordItem> list = new ArrayList<RecordItem>();
			for (int i = 0, size = jsonArray.length(); i < size; i++) {
				RecordItem record = new RecordItem();
				record.parseJson(jsonArray.optJSONObject(i));
				list.add(record);
			}
			records = list.toArray(records);
		}
	}
}
