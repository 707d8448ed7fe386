/*
 * Parses a game detail and its optional gift package from the "data" object of a BaseResult reply.
 * The game fields are copied into a new GameDetail, and the gift, when present, into the nested
 * GiftInfo holder; each stays null on a fresh object when its JSON object is missing.
 */
package com.ralsatec.official.entity.response;

import com.ralsatec.official.entity.GameDetail;

import org.json.JSONObject;

public class GameGiftResult extends BaseResult {
   public GameDetail gameDetail;
   public GiftInfo gift;

   @Override
   public void parseJson(JSONObject jsonObject) {
      // Expects a non-null reply, since it is dereferenced directly after the base parse with no
      // guard.
      super.parseJson(jsonObject);
      jsonObject = jsonObject.optJSONObject("data");
      // Without "data", gameDetail and gift both keep their previous values.
      if (jsonObject == null) {
         return;
      }
      this.gameDetail = new GameDetail();
      this.gameDetail.gameName = jsonObject.optString("gameName");
      this.gameDetail.iconUrl = jsonObject.optString("iconUrl");
      this.gameDetail.descr1 = jsonObject.optString("descr1");
      this.gameDetail.descr2 = jsonObject.optString("descr2");
      this.gameDetail.downUrl = jsonObject.optString("downUrl");
      this.gameDetail.gid = jsonObject.optString("gid");
      this.gameDetail.videoUrl = jsonObject.optString("videoUrl");
      this.gameDetail.videoCoverUrl = jsonObject.optString("videoCoverUrl");
      JSONObject giftObject = jsonObject.optJSONObject("gift");
      // A missing gift leaves gift untouched while gameDetail has already been filled.
      if (giftObject == null) {
         return;
      }
      this.gift = new GiftInfo();
      this.gift.code = giftObject.optString("code");
      this.gift.content = giftObject.optString("content");
      this.gift.deviceRecvCount = giftObject.optInt("deviceRecvCount", 0);
      this.gift.deviceRecvLimit = giftObject.optInt("deviceRecvLimit", 0);
      // eventType defaults to 1 when absent, unlike the receive counters and limits, which default
      // to 0.
      this.gift.eventType = giftObject.optInt("eventType", 1);
      this.gift.giftName = giftObject.optString("giftName");
      this.gift.gpId = giftObject.optInt("gpId");
      this.gift.instructions = giftObject.optString("instructions");
      // receiveAble stays false unless the reply sets it.
      this.gift.receiveAble = giftObject.optBoolean("receiveAble", false);
      this.gift.status = giftObject.optInt("status");
      this.gift.surplus = giftObject.optInt("surplus");
      this.gift.total = giftObject.optInt("total");
      this.gift.uidRecvCount = giftObject.optInt("uidRecvCount");
      this.gift.uidRecvLimit = giftObject.optInt("uidRecvLimit");
      // Both validity bounds default to 0 when missing.
      this.gift.validEndTime = giftObject.optLong("validEndTime", 0L);
      this.gift.validStartTime = giftObject.optLong("validStartTime", 0L);
      this.gift.worth = giftObject.optString("worth");
   }

   /**
    * Plain holder for one gift package, filled only by parseJson above; the per-device and
    * per-user receive counts sit beside their limits.
    */
   public static class GiftInfo {
      public String code;
      public String content;
      public int deviceRecvCount;
      public int deviceRecvLimit;
      public int eventType;
      public String giftName;
      public int gpId;
      public String instructions;
      public boolean receiveAble;
      public int status;
      public int surplus;
      public int total;
      public int uidRecvCount;
      public int uidRecvLimit;
      public long validEndTime;
      public long validStartTime;
      public String worth;
   }
}
