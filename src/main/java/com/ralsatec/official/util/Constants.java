/*
 * Keeps the SDK's process-wide state as public statics that the screens and login flows read and
 * write directly, and builds every backend URL. A URL is CompatConstants.baseUrl, then
 * CompatConstants.servicePath, then an endpoint's relative path. These values are read on each
 * url() call, so a later change to CompatConstants shows up in the next URL built. The statics
 * start at the Java defaults (null, 0, false), except hostMapping, which starts as an empty map,
 * and protocolEnabled, which starts as true.
 */
package com.ralsatec.official.util;

import com.ralsatec.official.compat.CompatConstants;
import com.ralsatec.official.entity.AccountConfig;
import com.ralsatec.official.entity.response.NoticeResult;

import java.util.HashMap;

/**
 * The SDK's server addresses and the run-time values its screens share.
 */
public class Constants {
    /** Host mapping: "scheme://host:port" to the address ConnectionUtil connects to instead. */
    public static HashMap<String, String> hostMapping = new HashMap<>();
    /** Minutes of play left today, as the server last said. */
    public static int surplusTime;
    /**
     * Null until something assigns a role; holders get the same object, so a change to its fields
     * is seen everywhere.
     */
    public static RoleInfo currentRole;
    public static boolean isAdvanceGetPhoneSuccess;
    /** The one-key SDK's pre-fetch result: {"protocolUrl", "protocolName", "number"}. */
    public static String advanceGetPhoneResult;
    public static boolean protocolEnabled = true;
    public static boolean thirdLoginInProgress;
    public static NoticeResult noticeConfig;
    /**
     * UserManager sets this after each successful login from the pass card's details, or to null
     * when that fetch fails; loginSuccess reads curSubCount from it.
     */
    public static AccountConfig accountConfig;
    public static boolean showToFriend;

    /**
     * A null mapping becomes an empty map, so the setter never leaves hostMapping null. A non-null
     * map is kept by reference, so the caller's later edits show through.
     */
    public static void setHostMapping(HashMap<String, String> mapping) {
        hostMapping = mapping == null ? new HashMap<String, String>() : mapping;
    }

    /** Server bases; each ends with "/". */
    public enum Domain {
        /**
         * LOGIN is the only base, so every ApiEndpoint resolves against it.
         */
        LOGIN;

        public String url() {
            // The parts are joined with no separator. For example, a baseUrl of "B/" and a
            // servicePath of "S/" give "B/S/".
            return CompatConstants.baseUrl + CompatConstants.servicePath;
        }
    }

    /** The backend's endpoints, relative to their domain. */
    public enum ApiEndpoint {
        /**
         * Paths carry no leading "/" and rely on the base's trailing one. LOGIN_ACCOUNT resolves
         * to the LOGIN base followed by "loginAccount.lg".
         */
        LOGIN_ACCOUNT("loginAccount.lg"),
        REGISTER("register.lg"),
        LOGIN_TOKEN("loginToken.lg"),
        LOGIN_PHONE_REGC("loginPhoneCode.lg"),
        LOGIN_PHONE("loginPhone.lg"),
        LOGIN_ONE_KEY("loginOneKey.lg"),
        LOGIN_THIRD("loginThird.lg"),
        BIND_THIRD("bindThird.lg"),
        VOICE_CODE("voiceCode.lg"),
        OAUTH_TOKEN("oauthToken.lg"),
        OAUTH_USERINFO("oauthUserInfo.lg"),
        OAUTH_GAMEID("oauthGameId.lg"),
        LOGIN_TOKEN_ACCOUNT("loginJustToken.lg"),
        LOGIN_TOKEN_PHONE("loginPhoneJustToken.lg"),
        LOGIN_USERINFO("loginUserInfo.lg"),
        SDK_CONFIG("sdkConfig.lg"),
        EVENT_REPORT("reportEvent.lg"),
        ACCOUNT_INFO("userDetail.lg"),
        GAME_STATUS("switchStatus.lg"),
        GAME_RECENT("recentGame.lg"),
        REBATE_CONDITION("rebateCondition.lg"),
        GIFT_LIKE("likeGameGift.lg"),
        GAME_LIKE_DETAIL("likeGameDetail.lg"),
        KICKOFF_REPORT("kickOff.lg"),
        NOTICE_LIST("notices.lg"),
        GAME_RECOMMEND("recommendGames.lg"),
        REALNAME_STATE("realNameState.lg"),
        REALNAME_CODE("realNameCode.lg"),
        REALNAME_AUTH("realNameAuth.lg"),
        EMAIL_BIND("bindEmail.lg"),
        EMAIL_CODE("emailCode.lg"),
        EMAIL_VERIFY("verifyEmail.lg"),
        PHONE_CHANGE("changePhone.lg"),
        PHONE_BIND("bindPhone.lg"),
        PHONE_CODE("phoneCode.lg"),
        PHONE_VERIFY("verifyPhone.lg"),
        PHONE_BINDC("bindPhoneCode.lg"),
        PWD_FIND_CODE("findPwdCode.lg"),
        AUTH_CODE("authCode.lg"),
        PAY_ORDER("charge.lg"),
        PAY_QUERY("queryOrder.lg"),
        PAY_CHANNELS("payChannels.lg"),
        PAY_COIN("coin.lg"),
        PASSCARD_INFO("passCard.lg"),
        REG_CODE("regCode.lg"),
        PASSCARD_LOGOUT("logoutAccount.lg"),
        SUB_LOGOUT("logoutSub.lg"),
        SUB_ACTIVATE("activateSub.lg"),
        SUB_LIST("subList.lg"),
        SUB_SELECT("selectSub.lg"),
        TOURIST_REMIND("touristRemind.lg"),
        APPEAL_INFO("appealInfo.lg"),
        SETTING_DISPLAY("displayToFriend.lg"),
        /** Sets a new password by an SMS code from PWD_FIND_CODE. */
        PWD_RESET("resetPwd.lg"),
        /** The account-deletion web page (CustomWebAct). */
        ACCOUNT_DELETE_PAGE("deleteAccount.lg");

        /**
         * The path is in the same relative form that JsInvokeHandler.invokeSdkNet appends to
         * Domain.LOGIN.url() for a page's request.
         */
        public final String path;

        ApiEndpoint(String path) {
            this.path = path;
        }

        /**
         * The URL is rebuilt on each call from the base's current value.
         */
        public String url() {
            return Domain.LOGIN.url() + path;
        }
    }

    /** The game role the host last reported. */
    public static class RoleInfo {
        /**
         * The fields are public and mutable, and each getter returns its field unchanged,
         * including null.
         */
        public String roleId;
        public String roleName;
        public String serverId;
        public String serverName;

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getServerId() {
            return serverId;
        }

        public String getServerName() {
            return serverName;
        }
    }
}
