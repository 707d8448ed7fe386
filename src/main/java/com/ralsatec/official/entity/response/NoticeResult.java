/*
 * Collects notice lists from the reply's "data" object into a map keyed by category. parseJson
 * calls parseNotices once for each of five fixed keys, and each call turns one array into a list
 * of Notice entries with title, url and content.
 */
package com.ralsatec.official.entity.response;

import java.util.ArrayList;
import java.util.HashMap;

import com.ralsatec.official.entity.Notice;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeResult extends BaseResult {
   public HashMap<String, ArrayList<Notice>> notices = new HashMap<String, ArrayList<Notice>>();

   /**
    * An absent key adds no map entry, while an array with no objects maps to an empty list, so
    * "not sent" differs from "sent empty".
    */
   public final void parseNotices(JSONObject json, String key) {
      JSONArray jSONArray = json.optJSONArray(key);
      if (jSONArray == null) {
         return;
      }

      ArrayList<Notice> list = new ArrayList<Notice>();
      int index = 0;
      while (index < jSONArray.length()) {
         JSONObject jSONObject = jSONArray.optJSONObject(index);
         if (jSONObject != null) {
            Notice notice = new Notice();
            notice.title = jSONObject.optString("title");
            notice.url = jSONObject.optString("url");
            notice.content = jSONObject.optString("content");
            list.add(notice);
         }

         ++index;
      }
      // Parsing the same key again replaces the earlier list.
      notices.put(key, list);
   }

   @Override
   public void parseJson(JSONObject jsonObject) {
      super.parseJson(jsonObject);
      JSONObject data = jsonObject.optJSONObject("data");
      if (data != null) {
         parseNotices(data, "preNotice");
         parseNotices(data, "loginNotice");
         parseNotices(data, "gameNotice");
         parseNotices(data, "forbidPayNotice");
         parseNotices(data, "payNotice");
      }
   }
}
