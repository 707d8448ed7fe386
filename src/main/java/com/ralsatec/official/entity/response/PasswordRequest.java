/*
 * Extends UserInfo with a password, written by buildJson and read back by parseJson.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordRequest extends UserInfo {
   public String password;

   @Override
   public JSONObject buildJson() throws JSONException {
      JSONObject jsonObject = super.buildJson();
      jsonObject.put("password", this.password);
      return jsonObject;
   }

   @Override
   public void parseJson(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      super.parseJson(jsonObject);
      // A missing password stays null.
      this.password = jsonObject.optString("password", null);
   }
}
