/*
 * Parses the start-up config reply into nested holders that exist before parsing, so the getters
 * do not return null for a section the reply lacks. Each section is read from its own key: config,
 * noticeConfig and shareConfig get their object through their own parseJson, while bindSetting and
 * announcementConfig take one int each. Missing top-level numbers read as 0 and antiAddictionUrl
 * as empty text. thirdLoginConf and protocolUrl stay null when absent.
 */
package com.ralsatec.official.entity.response;

import org.json.JSONObject;

/**
 * The SDK config the server hands out at start: which entries are on, how real name and payment
 * are checked, the notice and problem switches, and the share links.
 */
public class ResultConfig extends BaseResult {
    /**
     * Filled in place, so a missing section keeps its defaults: every Config switch 1, bind mode 0
     * and announcement status 0.
     */
    public Config config = new Config();
    public BindSetting bindSetting = new BindSetting();
    public AnnouncementConfig announcementConfig = new AnnouncementConfig();
    public NoticeConfig noticeConfig = new NoticeConfig();
    public ClubConfig shareConfig = new ClubConfig();
    public int realNameAvail;
    public int payIcValidate;
    public int realNamePhoneSwitch;
    public String antiAddictionUrl;
    /** The login entries' switches: {"phone": {"enabled": "1"}, "tourist": ..., a channel's tag: ...}. */
    public JSONObject thirdLoginConf;
    /** The page of the user agreement and privacy policy. */
    public String protocolUrl;

    public Config getConfig() {
        return config;
    }

    public BindSetting getBindSetting() {
        return bindSetting;
    }

    public AnnouncementConfig getAnnouncementConfig() {
        return announcementConfig;
    }

    public NoticeConfig getNoticeConfig() {
        return noticeConfig;
    }

    public ClubConfig getShareConfig() {
        return shareConfig;
    }

    public int getRealNameAvail() {
        return realNameAvail;
    }

    public int getPayIcValidate() {
        return payIcValidate;
    }

    public int getRealNamePhoneSwitch() {
        return realNamePhoneSwitch;
    }

    public String getAntiAddictionUrl() {
        return antiAddictionUrl;
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        super.parseJson(jsonObject);
        // optJSONObject gives null for a missing or non-object section, and Config.parseJson
        // returns early on null, so every switch stays 1.
        config.parseJson(jsonObject.optJSONObject("config"));
        JSONObject bind = jsonObject.optJSONObject("bindSetting");
        bindSetting.mode = bind == null ? 0 : bind.optInt("mode", 0);
        JSONObject announcement = jsonObject.optJSONObject("announcementConfig");
        announcementConfig.status = announcement == null ? 0 : announcement.optInt("status", 0);
        noticeConfig.parseJson(jsonObject.optJSONObject("noticeConfig"));
        shareConfig.parseJson(jsonObject.optJSONObject("shareConfig"));
        realNameAvail = jsonObject.optInt("realNameAvail", 0);
        payIcValidate = jsonObject.optInt("payIcValidate", 0);
        realNamePhoneSwitch = jsonObject.optInt("realNamePhoneSwitch", 0);
        antiAddictionUrl = jsonObject.optString("antiAddictionUrl", "");
        // Kept as raw JSON and null when the reply has none, so a reader must check it for null
        // first.
        thirdLoginConf = jsonObject.optJSONObject("thirdLoginConf");
        protocolUrl = jsonObject.optString("protocolUrl", null);
    }

    /** Entry switches; an absent one is on (1). */
    public static class Config {
        public int helpEnabled = 1;
        public int passwordEnabled = 1;
        public int smsEnabled = 1;
        public int rechargeEnabled = 1;
        public int logoutEnabled = 1;
        public int accountEnabled = 1;
        public int realNameEnabled = 1;

        /**
         * Each missing key reads as 1, so a switch moves from its default only when the server
         * sends some other value.
         */
        void parseJson(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            helpEnabled = jsonObject.optInt("helpEnabled", 1);
            passwordEnabled = jsonObject.optInt("passwordEnabled", 1);
            smsEnabled = jsonObject.optInt("smsEnabled", 1);
            rechargeEnabled = jsonObject.optInt("rechargeEnabled", 1);
            logoutEnabled = jsonObject.optInt("logoutEnabled", 1);
            accountEnabled = jsonObject.optInt("accountEnabled", 1);
            realNameEnabled = jsonObject.optInt("realNameEnabled", 1);
        }
    }

    public static class BindSetting {
        public int mode;

        public int getMode() {
            return mode;
        }
    }

    public static class AnnouncementConfig {
        public int status;
    }
}
