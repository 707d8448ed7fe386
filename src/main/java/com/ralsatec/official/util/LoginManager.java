/*
 * Holds the logged-in user's state in one shared instance and runs each login flow over
 * ConnectionUtil. Each login method calls the server first, and only a successful response reaches
 * applyResult. That method rebuilds state and then, for account responses, chains the session key,
 * token, user-info and game-id requests, filling the token, ids and status fields as it goes. The
 * static validators are independent of this state: each returns a Pair of a pass flag and, on
 * failure, one of the message strings below.
 */
package com.ralsatec.official.util;

import android.content.Context;
import android.util.Pair;

import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.entity.response.AccountBase;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.GameIdResult;
import com.ralsatec.official.entity.response.NickNameResult;
import com.ralsatec.official.entity.response.PasswordRequest;
import com.ralsatec.official.entity.response.PhoneTokenRequest;
import com.ralsatec.official.entity.response.TokenResult;
import com.ralsatec.official.entity.response.UserResult;
import com.ralsatec.official.third.domain.LoginResult;

import java.util.regex.Pattern;

/**
 * 登录相关的命令与输入校验
 */
public class LoginManager {
    /**
     * Validators pick these messages by array index, so reordering the entries changes which
     * message each check reports.
     */
    public static final String[] realNameErrors = {
            "请填写真实有效的姓名",
            "请输入有效的身份证号",
            "抱歉，实名认证需要18岁以上",
            "身份证号不能为空"
    };

    /**
     * Entries with %d placeholders need String.format with a minimum and a maximum length before
     * they are shown.
     */
    public static final String[] accountErrors = {
            "请输入登录账号",               //0
            "账号应为“手机号/邮箱/用户名”",//1
            "请输入登录用户名",             //2
            "用户名长度为%d~%d位",         //3
            "登录账号以字母开头，6~16位字母、数字组成，不能包含特殊符号哦",//4
            "账号格式不正确，请重新输入",   //5
            "用户名格式不正确，请重新输入", //6
    };

    public static final String[] passwordErrors = {
            "请输入登录密码",                     // 0
            "密码长度应为%d~%d位",                // 1
            "密码长度为%d~%d位字母、数字组成，区分大小写", // 2
            "请设置登录密码",                     // 3
            "请输入原登录密码",                   // 4
            "原登录密码长度应为%d~%d位",          // 5
            "原登录密码格式错误",                 // 6
            "请设置新登录密码",                   // 7
            "新密码长度应为%d~%d位",             // 8
            "新密码长度为%d~%d位字母、数字组成，区分大小写", // 9
            "密码格式不正确，请重新输入",         // 10
            "原密码格式不正确，请重新输入",       // 11
            "新密码格式不正确，请重新输入"        // 12
    };

    public static final String[] smsErrors = {
            "请输入收到的短信验证码",          // 0
            "请输入11位有效手机号"           // 1
    };

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    public static volatile LoginManager instance;
    /**
     * Static and overwritten by every applyResult that reaches the session step, even with a null
     * value; it is not cleared by resetState.
     */
    public static String sessionKey;

    public ConnectionUtil connection = null;
    public UserInfo state;
    public String token;
    public String userId;
    public String sessionId;
    public int expireTime;
    public int resultCode;
    public int authStatus;
    public String nickname;
    /** The user info the last login fetched. */
    public com.ralsatec.official.entity.response.UserInfo userDetail;

    public LoginManager(Context context) {
        connection = ConnectionUtil.getInstance(context);
    }

