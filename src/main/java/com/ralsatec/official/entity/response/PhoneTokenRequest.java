/*
 * Adds a phone token to the AccountBase fields for both building and parsing JSON.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneTokenRequest extends AccountBase {
   public String phoneToken;

   @Override
   public JSONObject buildJson() throws JSONException {
      JSONObject jsonObject = super.buildJson();
      jsonObject.put("phoneToken", this.phoneToken);
      return jsonObject;
   }

   @Override
   public void parseJson(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      super.parseJson(jsonObject);
      // A missing token parses as null, and a null token is left out of the built object because
      // put with null removes the key.
      this.phoneToken = jsonObject.optString("phoneToken", null);
   }
}
