/*
 * Reads the club settings object and keeps the club, share and wiki URLs; a missing URL key yields
 * an empty string, while a null object leaves all three fields null.
 */
package com.ralsatec.official.entity.response;

import java.io.Serializable;

import com.ralsatec.official.entity.JsonParsable;

import org.json.JSONObject;

public class ClubConfig implements Serializable, JsonParsable {
   public String clubUrl;
   public String shareUrl;
   public String wikiUrl;

   @Override
   public void parseJson(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      jsonObject.optInt("clubEnable", -1);
      this.clubUrl = jsonObject.optString("clubUrl");
      jsonObject.optInt("enable", -1);
      jsonObject.optInt("giftPkgEnable", -1);
      jsonObject.optInt("shareRewardEnable", -1);
      this.shareUrl = jsonObject.optString("shareUrl");
      jsonObject.optInt("wikiEnable", -1);
      this.wikiUrl = jsonObject.optString("wikiUrl");
   }
}
