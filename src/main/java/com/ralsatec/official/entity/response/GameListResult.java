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
            // These keys are read and dropped, and GameInfo gets only display and download fields:
            // descr1 is the game's type line and descr2 its introduction.
            jSONObject.optString("id");
            jSONObject.optLong("createTime");
            jSONObject.optString("productId");
            info.name = jSONObject.optString("gameName");
            info.iconUrl = jSONObject.optString("iconUrl");
            info.type = jSONObject.optString("descr1");
            info.introduction = jSONObject.optString("descr2");
            info.coverUrl = jSONObject.optString("coverUrl");
            info.videoUrl = jSONObject.optString("videoUrl");
            info.videoCoverUrl = jSONObject.optString("videoCoverUrl");
            info.previewImageUrls = jSONObject.optString("images");
            info.packageName = jSONObject.optString("pkgName");
            info.downloadUrl = jSONObject.optString("downUrl");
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
