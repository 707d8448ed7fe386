/*
 * Carries a gift package code read from a BaseResult reply.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

public class GiftPkgResult extends BaseResult {
   public String giftPkgCode;

   public String getGiftPkgCode() {
      return this.giftPkgCode;
   }

   @Override
   public void parseJson(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }

      super.parseJson(jsonObject);
      // On a failed reply the code is set to the empty string instead of being read.
      this.giftPkgCode = this.isSuccess() ? jsonObject.optString("giftPkgCode") : "";
   }
}
