/*
 * Parses a status reminder reply: status, remaining times and messages come from the "data" object
 * of a BaseResult reply, and the "cs" value from its nested "remind" object. Getters expose the
 * parsed values, and hasCsRemind turns the cs value into a flag.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

public class RemindStatusResult extends BaseResult {
   public int status;
   public int surplusTime;
   public String message;
   public boolean showTips;
   public long csRemind;
   public long offlineSurplusTime;
   public String offlineSurplusMsg;

   public String getMessage() {
      return this.message;
   }

   public String getOfflineSurplusMsg() {
      return this.offlineSurplusMsg;
   }

   public long getOfflineSurplusTime() {
      return this.offlineSurplusTime;
   }

   public int getStatus() {
      return this.status;
   }

   public int getSurplusTime() {
      return this.surplusTime;
   }

   public boolean hasCsRemind() {
      // True only for a positive cs value, so 0 or a negative number reads as no reminder.
      return this.csRemind > 0L;
   }

   public boolean isShowTips() {
      return this.showTips;
   }

   @Override
   public void parseJson(JSONObject jsonObject) {
      // Expects a non-null reply; nothing guards the dereference that follows.
      super.parseJson(jsonObject);
      // A reply without "data" (an error reply) keeps only its code and text; a missing "remind"
      // object leaves no reminder.
      jsonObject = jsonObject.optJSONObject("data");
      if (jsonObject == null) return;
      this.status = jsonObject.optInt("status");
      jsonObject.optInt("sumTime");
      this.surplusTime = jsonObject.optInt("surplusTime");
      this.message = jsonObject.optString("message");
      this.showTips = jsonObject.optBoolean("showTips");
      // offlineSurplusTime defaults to -1 when absent, keeping it distinct from a real 0, whereas
      // surplusTime defaults to 0.
      this.offlineSurplusTime = jsonObject.optLong("offlineSurplusTime", -1L);
      this.offlineSurplusMsg = jsonObject.optString("offlineSurplusMsg");
      jsonObject = jsonObject.optJSONObject("remind");
      if (jsonObject != null) this.csRemind = jsonObject.optLong("cs");
   }
}
