/*
 * Adds a coin balance to a BaseResult reply, kept as a nullable Double so a missing value is told
 * apart from zero.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

public class CoinResult extends BaseResult {
   public Double zyCoin;

   @Override
   public JSONObject buildJson() {
      try {
         JSONObject jsonObject = super.buildJson();
         // String.valueOf writes the text "null" when no balance was parsed.
         jsonObject.put("zyCoin", String.valueOf(this.zyCoin));
         return jsonObject;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   @Override
   public void parseJson(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      super.parseJson(jsonObject);
      double coin = jsonObject.optDouble("zyCoin");
      // optDouble gives NaN for an absent or non-numeric value, and that case is stored as null.
      this.zyCoin = !Double.isNaN(coin) ? coin : null;
   }
}
