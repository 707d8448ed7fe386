/*
 * Adds a free-text message to the ResultRequest fields, written by buildJson and read back by
 * parseJson.
 */
package com.ralsatec.official.entity.response;

import com.ralsatec.official.entity.result.ResultRequest;

import org.json.JSONObject;

public class MessageResult extends ResultRequest {
   public String message;

   @Override
   public JSONObject buildJson() {
      try {
         JSONObject jsonObject = super.buildJson();
         jsonObject.put("message", this.message);
         return jsonObject;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   @Override
   public void parseJson(JSONObject json) {
      if (json == null) {
         return;
      }
      super.parseJson(json);
      // A null default keeps a missing message distinct from an empty one, and put with a null
      // value drops the key when the result is built again.
      this.message = json.optString("message", null);
   }
}
