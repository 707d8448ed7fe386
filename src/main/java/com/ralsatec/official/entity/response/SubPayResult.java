/*
 * Carries a sub-payment URL and a share message over the ResultRequest fields, round-tripped
 * through buildJson and parseJson.
 */
package com.ralsatec.official.entity.response;

import com.ralsatec.official.entity.result.ResultRequest;

import org.json.JSONObject;

public class SubPayResult extends ResultRequest {
   public String subPayUrl;
   public String shareMsg;

   @Override
   public JSONObject buildJson() {
      // Any exception from the base build or from put is printed and turns into a null return, so
      // callers must check the result.
      try {
         JSONObject jSONObject = super.buildJson();
         jSONObject.put("subPayUrl", this.subPayUrl);
         jSONObject.put("shareMsg", this.shareMsg);
         return jSONObject;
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
      // Both fields default to null, so absent keys stay absent when the object is built again.
      this.subPayUrl = jsonObject.optString("subPayUrl", null);
      this.shareMsg = jsonObject.optString("shareMsg", null);
   }
}
