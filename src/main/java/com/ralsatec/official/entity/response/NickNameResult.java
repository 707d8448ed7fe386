/*
 * Adds a third-party nickname to the AccountBase fields.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

public class NickNameResult extends AccountBase {
   public String thirdNickName;

   public String getThirdNickName() {
      return this.thirdNickName;
   }

   @Override
   public void parseJson(JSONObject userInfo) {
      super.parseJson(userInfo);
      // A missing nickname becomes an empty string; the reply must be non-null, as nothing guards
      // it.
      this.thirdNickName = userInfo.optString("thirdNickName", "");
   }
}
