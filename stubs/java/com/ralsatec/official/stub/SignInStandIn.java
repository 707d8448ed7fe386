// STAND-IN: the player and phone behind the sign-in SDK stand-ins (WeChat, QQ, TapTap, HYKB,
// one-key phone); the real services cannot be had. Tests set who signs in and how it ends.
package com.ralsatec.official.stub;

/**
 * Stand-in of the channel apps' side of a sign-in: the signed-in player, the SIM's number and the
 * answer of the next sign-in. A code is "code-" + the id it was made for (the backend stand-in
 * accepts exactly that).
 */
public class SignInStandIn {
    public enum Answer { OK, CANCEL, FAIL }

    /** How the next sign-in ends; back to OK once a sign-in took it. */
    public static Answer next = Answer.OK;
    /** The player signed in to the channel apps. */
    public static String user = "player";
    /** The number of the device's SIM card (one-key sign-in). */
    public static String phone = "13900000001";

    public static Answer take() {
        Answer answer = next;
        next = Answer.OK;
        return answer;
    }

    /** The player's id at a channel app, made from the game's id there. */
    public static String openId(String appId) {
        return appId + "." + user;
    }

    public static String code(String id) {
        return "code-" + id;
    }
}
