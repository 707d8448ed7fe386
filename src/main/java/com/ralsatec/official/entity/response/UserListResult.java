/*
 * Builds a list of SessionInfo entries from the "data" value of a BaseResult reply. The value is
 * read as text, stripped of backslashes, wrapped in brackets when it is not already an array, then
 * parsed as a JSON array; each object element is copied field by field through setters. Any
 * exception goes to ExceptionLogger and keeps the sessions added so far.
 */
package com.ralsatec.official.entity.response;

import java.util.ArrayList;
import java.util.List;

import com.ralsatec.official.entity.SessionInfo;
import com.ralsatec.official.util.ExceptionLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListResult extends BaseResult {
   /**
    * Appended to on each parse and never cleared; getUsers returns this same list.
    */
   public List<SessionInfo> sessions = new ArrayList<SessionInfo>();

   public List<SessionInfo> getUsers() {
      return this.sessions;
   }

   @Override
   public void parseJson(JSONObject jsonObject) {
      try {
         super.parseJson(jsonObject);
         // Removing backslashes unescapes a value sent as an escaped JSON string, so text like
         // {\"id\":3} becomes {"id":3}.
         String data = jsonObject.optString("data").replaceAll("\\\\", "");
         // "data" may hold a single escaped object instead of an array
         if (!data.startsWith("[")) {
            // A missing "data" gives "", which becomes "[]" and adds no sessions.
            data = "[" + data + "]";
         }

         JSONArray jSONArray = new JSONArray(data);
         int index = 0;

         while(index < jSONArray.length()) {
            JSONObject entry = jSONArray.optJSONObject(index);
            if (entry != null) {
               SessionInfo info = new SessionInfo();
               info.setId(entry.optInt("id", 0));
               info.setName(entry.optString("name", ""));
               info.setGid(entry.optInt("gid", 0));
               info.setMid(entry.optInt("mid", 0));
               info.setUid(entry.optString("uid", ""));
               info.setSdkUserId(entry.optString("sdkUserId", ""));
               info.setLoginName(entry.optString("loginName", ""));
               info.setCreateTime(entry.optLong("createTime", -1L));
               info.setUpdateTime(entry.optLong("updateTime", -1L));
               info.setLastLoginTime(entry.optLong("lastLoginTime", -1L));
               info.setSub(entry.optInt("sub", 0));
               info.setLogoutCreateTime(entry.optLong("logoutCreateTime", -1L));
               info.setLogoutActionTime(entry.optLong("logoutActionTime", -1L));
               info.setRegFlag(entry.optInt("regFlag", -1));
               this.sessions.add(info);
            }

            ++index;
         }
      } catch (Exception e) {
         ExceptionLogger.logException(e);
      }

   }
}
