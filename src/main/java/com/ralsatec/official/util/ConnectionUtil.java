/*
 * Posts form-encoded requests to the SDK's backend and parses the JSON replies into result
 * entities. Most endpoint methods go through post, which calls requestResult with a single try.
 * requestResult builds the body with form, sends it with send and fills a new instance of the
 * requested class from the reply. form adds the current login's access token unless the caller
 * supplies its own, plus a device id kept per install. send maps the host through
 * Constants.hostMapping and retries after a non-200 status or an exception; if every try fails it
 * returns null, so callers get null for any failure.
 */
package com.ralsatec.official.util;

import android.content.Context;

import com.ralsatec.official.entity.ChargeParams;
import com.ralsatec.official.entity.response.AccountBase;
import com.ralsatec.official.entity.response.AccountInfoResponse;
import com.ralsatec.official.entity.response.AdultStatusResponse;
import com.ralsatec.official.entity.response.AntiAddictionResponse;
import com.ralsatec.official.entity.response.AppealInfo;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.CodeResponse;
import com.ralsatec.official.entity.response.CoinResult;
import com.ralsatec.official.entity.response.GameGiftResult;
import com.ralsatec.official.entity.response.GameIdResult;
import com.ralsatec.official.entity.response.GameListResponse;
import com.ralsatec.official.entity.response.GameListResult;
import com.ralsatec.official.entity.response.GiftPkgResult;
import com.ralsatec.official.entity.response.NickNameResult;
import com.ralsatec.official.entity.response.NoticeResult;
import com.ralsatec.official.entity.response.OrderResult;
import com.ralsatec.official.entity.response.PassCardResult;
import com.ralsatec.official.entity.response.PaymentList;
import com.ralsatec.official.entity.response.PhoneTokenRequest;
import com.ralsatec.official.entity.response.RemindStatusResult;
import com.ralsatec.official.entity.response.ResultConfig;
import com.ralsatec.official.entity.response.TokenResponse;
import com.ralsatec.official.entity.response.TokenResult;
import com.ralsatec.official.entity.response.UserInfo;
import com.ralsatec.official.entity.response.UserListResult;
import com.ralsatec.official.entity.response.UserResult;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.util.Constants.ApiEndpoint;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The SDK's client of its backend: each call posts form fields to an endpoint of
 * Constants.ApiEndpoint, parses the JSON reply into the entity its caller expects, and returns null
 * when the request fails. Every post also carries the device id and, unless the call names its
 * own, the access token of the current login. Calls block (all but reportEvent): run them off the
 * main thread.
 */
public class ConnectionUtil {
    /**
     * Connect and read timeouts are in milliseconds and apply to each attempt in send. A call with
     * several tries can block for several of these in a row.
     */
    public static final int CONNECT_TIMEOUT = 10000;
    public static final int READ_TIMEOUT = 15000;
    /**
     * The singleton is created lazily. volatile lets the double-checked creation in getInstance
     * hand a fully built object to other threads.
     */
    public static volatile ConnectionUtil instance;
    public final Context context;

    public ConnectionUtil(Context context) {
        // Only the application context is kept, so the singleton holds no Activity. With a null
        // context, deviceId returns null and no device field is sent.
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static ConnectionUtil getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed later are ignored.
        if (instance == null) {
            synchronized (ConnectionUtil.class) {
                // Checks again under the lock, so two threads that both saw null still create only
                // one instance.
                if (instance == null) {
                    instance = new ConnectionUtil(context);
                }
            }
        }
        return instance;
    }

    /** Posts the key, value pairs to url (up to tries times) and parses the reply into cls. */
    public <T extends BaseResult> T requestResult(Class<T> cls, String url, int tries, String... keyValues) {
        // form also adds the login token and the device id. A null body means every try failed.
        String body = send(url, form(keyValues), null, tries);
        if (body == null) {
            return null;
        }
        try {
            // newInstance needs an accessible no-argument constructor. A failure there, a body
            // that is not JSON, or a parseJson error is logged and returns null.
            T result = cls.newInstance();
            result.parseJson(new JSONObject(body));
            return result;
        } catch (Exception e) {
            ExceptionLogger.logException(e);
            return null;
        }
    }

    /** GETs url with the headers (up to tries times); the raw body, or null. */
    public String requestString(String url, HashMap<String, String> headers, int tries) {
        // With a null form, send skips the POST setup, so the request goes out as a GET.
        return send(url, null, headers, tries);
    }

