/*
 * Holds a payment-channel reply: a channel array and a pay-confirm flag on top of the
 * ResultRequest fields. parseJson builds one PayChannel per element of "channels" and lets each
 * parse itself, while buildJson writes back only the flag, not the channels.
 */
package com.ralsatec.official.entity.response;

import com.ralsatec.official.entity.PayChannel;
import com.ralsatec.official.entity.result.ResultRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelResult extends ResultRequest {
   public PayChannel[] channels;
   public boolean enablePayConfirm;

   @Override
   public JSONObject buildJson() {
      try {
         JSONObject object = super.buildJson();
         // The flag goes out as the text "true" or "false", not as a JSON boolean.
         object.put("enablePayConfirm", String.valueOf(this.enablePayConfirm));
         return object;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   @Override
   public void parseJson(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }

      super.parseJson(jsonObject);
      int index = 0;
      JSONArray jSONArray = jsonObject.optJSONArray("channels");
      // An absent or empty array leaves channels null rather than a zero-length array, so callers
      // must check for null.
      if (jSONArray == null || jSONArray.length() == 0) {
         this.channels = null;
      } else {
         this.channels = new PayChannel[jSONArray.length()];
         int length = this.channels.length;

         index = 0;
         while (index < length) {
            this.channels[index] = new PayChannel();
            this.channels[index].parseJson(jSONArray.optJSONObject(index));
            ++index;
         }
      }

      // A missing key defaults to true, so confirmation stays on unless the reply turns it off.
      this.enablePayConfirm = jsonObject.optBoolean("enablePayConfirm", true);
   }
}
