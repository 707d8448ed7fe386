package com.ralsatec.official.entity.response;

import java.util.ArrayList;

import com.ralsatec.official.entity.GameInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameListResult extends BaseResult {
   public ArrayList<GameInfo> games = new ArrayList<GameInfo>();

   @Override
   public void parseJson(JSONObject jsonObject) {
      super.parseJson(jsonObject);
      // No null check here, so a null jsonObject fails on this call; a missing or non-array "data"
      // leaves games empty.
      JSONArray jSONArray = jsonObject.optJSONArray("data");
      if (jSONArray == null) {
         return;
      }

      int index = 0;
      while (index < jSONArray.length()) {
         JSONObject jSONObject = jSONArray.optJSONObject(index);
         if (jSONObject != null) {
            GameInfo info = new GameInfo();
            // These keys are read and dropped, and GameInfo gets only display and download fields.
            jSONObject.optString("id");
            jSONObject.optLong("createTime");
            jSONObject.optString("productId");
            info.gameName = jSONObject.optString("gameName");
            info.iconUrl = jSONObject.optString("iconUrl");
            info.descr1 = jSONObject.optString("descr1");
            info.descr2 = jSONObject.optString("descr2");
            info.coverUrl = jSONObject.optString("coverUrl");
            info.videoUrl = jSONObject.optString("videoUrl");
            info.videoCoverUrl = jSONObject.optString("videoCoverUrl");
            info.images = jSONObject.optString("images");
            info.pkgName = jSONObject.optString("pkgName");
            info.downUrl = jSONObject.optString("downUrl");
            jSONObject.optInt("sortNo");
            jSONObject.optBoolean("played");
            jSONObject.optInt("status");
            // Entries are appended, so parsing twice into the same instance duplicates games;
            // non-object array items are skipped.
            this.games.add(info);
         }

         ++index;
      }
   }
}
