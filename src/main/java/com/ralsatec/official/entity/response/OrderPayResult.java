/*
 * Holds an order amount and a URL over the ResultRequest fields, round-tripped by buildJson and
 * parseJson.
 */
package com.ralsatec.official.entity.response;

import com.ralsatec.official.entity.result.ResultRequest;

import org.json.JSONObject;

public class OrderPayResult extends ResultRequest {
   public double orderAmount;
   public String newUrl;

   @Override
   public JSONObject buildJson() {
      try {
         JSONObject jsonObject = super.buildJson();
         // The amount goes out as a JSON number; put rejects NaN or infinity, which lands in the
         // catch and returns null.
         jsonObject.put("orderAmount", this.orderAmount);
         jsonObject.put("newUrl", this.newUrl);
         return jsonObject;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   @Override
   public void parseJson(JSONObject json) {
      if (json == null) {
         return;
      }
      super.parseJson(json);
      // A missing amount reads as 0.0 and a missing URL as null.
      this.orderAmount = json.optDouble("orderAmount", 0.0);
      this.newUrl = json.optString("newUrl", null);
   }
}
