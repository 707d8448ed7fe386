/*
 * Copies name, time and icon strings from each object in the data array into GameDetail entries
 * appended to games.
 */
package com.ralsatec.official.entity.response;

import java.util.ArrayList;
import java.util.List;

import com.ralsatec.official.entity.GameDetail;
import org.json.JSONArray;
import org.json.JSONObject;

public class GameListResponse extends BaseResult {
	public List<GameDetail> games = new ArrayList<GameDetail>();

	@Override
	public void parseJson(JSONObject jsonObject) {
		super.parseJson(jsonObject);
		JSONArray datas = jsonObject.optJSONArray("data");
		// Entries that are not objects are skipped. games is never cleared, so a second parse
		// appends to the first one's entries.
		if (datas != null) {
			for (int i = 0; i < datas.length(); i++) {
				JSONObject object = datas.optJSONObject(i);
				if (object != null) {
					GameDetail detail = new GameDetail();
					detail.gameName = object.optString("gameName");
					detail.gameTime = object.optString("gameTime");
					detail.gameIcon = object.optString("gameIcon");
					games.add(detail);
				}
			}
		}
	}

}
