/*
 * Carries an access token and its expiry value on top of BaseResult, using snake_case keys in both
 * directions.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenResult extends BaseResult {
   public int expiresIn;
   public String accessToken;

   @Override
   public JSONObject buildJson() throws JSONException {
      JSONObject jsonObject = super.buildJson();
      jsonObject.put("expires_in", this.expiresIn);
      jsonObject.put("access_token", this.accessToken);
      return jsonObject;
   }

   public String getAccessToken() {
      return this.accessToken;
   }

   @Override
   public void parseJson(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      super.parseJson(jsonObject);
      // A missing expires_in reads as 0 and a missing access_token as null.
      this.expiresIn = jsonObject.optInt("expires_in", 0);
      this.accessToken = jsonObject.optString("access_token", null);
   }
}