    /**
     * The context is used only when the instance is first created; later calls ignore the context
     * they pass.
     */
    public static LoginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager(context);
                }
            }
        }
        return instance;
    }

    public static void setSessionKey(String sessionKey) {
        LoginManager.sessionKey = sessionKey;
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    /**
     * After trimming, the name must be 2 to 25 characters long and contain at least one CJK
     * ideograph. For example, a two-ideograph name passes, while "Li" fails on both counts; a
     * failure always reports realNameErrors[0].
     */
    public static Pair<Boolean, String> validateRealName(String accountName) {
        accountName = accountName==null?null:accountName.trim();
        if (accountName == null || accountName.length() < 2 || accountName.length() > 25 || !containsChinese(accountName)) {
            return new Pair<Boolean, String>(false, realNameErrors[0]);
        }
        return new Pair<Boolean, String>(true, null);
    }

    /**
     * Each char is tested on its own against the U+4E00–U+9FA5 range, so characters stored as
     * surrogate pairs never match; null, empty or blank input returns false.
     */
    public static boolean containsChinese(String words) {
        if (words == null || "".equals(words.trim())) {
            return false;
        }
        char[] ch = words.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            String zhongwen = "[\u4e00-\u9FA5]";//一共4E00-9FA5这么点个汉字
            if (Pattern.matches(zhongwen,String.valueOf(c))) {//把单个字符串用中文的正则表达式去匹配
                return true;
            }
        }
        return false;
    }

    public static Pair<Boolean, String> validateIdCard(String idCard) {
        idCard = idCard==null?null:idCard.trim();
        boolean result;
        String failReason;
        if (idCard == null || idCard.length() == 0) {
            result = false;
            failReason = realNameErrors[3];
        } else {
            // Requires 18 characters: a nonzero digit, five digits, a four-digit year not starting
            // with 0, a month written as 0 plus any digit or 10–12, a day of 00–29, 30 or 31,
            // three digits, then a digit or X. Only this shape is checked; the final character is
            // not computed from the others.
            if (idCard.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}([0-9]|X|x)$")) {
                result = true;
                failReason = null;
            } else {
                result = false;
                failReason = realNameErrors[1];
            }
        }
        return new Pair<Boolean, String>(result, failReason);
    }

    /**
     * After trimming, the password only needs at least 6 characters, with no upper limit and no
     * character rules; "abc12" fails with passwordErrors[10].
     */
    public static Pair<Boolean, String> validatePassword(String password) {
        password = password == null ? null : password.trim();
        boolean result;
        String failReason;
        if (password == null || password.length() == 0) {
            result = false;
            failReason = passwordErrors[0];
        } else {
            if (password.length()<6){
                result = false;
                failReason = passwordErrors[10];
            } else {
                result = true;
                failReason = null;
            }
        }
        return new Pair<Boolean, String>(result, failReason);
    }

    /**
     * Has the same shape as validatePassword: after trimming, 6 or more characters pass, and a
     * shorter name fails with accountErrors[5].
     */
    public static Pair<Boolean, String> validateUsername(String accountName) {
        accountName = accountName==null?null:accountName.trim();
        boolean result;
        String failReason;
        if (accountName == null || accountName.length() == 0) {
            result = false;
            failReason = accountErrors[0];
        } else {
            if (accountName.length()<6){
                result = false;
                failReason = accountErrors[5];
            } else {
                result = true;
                failReason = null;
            }
        }
        return new Pair<Boolean, String>(result, failReason);
    }

    /**
     * Both a missing number and a malformed one report smsErrors[1]; a valid number is exactly 11
     * digits beginning with 1.
     */
    public static Pair<Boolean, String> validatePhone(String phoneNo) {
        phoneNo = phoneNo==null?null:phoneNo.trim();
        boolean result;
        String failReason;
        if (phoneNo == null || phoneNo.length() == 0) {
            result = false;
            failReason = smsErrors[1];
        } else {
            boolean matches = phoneNo.matches("^1[0-9]{10}$");
            if (!matches) {
                result = false;
                failReason = smsErrors[1];
            } else {
                result = true;
                failReason = null;
            }
        }
        return new Pair<Boolean, String>(result, failReason);
    }

    public int getExpireTime() {
        return expireTime;
    }

    /**
     * Encodes state afresh on each call; this is null until applyResult or resetState has created
     * a state.
     */
    public String getStateToken() {
        if (state == null) {
            return null;
        }
        return StateTokenUtil.encode(state);
    }

    public String getToken() {
        return token;
    }

    public String getAccountName() {
        if (state==null){
            return null;
        }
        return state.accountName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfo getLoginState() {
        return state;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * authStatus is copied from the user info's hasFixIdcard, so this is true only when that value
     * was 1.
     */
    public boolean isVerified(){
        return authStatus==1;
    }

    /**
     * A failed or null response is returned as is and leaves the current state unchanged; only
     * success goes through applyResult with login type 0.
     */
    public BaseResult loginWithPassword(String userName, String password) {
        BaseResult result = connection.loginByPassword(userName, password);
        if (result != null && result.isSuccess()) {
            return applyResult(userName, password, result, 0);
        }
        return result;
    }

    /**
     * The phone token takes the password's place, and login type 1 makes applyResult use the
     * server's mainMobile as the account name.
     */
    public BaseResult loginWithCode(String phone, String authCode) {
        PhoneTokenRequest result = connection.loginByPhoneCode(phone, authCode);
        if (result != null && result.isSuccess()) {
            result.loginType = 1;
            return applyResult(phone, result.phoneToken, result, 1);
        }
        return result;
    }

    /**
     * The third party's JSON is stored in the password slot. The arguments are built before
     * applyResult runs, so if buildJson throws, the exception is printed and the server result is
     * returned without applyResult.
     */
    public BaseResult loginWithThirdParty(LoginResult loginResult) {
        NickNameResult result = connection.loginByThirdParty(loginResult, 1);
        if (result != null && result.isSuccess()) {
            loginResult.setNickName(result.getThirdNickName());
            try {
                result.loginType = loginResult.getTypeInt();
                return applyResult(result.mainMobile, loginResult.buildJson().toString(), result, loginResult.getTypeInt());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * applyResult always leaves state as a fresh object, even on failure, so setting tokenLogin
     * here cannot hit a null state.
     */
    public BaseResult loginWithToken(String token){
        BaseResult result = connection.loginByToken(token);
        if(result!=null&& result.isSuccess()){
            result = applyResult(null, null, result, 5);
            // 标记为凭证登录
            state.tokenLogin = 1;
        }
        return result;
    }

    /**
     * On full success this returns the original login response, not the token or user-info
     * response. If an account response has no session key or no auth code, the chain stops and the
     * successful login response is returned with only the first-stage state filled. Otherwise the
     * last failed or null response is returned and the state is reset.
     */
    public final BaseResult applyResult(String userName, String password, BaseResult result, int loginType) {
        resetState();
        state.loginType = loginType;
        // The instanceof checks run in this order, so a result that matches an earlier branch
        // never reaches the later ones.
        if (result instanceof UserResult) {
            state.password = password;
            state.accountType = ((AccountBase) result).accountType;
            // The display id and the account id both take the server's accountId.
            state.displayId = state.accountId = ((AccountBase) result).accountId;// id也取那个值
            if (userName != null && userName.length() > 0) {
                state.accountName = userName;
            } else if (((UserResult) result).mainMobile != null) {
                state.accountName = ((AccountBase) result).mainMobile;
            }
            // For phone-code logins the account name is always mainMobile, even when a userName
            // was passed, and it may become null.
            if (loginType == 1) {
                state.accountName = ((AccountBase) result).mainMobile;
            }
        } else if (result instanceof PasswordRequest) {
            // This branch takes the password from the response, not from the argument.
            state.password = ((PasswordRequest)result).password;
            state.accountType = ((AccountBase) result).accountType;
            state.displayId = state.accountId = ((AccountBase) result).accountId;// id也取那个值
            if (userName != null && userName.length() > 0) {
                state.accountName = userName;
            } else if (((PasswordRequest) result).mainMobile != null) {
                state.accountName = ((AccountBase) result).mainMobile;
            }
            if (loginType == 1) {
                state.accountName = ((AccountBase) result).mainMobile;
            }
        } else if (result instanceof AccountBase) {
            state.password = password;
            state.accountType = ((AccountBase) result).accountType;
            state.displayId = state.accountId = ((AccountBase) result).accountId;// id也取那个值
            if (userName != null && userName.length() > 0) {
                state.accountName = userName;
            } else {
                String mainMobile = ((AccountBase) result).mainMobile;
                if (mainMobile != null){
                    state.accountName = mainMobile;
                }
            }
            nickname = state.accountName;
            if (loginType == 1) {
                state.accountName = ((AccountBase) result).mainMobile;
            }
        }
        if (result instanceof AccountBase) {
            AccountBase realResult = (AccountBase) result;
            userId = realResult.getUserId();
            // The static session key is replaced before it is checked, so a response without a key
            // also clears the previous key.
            setSessionKey(realResult.getSessionKey());
            String sessionKey = LoginManager.getSessionKey();
            if(sessionKey!=null&&sessionKey.length()>0){
                if (realResult.getAuthCode() != null) {
                    Logger.d("try fetch token");
                    TokenResult token = connection.fetchToken(realResult.getAuthCode(), sessionKey);
                    // result now tracks the latest step, so a failing token or user-info response
                    // is the one returned and it triggers the reset below.
                    result = token;
                    if (result != null && result.isSuccess()) {
                        this.token = token.getAccessToken();
                        // 根据 access_token 获取用户信息
                        com.ralsatec.official.entity.response.UserInfo userInfo = connection.fetchUserInfo(this.token);
                        result = userInfo;
                        if(result != null && result.isSuccess()){
                            userDetail = userInfo;
                            GameIdResult game = connection.fetchGameId(this.token);
                            // A null game-id response leaves sessionId null, while the rest of the
                            // login still succeeds.
                            sessionId = game == null ? null : game.getData().getSessionId();
                            // govStatus becomes resultCode, hasFixIdcard becomes authStatus and
                            // the user's age becomes expireTime; getters and isVerified read these
                            // fields.
                            resultCode = userInfo.govStatus;
                            authStatus = userInfo.hasFixIdcard;
                            expireTime = userInfo.age;
                            // The remaining online time goes into the global Constants field, not
                            // into this instance.
                            Constants.surplusTime = userInfo.surplusOnlineTime;
                            if (userName != null && userName.length() > 0) {
                                state.accountName = userName;
                            }
                            // The nickname set earlier in the AccountBase branch is replaced here,
                            // before the phone-login override changes the account name.
                            nickname = state.accountName;
                            if (loginType == 1) {
                                state.accountName = realResult.mainMobile;
                            }
                            return realResult;
                        }
                    }
                }
            }
        }
        // A login that failed at a later step leaves no logged-in state behind.
        if (result == null || !result.isSuccess()) {
            resetState();
        }
        return result;
    }

    /**
     * A new UserInfo is created each time, so callers holding the old state object do not see it
     * change. nickname and sessionKey are kept, and -1 marks expireTime and resultCode as unknown.
     */
    public final void resetState() {
        state = new UserInfo();
        state.accountName = null;
        state.password = null;
        state.status = 0;
        token = null;
        userId = null;
        sessionId = null;
        userDetail = null;
        expireTime = -1;
        resultCode = -1;
        authStatus = 0;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
