package com.ralsatec.official.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.PreRealNameDialog;
import com.ralsatec.official.dialog.SwitchSubAccountDialog;
import com.ralsatec.official.entity.LoginHistoryStore;
import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.entity.response.AccountBase;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.PassCardResult;
import com.ralsatec.official.entity.response.PhoneTokenRequest;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.third.domain.LoginResult;

/**
 * The login flows the screens start, and what they read of the logged-in user. The login state
 * itself is LoginManager's: every login here goes through it, and the getters read it.
 */
public class UserManager {
    public static volatile UserManager instance;
    public final ConnectionUtil connection;
    public final LoginManager loginManager;
    /** LoginManager's login state, as the last login here left it. */
    public UserInfo userInfo;
    /** The phone number the one-key sign-in pre-fetched, if any. */
    public String advancePhone;

    public UserManager(Context context) {
        connection = ConnectionUtil.getInstance(context);
        loginManager = LoginManager.getInstance(context);
        userInfo = loginManager.getLoginState();
    }

    public static UserManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager(context);
                }
            }
        }
        return instance;
    }

    /** Standalone login: the last account on this device when auto-login is on, else the tourist. */
    public static BaseResult loginForLone(ParamChain paramChain, Context context, boolean isAutoLogin) {
        ParamChain chain = ParamChainHelper.passChain(context, paramChain);
        UserManager manager = getInstance(context);
        UserInfo[] accounts = LoginHistoryStore.getInstance(context).getAccounts();
        if (isAutoLogin && accounts.length > 0) {
            return manager.loginWithUserInfo(accounts[0]);
        }
        Object token = chain == null ? null : chain.get("token");
        return manager.loginWithTourist(token == null ? "0" : token.toString());
    }

    public BaseResult loginWithAccount(String userName, String password) {
        return loggedIn(loginManager.loginWithPassword(userName, password));
    }

    public BaseResult loginWithPhone(String phone, String code) {
        return loggedIn(loginManager.loginWithCode(phone, code));
    }

    public BaseResult loginWithThirdParty(LoginResult loginResult) {
        return loggedIn(loginManager.loginWithThirdParty(loginResult));
    }

    /** Token "0" logs in this device's tourist. */
    public BaseResult loginWithTourist(String token) {
        return loggedIn(loginManager.loginWithToken(token));
    }

    /** One-key phone login with the token of the one-key sign-in. */
    public BaseResult loginPhoneNoPwd(String token) {
        return loggedIn(phoneTokenLogin(connection.loginOneKey(token), null));
    }

    /** Logs in again with a stored login state (its password holds the credential of its type). */
    public BaseResult loginWithUserInfo(UserInfo user) {
        switch (user.loginType) {
            case 1:
                return loggedIn(phoneTokenLogin(connection.loginPhoneJustToken(user.password, null), user.accountName));
            case 5:
                return loginWithTourist("0");
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                try {
                    return loginWithThirdParty(LoginResult.fromJson(user.password));
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                    return null;
                }
            default:
                return loginWithAccount(user.accountName, user.password);
        }
    }

    private BaseResult phoneTokenLogin(PhoneTokenRequest result, String phone) {
        if (result == null || !result.isSuccess()) {
            return result;
        }
        result.loginType = 1;
        return loginManager.applyResult(phone != null ? phone : result.mainMobile, result.phoneToken, result, 1);
    }

    /** Fills the state's display fields after a login that went through. */
    private BaseResult loggedIn(BaseResult result) {
        if (result != null && result.isSuccess()) {
            UserInfo state = loginManager.getLoginState();
            state.uid = loginManager.getUserId();
            state.account = state.username = state.loginName = state.accountName;
            if (result instanceof AccountBase) {
                state.phone = ((AccountBase) result).mainMobile;
            }
            userInfo = state;
            // The pass card's details: its sub-accounts decide whether loginSuccess lets the player pick one.
            PassCardResult passCard = connection.getPassCardInfo(getToken());
            Constants.accountConfig = passCard == null || !passCard.isSuccess() ? null : passCard.getAccountInfo();
        }
        return result;
    }

    public BaseResult register(String account, String password, String mobile, String code, String extra) {
        return connection.register(account, password, mobile, code, extra);
    }

    public BaseResult getVoiceCode(String phone, int codeType, String type) {
        return connection.getVoiceCode(phone, codeType, type);
    }

    public BaseResult bindThird(LoginResult loginResult) {
        return connection.bindThird(loginResult);
    }

    public String getToken() {
        return loginManager.getToken();
    }

    public String getUserId() {
        return loginManager.getUserId();
    }

    public String getSessionId() {
        return loginManager.getSessionId();
    }

    public String getAccount() {
        return loginManager.getAccountName();
    }

    public String getPhone() {
        UserInfo state = loginManager.getLoginState();
        return state == null ? null : state.phone;
    }

    public String getEmail() {
        return loginManager.userDetail == null ? null : loginManager.userDetail.email;
    }

    /** What the account is bound to: its phone, else its e-mail, else "". */
    public String getBindInfo() {
        String phone = getPhone();
        String email = getEmail();
        return !TextUtils.isEmpty(phone) ? phone : TextUtils.isEmpty(email) ? "" : email;
    }

    /** The login type of the current login (1 phone, 2 QQ, 3 WeChat, ..., 5 tourist). */
    public int getLoginSource() {
        UserInfo state = loginManager.getLoginState();
        return state == null ? 0 : state.loginType;
    }

    /** The account type of the current login. */
    public int getLoginSubSource() {
        UserInfo state = loginManager.getLoginState();
        return state == null ? 0 : state.accountType;
    }

    /**
     * The end of a login started on a screen: a success is recorded on this device (saveHistory),
     * ends the login flow (unless keepFlow) and goes to listener (the game); a failure is shown,
     * named after pageName. phoneLogin and autoLogin go into the event.
     */
    public static void loginSuccess(Activity activity, BaseResult result, IBaseResultListener listener, String pageName,
                                    boolean phoneLogin, boolean autoLogin, boolean saveHistory, boolean keepFlow) {
        if (result == null || !result.isSuccess()) {
            Utils.showLoginFailDialog(activity, result, true, false, pageName, null);
            return;
        }
        // An account with sub-accounts to choose from picks one first: SwitchSubAccountDialog logs in
        // again with it (autoLogin), and that login goes on to the game.
        if (!autoLogin && Constants.accountConfig != null && Constants.accountConfig.curSubCount > 1) {
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("key_user", getInstance(activity).userInfo);
            params.put("key_show_back", false);
            params.put("key_show_close", false);
            DialogManager.showDialog(activity, SwitchSubAccountDialog.class, params);
            return;
        }
        TrackEvent.onEvent("c_l_success", "page", pageName, "phone", phoneLogin ? "1" : "0", "auto", autoLogin ? "1" : "0");
        if (saveHistory) {
            LoginHistoryStore.getInstance(activity).addAccount(getInstance(activity).userInfo);
        }
        if (!keepFlow) {
            DialogManager.finishFlow(activity);
            // An unverified player is asked for a real name when the config wants one.
            PreRealNameDialog.showIfUnverified(activity);
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