    private <T extends BaseResult> T post(Class<T> cls, ApiEndpoint endpoint, String... keyValues) {
        // Sends with one try. Of the endpoint methods, only loginByThirdParty and reportEvent let
        // their caller choose the number of tries.
        return requestResult(cls, endpoint.url(), 1, keyValues);
    }

    /** A random id made once per install. */
    public String deviceId() {
        // Without a context there is nowhere to store the id.
        if (context == null) {
            return null;
        }
        String id = PreferenceUtil.getString(context, "device_id");
        // The first call makes a random UUID and saves it under device_id; later calls read the
        // saved value back.
        if (id == null) {
            id = UUID.randomUUID().toString();
            PreferenceUtil.putString(context, "device_id", id);
        }
        return id;
    }

    private String form(String... keyValues) {
        StringBuilder form = new StringBuilder();
        boolean hasToken = false;
        try {
            // Walks the varargs as key, value pairs. The test i + 1 < length drops a trailing key
            // that has no value; for example, three arguments give one pair.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // A caller's access_token key counts as given even when its value is null. In that
                // case the field is dropped below and the login token is not added either, so no
                // token is sent.
                hasToken |= "access_token".equals(keyValues[i]);
                // Null values are skipped, which leaves optional fields out. For example,
                // ("phone", "123", "code", null) gives just phone=123 before the token and device
                // are added.
                if (keyValues[i + 1] != null) {
                    // Keys go in as given; only values are URL-encoded in UTF-8. The & separator
                    // is added only once the form already has a field.
                    form.append(form.length() > 0 ? "&" : "").append(keyValues[i]).append('=')
                            .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
                }
            }
            // The token is read when the call is made, so each post carries whichever login is
            // current at that moment.
            String token = LoginManager.instance == null ? null : LoginManager.instance.getToken();
            if (!hasToken && token != null) {
                form.append(form.length() > 0 ? "&" : "").append("access_token=").append(URLEncoder.encode(token, "UTF-8"));
            }
            // The device id is appended without encoding. The id made here is a UUID string of hex
            // digits and dashes.
            String device = deviceId();
            if (device != null) {
                form.append(form.length() > 0 ? "&" : "").append("device=").append(device);
            }
        } catch (Exception e) {
            // An encoding error is only logged, and the fields built so far are still sent.
            ExceptionLogger.logException(e);
        }
        return form.toString();
    }

    /** The address to connect to, after Constants.hostMapping ("scheme://host:port" to an address). */
    public static URL mapHost(URL url) throws Exception {
        // getPort returns -1 when the URL names no port. Using the default port (443 for https, 80
        // for http) lets a URL without a port match a mapping key written with one.
        int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
        // The lookup key is scheme, host and port; for example, an https URL without a port is
        // looked up with port 443.
        String address = Constants.hostMapping.get(url.getProtocol() + "://" + url.getHost() + ":" + port);
        // Only the host is swapped. The scheme, the port and the path with its query (getFile)
        // stay the same.
        return address == null ? url : new URL(url.getProtocol(), address, port, url.getFile());
    }

    private String send(String address, String form, Map<String, String> headers, int tries) {
        // Math.max ensures that tries of zero or less still make one attempt.
        for (int attempt = 0; attempt < Math.max(1, tries); attempt++) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(address);
                URL target = mapHost(url);
                connection = (HttpURLConnection) target.openConnection();
                connection.setConnectTimeout(CONNECT_TIMEOUT);
                connection.setReadTimeout(READ_TIMEOUT);
                // mapHost returns the same object when nothing is mapped, so comparing references
                // shows whether the host was replaced. If it was, the Host header keeps the
                // original name.
                if (target != url) {
                    connection.setRequestProperty("Host", url.getHost());
                }
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                // Only a non-null form turns the request into a POST with a UTF-8 form body.
                if (form != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.getBytes("UTF-8"));
                    }
                }
                // Any status other than 200 counts as a failed attempt and moves on to the next
                // try. The body of a non-200 reply is not read.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Logger.e("http " + connection.getResponseCode() + " " + address);
                    continue;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // read returns -1 at the end of the stream, and the test > 0 ends the loop
                    // there.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                    // The body is decoded as UTF-8 whatever charset the response declares.
                    return body.toString("UTF-8");
                }
            } catch (Exception e) {
                // A malformed URL, a timeout or a write or read error is logged, and the loop
                // tries again if tries remain.
                Logger.e("http failed " + address + " " + e);
            } finally {
                if (connection != null) {
                    // Disconnects after every attempt, whether it succeeded or failed.
                    connection.disconnect();
                }
            }
        }
        // Reached only when every attempt has failed.
        return null;
    }

    // ---- login ----

    public UserResult loginByPassword(String userName, String password) {
        return post(UserResult.class, ApiEndpoint.LOGIN_ACCOUNT, "userName", userName, "password", password);
    }

    public PhoneTokenRequest loginByPhoneCode(String phone, String code) {
        return post(PhoneTokenRequest.class, ApiEndpoint.LOGIN_PHONE, "phone", phone, "code", code);
    }

    public NickNameResult loginByThirdParty(LoginResult result, int tries) {
        // The caller chooses the number of tries. The nickname field is sent only when it is set,
        // since null values are dropped.
        return requestResult(NickNameResult.class, ApiEndpoint.LOGIN_THIRD.url(), tries, "type", String.valueOf(result.type),
                "openId", result.openId, "token", result.accessToken, "nickName", result.nickName);
    }

    /** Tourist login: token "0" is this device's tourist. */
    public AccountBase loginByToken(String token) {
        return post(AccountBase.class, ApiEndpoint.LOGIN_TOKEN, "token", token);
    }

    /** One-key phone login with the token of the one-key sign-in. */
    public PhoneTokenRequest loginOneKey(String token) {
        return post(PhoneTokenRequest.class, ApiEndpoint.LOGIN_ONE_KEY, "token", token);
    }

    public UserResult register(String account, String password, String mobile, String code, String extra) {
        return post(UserResult.class, ApiEndpoint.REGISTER, "account", account, "password", password,
                "mobile", mobile, "code", code, "extra", extra);
    }

    public BaseResult getVoiceCode(String phone, int codeType, String type) {
        return post(BaseResult.class, ApiEndpoint.VOICE_CODE, "phone", phone, "codeType", String.valueOf(codeType), "type", type);
    }

    /** Binds a third-party account to the current login. */
    public BaseResult bindThird(LoginResult result) {
        return post(BaseResult.class, ApiEndpoint.BIND_THIRD, "type", String.valueOf(result.type),
                "openId", result.openId, "token", result.accessToken);
    }

    public TokenResult fetchToken(String authCode, String sessionKey) {
        return post(TokenResult.class, ApiEndpoint.OAUTH_TOKEN, "authCode", authCode, "sessionKey", sessionKey);
    }

    public UserInfo fetchUserInfo(String accessToken) {
        // Passing access_token here replaces the current login's token in the form, so the request
        // acts for the given token.
        return post(UserInfo.class, ApiEndpoint.OAUTH_USERINFO, "access_token", accessToken);
    }

    public GameIdResult fetchGameId(String accessToken) {
        return post(GameIdResult.class, ApiEndpoint.OAUTH_GAMEID, "access_token", accessToken);
    }

    /** A new session in game gameId for the holder of an access token. */
    public AccountBase doLoginJustToken(String gameId, String token) {
        return post(AccountBase.class, ApiEndpoint.LOGIN_TOKEN_ACCOUNT, "gameId", gameId, "token", token);
    }

    /** A new session in game gameId for the holder of a phone token. */
    public PhoneTokenRequest loginPhoneJustToken(String token, String gameId) {
        return post(PhoneTokenRequest.class, ApiEndpoint.LOGIN_TOKEN_PHONE, "token", token, "gameId", gameId);
    }

    /** The access token of a session; currentSessionKey, when given, must belong to the same user. */
    public TokenResult getUserInfo(String sessionKey, String currentSessionKey) {
        // When currentSessionKey is null, its field is left out of the form.
        return post(TokenResult.class, ApiEndpoint.LOGIN_USERINFO, "sessionKey", sessionKey, "currentSessionKey", currentSessionKey);
    }

    /** The SDK config handed out at start. */
    public ResultConfig loadResultConf() {
        // Sends no fields of its own: only the current token, if there is one, and the device id
        // go out.
        return post(ResultConfig.class, ApiEndpoint.SDK_CONFIG);
    }

    /** Reports a page event on the pool; screens call it from their clicks, so it never blocks. */
    public void reportEvent(String page, String event, int tries) {
        // Runs requestResult on the pool and discards its result, so a failure only shows in the
        // log.
        ThreadPoolManager.getInstance().execute(() ->
                requestResult(BaseResult.class, ApiEndpoint.EVENT_REPORT.url(), tries, "page", page, "event", event));
    }

    // ---- account, games and notices ----

    public AccountInfoResponse getUserDetail(String accessToken) {
        return post(AccountInfoResponse.class, ApiEndpoint.ACCOUNT_INFO, "access_token", accessToken);
    }

    public BaseResult switchStatus(String userId) {
        return post(BaseResult.class, ApiEndpoint.GAME_STATUS, "userId", userId);
    }

    public GameListResponse recentGame(String accessToken) {
        return post(GameListResponse.class, ApiEndpoint.GAME_RECENT, "access_token", accessToken);
    }

    public BaseResult uploadIsFinishedReceivingCondition(String accessToken) {
        return post(BaseResult.class, ApiEndpoint.REBATE_CONDITION, "access_token", accessToken);
    }

    public GiftPkgResult getYouMayLikeGameGift(String accessToken) {
        return post(GiftPkgResult.class, ApiEndpoint.GIFT_LIKE, "access_token", accessToken);
    }

    public GameGiftResult youMayLikeGameDetail(String accessToken) {
        return post(GameGiftResult.class, ApiEndpoint.GAME_LIKE_DETAIL, "access_token", accessToken);
    }

    public BaseResult kickOffReport(String accessToken, String extra) {
        return post(BaseResult.class, ApiEndpoint.KICKOFF_REPORT, "access_token", accessToken, "extra", extra);
    }

    public NoticeResult getAnnouncementData() {
        return post(NoticeResult.class, ApiEndpoint.NOTICE_LIST);
    }

    public GameListResult getRecommendGameData() {
        return post(GameListResult.class, ApiEndpoint.GAME_RECOMMEND);
    }

    public AppealInfo requestAppealInfo(String type) {
        return post(AppealInfo.class, ApiEndpoint.APPEAL_INFO, "type", type);
    }

    public BaseResult updateDisplayToFriend(int display) {
        // display is sent as decimal text.
        return post(BaseResult.class, ApiEndpoint.SETTING_DISPLAY, "display", String.valueOf(display));
    }

    // ---- real name ----

    public AdultStatusResponse getRealNameState(String userId, String accessToken) {
        return post(AdultStatusResponse.class, ApiEndpoint.REALNAME_STATE, "userId", userId, "access_token", accessToken);
    }

    /** Sends a code to the account's bound phone for a real-name check. */
    public BaseResult getRealNameCode(String accessToken, String realName, String idCard) {
        return post(BaseResult.class, ApiEndpoint.REALNAME_CODE, "access_token", accessToken, "realName", realName, "idCard", idCard);
    }

    /** Submits a real name; phone and code are checked when a phone is given. */
    public AntiAddictionResponse realNameAuth(String accessToken, String realName, String idCard, String phone, String code, String extra) {
        return post(AntiAddictionResponse.class, ApiEndpoint.REALNAME_AUTH, "access_token", accessToken, "realName", realName,
                "idCard", idCard, "phone", phone, "code", code, "extra", extra);
    }

    // ---- e-mail and phone ----

    public BaseResult bindEmail(String email, String code) {
        return post(BaseResult.class, ApiEndpoint.EMAIL_BIND, "email", email, "code", code);
    }

    public BaseResult sendEmailCode(String email) {
        return post(BaseResult.class, ApiEndpoint.EMAIL_CODE, "email", email);
    }

    public BaseResult verifyEmailCode(String email, String code) {
        return post(BaseResult.class, ApiEndpoint.EMAIL_VERIFY, "email", email, "code", code);
    }

    public BaseResult changePhone(String accessToken, String phone, String code, String extra, int rebind) {
        return post(BaseResult.class, ApiEndpoint.PHONE_CHANGE, "access_token", accessToken, "phone", phone, "code", code,
                "extra", extra, "rebind", String.valueOf(rebind));
    }

    public BaseResult bindPhoneNum(String accessToken, String phone, String code, String extra, String phoneToken) {
        return post(BaseResult.class, ApiEndpoint.PHONE_BIND, "access_token", accessToken, "phone", phone, "code", code,
                "extra", extra, "phoneToken", phoneToken);
    }

    /** An SMS code to any phone; type is the account it is for, listType the purpose. */
    public BaseResult getPhoneCode(String phone, String type, int listType) {
        return post(BaseResult.class, ApiEndpoint.PHONE_CODE, "phone", phone, "type", type, "listType", String.valueOf(listType));
    }

    public BaseResult verifyPhoneCode(String phone, String code, String identityCode, int type) {
        return post(BaseResult.class, ApiEndpoint.PHONE_VERIFY, "phone", phone, "code", code, "identityCode", identityCode,
                "type", String.valueOf(type));
    }

    /** An SMS code to a phone about to be bound to the current account. */
    public BaseResult getCode(String accessToken, String phone) {
        return post(BaseResult.class, ApiEndpoint.PHONE_BINDC, "access_token", accessToken, "phone", phone);
    }

    public BaseResult findPwdGetCode(String phone) {
        return post(BaseResult.class, ApiEndpoint.PWD_FIND_CODE, "phone", phone);
    }

    /** A one-time auth code for the logged-in account named by its name or phone. */
    public TokenResponse authCode(String account, String type) {
        return post(TokenResponse.class, ApiEndpoint.AUTH_CODE, "account", account, "type", type);
    }

    public CodeResponse regGetCode() {
        return post(CodeResponse.class, ApiEndpoint.REG_CODE);
    }

    // ---- payment ----

    public ResultRequest charge(int payType, ChargeParams params) {
        // Numbers are sent as decimal text. A null gameOrderNum, productName or extra is left out
        // of the form.
        return post(ResultRequest.class, ApiEndpoint.PAY_ORDER, "payType", String.valueOf(payType), "gameOrderNum", params.gameOrderNum,
                "productName", params.productName, "amount", String.valueOf(params.amount), "extra", params.extra);
    }

    public OrderResult queryOrder(String accessToken, String orderNo) {
        return post(OrderResult.class, ApiEndpoint.PAY_QUERY, "access_token", accessToken, "orderNo", orderNo);
    }

    public PaymentList getPaymentList(ChargeParams params) {
        return post(PaymentList.class, ApiEndpoint.PAY_CHANNELS, "amount", String.valueOf(params.amount), "productName", params.productName);
    }

    public CoinResult notifyZYCoin(String gameId) {
        return post(CoinResult.class, ApiEndpoint.PAY_COIN, "gameId", gameId);
    }

    // ---- pass card, sub-accounts, deletion ----

    public PassCardResult getPassCardInfo(String accessToken) {
        return post(PassCardResult.class, ApiEndpoint.PASSCARD_INFO, "access_token", accessToken);
    }

    /** Applies for ("0") or revokes ("1") the deletion of the pass card. */
    public UserListResult actionAccount(String action, String accessToken) {
        return post(UserListResult.class, ApiEndpoint.PASSCARD_LOGOUT, "action", action, "access_token", accessToken);
    }

    /** Applies for ("0") or revokes ("1") the deletion of a sub-account. */
    public UserListResult actionSub(String accessToken, String action, String subId) {
        return post(UserListResult.class, ApiEndpoint.SUB_LOGOUT, "access_token", accessToken, "action", action, "subId", subId);
    }

    public BaseResult activateAccount(String accessToken, String subId, String password) {
        return post(BaseResult.class, ApiEndpoint.SUB_ACTIVATE, "access_token", accessToken, "subId", subId, "password", password);
    }

    /** The sub-accounts; a subId of one of them lists only that one. */
    public UserListResult getSubList(String accessToken, String subId) {
        return post(UserListResult.class, ApiEndpoint.SUB_LIST, "access_token", accessToken, "subId", subId);
    }

    public BaseResult selectSubAccount(String accessToken, String subId) {
        return post(BaseResult.class, ApiEndpoint.SUB_SELECT, "access_token", accessToken, "subId", subId);
    }

    public RemindStatusResult uploadTouristStatus(long rebindType) {
        // The long rebindType is sent as decimal text.
        return post(RemindStatusResult.class, ApiEndpoint.TOURIST_REMIND, "rebindType", String.valueOf(rebindType));
    }

    // ---- password reset ----

    /** Sets a new password for the account bound to phone, with the code findPwdGetCode sent. */
    public BaseResult resetPwdByCode(String phone, String code, String password) {
        // Like the other posts, this also carries the current login's token when there is one,
        // though it names the account by phone.
        return post(BaseResult.class, ApiEndpoint.PWD_RESET, "phone", phone, "code", code, "password", password);
    }
}
