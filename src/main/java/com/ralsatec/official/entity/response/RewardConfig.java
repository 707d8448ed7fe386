/*
 * Parses reward settings: the switch value and one RewardItem for each object element of "list".
 * The list is cleared before it is refilled, so a parse replaces earlier entries instead of
 * appending.
 */
package com.ralsatec.official.entity.response;

import java.util.ArrayList;
import java.util.List;

import com.ralsatec.official.entity.JsonParsable;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardConfig implements JsonParsable {
   public int rewardSwitch;
   public List<RewardItem> rewards = new ArrayList<RewardItem>();

   public int getRewardSwitch() {
      return this.rewardSwitch;
   }

   @Override
   public void parseJson(JSONObject jsonObject) {
      // A null object returns before the clear, so earlier rewards survive.
      if (jsonObject == null) {
         return;
      }
      try {
         // A missing switch reads as 0.
         this.rewardSwitch = jsonObject.optInt("rewardSwitch");
         this.rewards.clear();
         if (jsonObject.has("list")) {
            JSONArray jSONArray = jsonObject.optJSONArray("list");
            if (jSONArray != null) {
               // Elements that are not objects are skipped, so rewards can hold fewer items than
               // the array.
               for (int index = 0; index < jSONArray.length(); ++index) {
                  JSONObject entry = jSONArray.optJSONObject(index);
                  if (entry != null) {
                     RewardItem item = new RewardItem();
                     entry.optString("name", "");
                     entry.optInt("num", 0);
                     entry.optString("url", "");
                     this.rewards.add(item);
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static class RewardItem {
   }
}
