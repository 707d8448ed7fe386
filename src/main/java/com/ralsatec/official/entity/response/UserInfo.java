/*
 * Parses an account profile on top of AccountBase: age, real name and ID card, tip settings,
 * remaining online time, bind and gov status with its message, trial play flags, logout times and
 * email. buildJson adds none of these, so they travel only from reply to object; PasswordRequest
 * builds on this class.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo extends AccountBase {
   public int age;
   public String realname;
   public String idCard;
   public int showTips;
   public String tips;
   public int surplusOnlineTime;
   public int bind;
   public int govStatus;
   public String govMsg;
   public int hasFixIdcard;
   public int tryPlay;
   public int tryPlayClose;
   public long logoutCreateTime;
   public long logoutActionTime;
   public String email;

   @Override
   public JSONObject buildJson() throws JSONException {
      // Only the AccountBase fields are written; the profile fields are parse-only.
      return super.buildJson();
   }

   @Override
   public void parseJson(JSONObject userInfo) {
      if (userInfo == null) {
         return;
      }
      super.parseJson(userInfo);
      userInfo.optInt("pwdStatus", 0);
      this.email = userInfo.optString("email", null);
      this.age = userInfo.optInt("age", 0);
      this.realname = userInfo.optString("realname", "");
      this.idCard = userInfo.optString("idCard", "");
      this.showTips = userInfo.optInt("showTips", 0);
      this.tips = userInfo.optString("tips", "");
      // -1 marks an absent remaining online time, distinct from a real 0.
      this.surplusOnlineTime = userInfo.optInt("surplusOnlineTime", -1);
      this.bind = userInfo.optInt("bind");
      this.govStatus = userInfo.optInt("govStatus");
      this.govMsg = userInfo.optString("govMsg");
      this.hasFixIdcard = userInfo.optInt("hasFixIdcard", 0);
      this.tryPlay = userInfo.optInt("tryPlay", 0);
      this.tryPlayClose = userInfo.optInt("tryPlayClose", 0);
      // Both logout times default to -1 when absent, so 0 stays available as a real value.
      this.logoutCreateTime = userInfo.optLong("logoutCreateTime", -1L);
      this.logoutActionTime = userInfo.optLong("logoutActionTime", -1L);
   }
}
