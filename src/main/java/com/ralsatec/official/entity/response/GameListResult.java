/*
 * Turns the "data" array of a BaseResult reply into GameInfo entries appended to games, one per
 * element that is a JSON object. Elements that are not objects are skipped, so the list can be
 * shorter than the array.
 */
package com.ralsatec.official.entity.response;

import java.util.ArrayList;

import com.ralsatec.official.entity.GameInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameListResult extends BaseResult {
   /**
    * Created once and only appended to, so parsing twice into the same instance adds the games
    * again.
    */
   public ArrayList<GameInfo> games = new ArrayList<GameInfo>();

   @Override
   public void parseJson(JSONObject jsonObject) {
      // Expects a non-null reply; it is dereferenced right after the base parse.
      super.parseJson(jsonObject);
      JSONArray jSONArray = jsonObject.optJSONArray("data");
      // With no array, games stays as it was, empty on a fresh object rather than null.
      if (jSONArray == null) {
         return;
      }

      int index = 0;
      while (index < jSONArray.length()) {
         JSONObject entry = jSONArray.optJSONObject(index);
         if (entry != null) {
            GameInfo info = new GameInfo();
            // These keys are read and dropped, and GameInfo gets only display and download fields:
            // descr1 is the game's type line and descr2 its introduction.
            entry.optString("id");
            entry.optLong("createTime");
            entry.optString("productId");
            info.name = entry.optString("gameName");
            info.iconUrl = entry.optString("iconUrl");
            info.type = entry.optString("descr1");
            info.introduction = entry.optString("descr2");
            info.coverUrl = entry.optString("coverUrl");
            info.videoUrl = entry.optString("videoUrl");
            info.videoCoverUrl = entry.optString("videoCoverUrl");
            // The images value is kept as one raw string; nothing here splits it into separate
            // URLs.
            info.previewImageUrls = entry.optString("images");
            info.packageName = entry.optString("pkgName");
            info.downloadUrl = entry.optString("downUrl");
            entry.optInt("sortNo");
            entry.optBoolean("played");
            entry.optInt("status");
            this.games.add(info);
         }

         ++index;
      }
   }
}
