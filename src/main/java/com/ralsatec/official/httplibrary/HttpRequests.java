/*
 * Turns each login, account, verification-code, payment and content request into a Runnable handed
 * to ThreadPoolManager, so the network work happens inside that task. Most methods have the same
 * shape: log a tag, capture the arguments, let ConnectionUtil, UserManager or a supplied
 * LoginManager do the request, and pass a non-null result to the optional IBaseResultListener.
 * When the result is null, nobody is told. The login methods other than loginForLone also send a
 * c_l_callcheck event before queuing and call TrackEvent.onLoginResult afterwards, even with a
 * null result. The shared instance keeps no per-request fields, so all data for a call travels in
 * its arguments.
 */
package com.ralsatec.official.httplibrary;

import android.content.Context;
import android.util.Log;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.ChargeParams;
import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.entity.response.AccountBase;
import com.ralsatec.official.entity.response.AccountInfoResponse;
import com.ralsatec.official.entity.response.AdultStatusResponse;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.CodeResponse;
import com.ralsatec.official.entity.response.GameGiftResult;
import com.ralsatec.official.entity.response.GameListResponse;
import com.ralsatec.official.entity.response.GameListResult;
import com.ralsatec.official.entity.response.NoticeResult;
import com.ralsatec.official.entity.response.OrderResult;
import com.ralsatec.official.entity.response.PassCardResult;
import com.ralsatec.official.entity.response.PaymentList;
import com.ralsatec.official.entity.response.PhoneTokenRequest;
import com.ralsatec.official.entity.response.RemindStatusResult;
import com.ralsatec.official.entity.response.TokenResponse;
import com.ralsatec.official.entity.response.UserListResult;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ThreadPoolManager;
import com.ralsatec.official.util.UserManager;

public class HttpRequests {

    /**
     * Tag for every Log.d call in this class. It is a mutable static, so reassigning it changes
     * the tag for all later calls.
     */
    public static String logTag = "ralsatec.hpa";
    /**
     * volatile lets the double-checked locking in getInstance hand a fully constructed object to
     * other threads.
     */
    public static volatile HttpRequests INSTANCE = null;

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each building an instance.
     */
    public static HttpRequests getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpRequests.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpRequests();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 按用户信息中的登录方式登录
     *
     * @param context  上下文
     * @param userInfo 用户信息
     * @param listener 结果监听
     */
    public void doLogin(final Context context, final UserInfo userInfo, final IBaseResultListener listener) {
        // userInfo is dereferenced on the caller's thread, so a null userInfo throws before any
        // task is queued. The switch only chooses the analytics label: types 1 to 7 each get their
        // own label, and any other value, for example 0 or 8, is reported as "account".
        Log.d(logTag, "doLogin 1");
        int loginType = userInfo.loginType;
        final String typeName;
        switch (loginType) {
            case 1:
                typeName = "phone";
                break;
            case 2:
                typeName = "qq";
                break;
            case 3:
                typeName = "wechat";
                break;
            case 4:
                typeName = "sina";
                break;
            case 5:
                typeName = "tourist";
                break;
            case 6:
                typeName = "taptap";
                break;
            case 7:
                typeName = "kuaibao";
                break;
            default:
                typeName = "account";
                break;
        }
        Runnable runnable;
        // Type 5 ignores the rest of userInfo and calls loginWithTourist with the argument "0".
        // Every other type sends the whole userInfo to loginWithUserInfo.
        if (loginType == 5) {
            // The callcheck event is sent on the caller's thread before the request runs, in both
            // branches.
            TrackEvent.onEvent("c_l_callcheck", "login_type", typeName);
            runnable = new Runnable() {
                @Override
                public void run() {
                    BaseResult baseResult = UserManager.getInstance(context).loginWithTourist("0");
                    // A null result never reaches the listener, but onLoginResult below still gets
                    // it, so a login that produced nothing is still reported to TrackEvent.
                    if (listener != null && baseResult != null) {
                        listener.onResult(baseResult);
                    }

                    // Tracking runs after the listener returns, so an exception thrown by the
                    // listener skips this call.
                    TrackEvent.onLoginResult(baseResult, typeName);
                }
            };
        } else {
            TrackEvent.onEvent("c_l_callcheck", "login_type", typeName);
            runnable = new Runnable() {
                @Override
                public void run() {
                    BaseResult baseResult = UserManager.getInstance(context).loginWithUserInfo(userInfo);
                    if (listener != null && baseResult != null) {
                        listener.onResult(baseResult);
                    }

                    TrackEvent.onLoginResult(baseResult, typeName);
                }
            };
        }
        // The login itself runs inside the queued task, and the listener is invoked from within
        // that task.
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 账号密码登录
     *
     * @param userManager  用户管理
     * @param loginManager 登录管理
     * @param userName     账号
     * @param pwd          密码
     * @param listener     结果监听
     */
    public void doLoginAccount(final UserManager userManager, final LoginManager loginManager, final String userName, final String pwd, final IBaseResultListener listener) {
        // The analytics label is fixed to "account" whichever manager ends up handling the
        // request.
        Log.d(logTag, "doLogin 3");
        TrackEvent.onEvent("c_l_callcheck", "login_type", "account");
        final String typeName = "account";
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = null;
                // userManager wins when both managers are given, and loginManager is used only
                // when userManager is null. With both null, baseResult stays null, the listener is
                // skipped and a null result is tracked.
                if (userManager != null) {
                    baseResult = userManager.loginWithAccount(userName, pwd);
                } else if (loginManager != null) {
                    baseResult = loginManager.loginWithPassword(userName, pwd);
                }

                if (listener != null && baseResult != null) {
                    listener.onResult(baseResult);
                }

                // Like doLogin, tracking comes after the listener, so a throwing listener also
                // prevents the tracking call.
                TrackEvent.onLoginResult(baseResult, typeName);
            }
        };


        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 各大平台登录
     *
     * @param userManager  用户管理
     * @param loginManager 登录管理
     * @param loginResult  userName 用户ID(游客为空值) userName token 用于唯一性验证 type 登陆方式
     * @param listener     来自请求的户信息  isSuccess()判断是否成功
     */
    public void doLoginThird(final UserManager userManager, final LoginManager loginManager, final LoginResult loginResult, final IBaseResultListener listener) {
        Log.d(logTag, "doLoginThird");
        // loginResult.getTag() is read here on the caller's thread and again inside the task, so a
        // null loginResult throws before anything is queued.
        TrackEvent.onEvent("c_l_callcheck", "login_type", loginResult.getTag());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = null;
                // Same order as doLoginAccount: userManager first, then loginManager, else no
                // result and only the tracking call sees the null.
                if (userManager != null) {
                    baseResult = userManager.loginWithThirdParty(loginResult);
                } else if (loginManager != null) {
                    baseResult = loginManager.loginWithThirdParty(loginResult);
                }

                if (listener != null && baseResult != null) {
                    listener.onResult(baseResult);
                }
                TrackEvent.onLoginResult(baseResult, loginResult.getTag());
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 游客登录
     *
     * @param userManager
     * @param loginManager
     * @param listener
     * @param token
     */
    public void quickLogin(final UserManager userManager, final LoginManager loginManager, final IBaseResultListener listener, final String token) {
        // The token goes to loginWithTourist on UserManager but to loginWithToken on LoginManager.
        // Both paths are tracked under the label "tourist".
        Log.d(logTag, "quickLogin");
        TrackEvent.onEvent("c_l_callcheck", "login_type", "tourist");
        final String typeName = "tourist";
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = null;
                // userManager takes precedence, and with neither manager the listener is skipped.
                if (userManager != null) {
                    baseResult = userManager.loginWithTourist(token);
                } else if (loginManager != null) {
                    baseResult = loginManager.loginWithToken(token);
                }
                if (listener != null && baseResult != null) {
                    listener.onResult(baseResult);
                }

                TrackEvent.onLoginResult(baseResult, typeName);
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 单机登录
     *
     * @param context
     * @param paramChain
     * @param isAutoLogin
     * @param listener
     */
    public void loginForLone(final Context context, final ParamChain paramChain, final boolean isAutoLogin, final IBaseResultListener listener) {
        // Unlike the other login methods, this one sends no callcheck event and never calls
        // TrackEvent.onLoginResult. The static UserManager.loginForLone gets paramChain, context
        // and isAutoLogin unchanged.
        Log.d(logTag, "loginForLone");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = UserManager.loginForLone(paramChain, context, isAutoLogin);
                if (listener != null && baseResult != null) {
                    listener.onResult(baseResult);
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 手机号免密登录
     *
     * @param context
     * @param phone
     * @param listener
     */
    public void loginPhoneNoPwd(final Context context, final String phone, final IBaseResultListener listener) {
        // Logs the same text as loginPhone but is tracked as "no_pwd". Only the phone number is
        // sent, through the UserManager bound to context.
        Log.d(logTag, "loginPhone");
        TrackEvent.onEvent("c_l_callcheck", "login_type", "no_pwd");
        final String typeName = "no_pwd";
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = UserManager.getInstance(context).loginPhoneNoPwd(phone);
                if (listener != null && baseResult != null) {
                    listener.onResult(baseResult);
                }

                TrackEvent.onLoginResult(baseResult, typeName);

            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 手机号验证码登录
     *
     * @param userManager
     * @param loginManager
     * @param phoneNum
     * @param phoneCode
     * @param listener
     */
    public void loginPhone(final UserManager userManager, LoginManager loginManager, final String phoneNum, final String phoneCode, final IBaseResultListener listener) {
        // loginManager is not declared final but is never reassigned, so the anonymous class can
        // still capture it.
        Log.d(logTag, "loginPhone");
        TrackEvent.onEvent("c_l_callcheck", "login_type", "phone");
        final String typeName = "phone";
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult bs = null;

                // loginWithPhone on userManager is tried first and loginWithCode on loginManager
                // is the fallback. With neither, bs stays null and only onLoginResult receives it.
                if (userManager != null) {
                    bs = userManager.loginWithPhone(phoneNum, phoneCode);
                } else if (loginManager != null) {
                    bs = loginManager.loginWithCode(phoneNum, phoneCode);
                }

                if (listener != null && bs != null) {
                    listener.onResult(bs);
                }

                TrackEvent.onLoginResult(bs, typeName);
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 获取用户详情
     *
     * @param context
     * @param sessionKey
     * @param listener
     */
    public void getUserDetail(final Context context, final String sessionKey, final IBaseResultListener listener) {
        // The result is an AccountInfoResponse. Because a null response is dropped, callers get no
        // callback at all in that case rather than a failure result.
        Log.d(logTag, "getUserDetail");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                AccountInfoResponse userInfoResponse =
                        ConnectionUtil.getInstance(context).getUserDetail(sessionKey);
                // The nested checks mean that neither a null response nor a missing listener
                // raises an error; both just drop the result.
                if (userInfoResponse != null) {
                    if (listener != null) {
                        listener.onResult(userInfoResponse);
                    }
                }
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 上报游戏状态
     *
     * @param context
     */
    public void switchStatus(final Context context, final String userId) {
        // This report has no listener. Its outcome only reaches the log, through toString when
        // ConnectionUtil returns a result or an error line when it returns null.
        Log.d(logTag, "switchStatus");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).switchStatus(userId);
                if (baseResult != null) {
                    Logger.d(baseResult.toString());
                } else {
                    Logger.e("baseResult is null");
                }
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 获取自定义页面地址，成功后在网页弹窗中打开
     *
     * @param token 访问令牌
     */
    public void getVouchersData(final Context context, final String token) {
        Log.d(logTag, "getVouchersData");
        // The request, the JSON checks and the dialog are all in CustomUrlFetchTask, which later
        // casts context to Activity, so context must be an Activity. Nothing is reported back to
        // this caller.
        CustomUrlFetchTask task = new CustomUrlFetchTask(this, token, context);
        ThreadPoolManager.getInstance().execute(task);
    }

    /**
     * 最近游戏
     *
     * @param sessionkey
     * @param listener
     */
    public void recentGame(final Context context, final String sessionkey, final IBaseResultListener listener) {
        // Sends the session key and passes a non-null GameListResponse to the listener.
        Log.d(logTag, "recentGame");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                GameListResponse gameList = ConnectionUtil.getInstance(context).recentGame(sessionkey);
                if (gameList != null) {
                    if (listener != null) {
                        listener.onResult(gameList);
                    }
                }

            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }


    /**
     * 向服务端上报当前用户是否領取登录成功返利条件，完成的条件包括主号是否实名制
     *
     * @param context
     * @param sessionkey
     * @param listener
     */
    public void uploadIsFinishedReceivingCondition(final Context context, final String sessionkey, final IBaseResultListener listener) {
        // The session key is written into the debug log line together with the method name.
        Log.d(logTag, "uploadIsFinishedReceivingCondition i:" + sessionkey);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).uploadIsFinishedReceivingCondition(sessionkey);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }

            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /** 可能喜欢游戏礼包
     * @param context
     * @param sessionkey
     * @param listener
     */
    public void getYouMayLikeGameGift(final Context context, final String sessionkey, final IBaseResultListener listener){
        // The session key is also included in this log line, and the listener gets whatever
        // non-null BaseResult ConnectionUtil returns.
        Log.d(logTag, "getYouMayLikeGameGift i:" + sessionkey);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).getYouMayLikeGameGift(sessionkey);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }

            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**可能喜欢的游戏
     * @param context
     * @param sessionkey
     * @param listener
     */
    public void youMayLikeGameDetail(final Context context, final String sessionkey, final IBaseResultListener listener){
        // Delivers a GameGiftResult to the listener. As elsewhere, null results are dropped
        // silently.
        Log.d(logTag, "youMayLikeGameDetail i:" + sessionkey);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                GameGiftResult baseResult = ConnectionUtil.getInstance(context).youMayLikeGameDetail(sessionkey);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }

            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 客户踢出游戏上报
     *
     * @param context
     */
    public void kickOffReport(final Context context, final String sessionKey, final String extra, final IBaseResultListener listener) {
        // The log text is shortened to "kickOffRpt". sessionKey and extra are forwarded unchanged
        // to ConnectionUtil.kickOffReport.
        Log.d(logTag, "kickOffRpt");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).kickOffReport(sessionKey, extra);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 获取公告数据
     *
     * @param listener
     */
    public void getAnnouncementData(final Context context, final IBaseResultListener listener) {
        // No session key is needed; context only selects the ConnectionUtil instance.
        Log.d(logTag, "getAnnouncementData");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                NoticeResult noticeResult = ConnectionUtil.getInstance(context).getAnnouncementData();
                if (noticeResult != null) {
                    if (listener != null) {
                        listener.onResult(noticeResult);
                    }
                }
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 游戏轮播图列表
     *
     * @param listener
     */
    public void getRecommendGameData(final Context context, final IBaseResultListener listener) {
        // Like getAnnouncementData, this takes no user input and the listener receives a
        // GameListResult.
        Log.d(logTag, "getRecommendGameData");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                GameListResult gameListResult = ConnectionUtil.getInstance(context).getRecommendGameData();
                if (gameListResult != null) {
                    if (listener != null) {
                        listener.onResult(gameListResult);
                    }
                }
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 查询用户真实身份
     *
     * @param userId
     * @param sessionKey
     * @param listener
     */
    public void getRealNameState(final Context context, final String userId, final String sessionKey, final IBaseResultListener listener) {
        // Both userId and sessionKey are forwarded, and the listener receives an
        // AdultStatusResponse.
        Log.d(logTag, "getRealNameState");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                AdultStatusResponse response =
                        ConnectionUtil.getInstance(context).getRealNameState(userId, sessionKey);
                if (response != null) {
                    if (listener != null) {
                        listener.onResult(response);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 实名制提交验证码
     *
     * @param sessionKey
     * @param name
     * @param identityNum
     * @param listener
     */
    public void getRealNameCode(final Context context, final String sessionKey, final String name, final String identityNum, final IBaseResultListener listener) {
        // name and identityNum are passed through with no local checking, so any validation
        // happens behind ConnectionUtil.getRealNameCode.
        Log.d(logTag, "getRealNameCode");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult =
                        ConnectionUtil.getInstance(context).getRealNameCode(sessionKey, name, identityNum);
                if (baseResult != null) {

                    if (listener != null) {
                        listener.onResult(baseResult);
                    }

                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 绑定邮箱提交验证码
     *
     * @param email
     * @param emailCode
     * @param listener
     */
    public void bindEmail(final Context context, final String email, final String emailCode, final IBaseResultListener listener) {
        // Unlike changePhone and bindPhoneNum, this passes no session key; only the email address
        // and code are forwarded.
        Log.d(logTag, "bindEmail");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult =
                        ConnectionUtil.getInstance(context).bindEmail(email, emailCode);

                if (baseResult != null) {

                    if (listener != null) {
                        listener.onResult(baseResult);
                    }

                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 修改绑定手机号操作
     *
     * @param sessionKey
     * @param phoneNum
     * @param phoneCode
     * @param extra
     * @param rebind
     * @param listener
     */
    public void changePhone(final Context context, final String sessionKey, final String phoneNum, final String phoneCode, final String extra, final int rebind, final IBaseResultListener listener) {
        // rebind is an int forwarded unchanged, and this class does not check its value.
        Log.d(logTag, "changePhone");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult =
                        ConnectionUtil.getInstance(context).changePhone(sessionKey, phoneNum, phoneCode, extra, rebind);
                if (baseResult != null) {

                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 绑定手机号操作
     *
     * @param sessionKey
     * @param phoneNum
     * @param phoneCode
     * @param extra
     * @param phoneToken
     * @param listener
     */
    public void bindPhoneNum(final Context context, final String sessionKey, final String phoneNum, final String phoneCode, final String extra, final String phoneToken, final IBaseResultListener listener) {
        // Same shape as changePhone, but it takes a phoneToken string where changePhone takes the
        // int rebind.
        Log.d(logTag, "bindPhoneNum");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult =
                        ConnectionUtil.getInstance(context).bindPhoneNum(sessionKey, phoneNum, phoneCode, extra, phoneToken);

                if (baseResult != null) {

                    if (listener != null) {
                        listener.onResult(baseResult);
                    }

                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 授权平台获取Code
     *
     * @param context
     * @param account
     * @param type
     * @param listener
     */
    public void authCode(final Context context, final String account, final String type, final IBaseResultListener listener) {
        // The listener receives a TokenResponse, and only when it is non-null.
        Log.d(logTag, "authCode");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                TokenResponse tokenResponse =
                        ConnectionUtil.getInstance(context).authCode(account, type);
                if (tokenResponse != null) {
                    if (listener != null) {
                        listener.onResult(tokenResponse);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 手机号获取验证码
     *
     * @param context
     * @param phoneNum
     * @param type
     * @param listType
     * @param listener
     */
    public void getPhoneCode(final Context context, final String phoneNum, final String type,
                             final int listType,
                             final IBaseResultListener listener) {
        // type and listType are forwarded as given to ConnectionUtil.getPhoneCode.
        Log.d(logTag, "getPhoneCode");

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                BaseResult baseResult =
                        ConnectionUtil.getInstance(context).getPhoneCode(phoneNum, type, listType);

                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 邮箱发送验证码
     *
     * @param email    邮箱
     * @param listener 结果接口
     */
    public void sendEmailCode(final Context context, final String email, final IBaseResultListener listener) {
        // Sends a code to email. verifyEmailCode is the matching call that checks it.
        Log.d(logTag, "sendEmailCode");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).sendEmailCode(email);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }

            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 邮箱验证验证码
     *
     * @param email    邮箱
     * @param code     验证码
     * @param listener 结果接口
     */
    public void verifyEmailCode(final Context context, final String email, final String code, final IBaseResultListener listener) {
        // email and code are forwarded together, and a non-null BaseResult goes to the listener.
        Log.d(logTag, "verifyEmailCode");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).verifyEmailCode(email, code);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * Checks a phone verification code by passing phone, code, identityCode and the int type to
     * ConnectionUtil.verifyPhoneCode. A non-null result goes to the listener.
     */
    public void verifyPhoneCode(final Context context, final String phone, final String code, final String identityCode, final int type, final IBaseResultListener listener) {
        Log.d(logTag, "verifyPhoneCode");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).verifyPhoneCode(phone, code, identityCode, type);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 充值下单
     *
     * @param context    上下文
     * @param payType    支付方式
     * @param orderParam 订单参数
     * @param listener   结果监听
     */
    public void charge(final Context context, final int payType, final ChargeParams orderParam,
                       final IBaseResultListener listener) {
        // payType and orderParam are forwarded together, and the listener receives a ResultRequest
        // rather than a plain BaseResult.
        Log.d(logTag, "charge");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultRequest resultRequest = ConnectionUtil.getInstance(context).charge(payType, orderParam);
                if (resultRequest != null) {
                    if (listener != null) {
                        listener.onResult(resultRequest);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 查询订单信息
     *
     * @param context    上下文
     * @param sessionKey 用户key
     * @param extra      额外参数 String: orderNo
     * @param listener 结果监听
     */
    public void queryOrder(final Context context, final String sessionKey, final String extra,
                           final IBaseResultListener listener) {
        // extra carries the order number, as the javadoc states, and the listener receives an
        // OrderResult.
        Log.d(logTag, "queryOrder");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                OrderResult resultRequest = ConnectionUtil.getInstance(context).queryOrder(sessionKey, extra);

                if (resultRequest != null) {
                    if (listener != null) {
                        listener.onResult(resultRequest);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 获取验证码
     *
     * @param context    上下文
     * @param sessionKey 用户key
     * @param phone      要绑定的手机号
     * @param listener 结果监听
     */
    public void getCode(final Context context, final String sessionKey, final String phone,
                        final IBaseResultListener listener) {
        // Sends the session key with the phone number, and a non-null BaseResult reaches the
        // listener.
        Log.d(logTag, "getCode");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).getCode(sessionKey, phone);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 获取通行证信息
     *
     * @param context
     * @param sessionKey
     * @param listener
     */
    public void getPassCardInfo(final Context context, final String sessionKey, final IBaseResultListener listener) {
        Log.d(logTag, "getPassCardInfo");
        // The lambda behaves like the anonymous Runnables but folds both null checks into one
        // condition.
        Runnable runnable = () -> {
            PassCardResult result = ConnectionUtil.getInstance(context).getPassCardInfo(sessionKey);
            if (result != null && listener != null) {
                listener.onResult(result);
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 获得充值方式
     *
     * @param listener
     */
    public void getPaymentList(final Context context, final ChargeParams orderParam, final IBaseResultListener listener) {

        // The same ChargeParams type used by charge is sent here to obtain a PaymentList.
        Log.d(logTag, "getPaymentList");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                PaymentList paymentList = ConnectionUtil.getInstance(context).getPaymentList(orderParam);

                if (paymentList != null) {

                    if (listener != null) {
                        listener.onResult(paymentList);
                    }

                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 账号注册
     *
     * @param context    上下文
     * @param account    注册帐号
     * @param pwd        注册密码
     * @param mobile     手机号
     * @param code       验证码
     * @param extra      额外参数
     * @param listener 结果监听
     */

    public void register(final Context context, final String account, final String pwd,
                         final String mobile, final String code, final String extra,
                         final IBaseResultListener listener) {
        // Registration goes through UserManager rather than ConnectionUtil, with all five values
        // forwarded unchanged.
        Log.d(logTag, "register");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = UserManager.getInstance(context).register(account, pwd,
                        mobile, code, extra);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 注册获取验证码
     *
     * @param context 上下文
     * @param phone   手机号
     * @param listener
     */
    public void getRegisterPhoneCode(final Context context, final String phone, final IBaseResultListener listener) {
        // Logs the same text as getPhoneCode, so the two requests cannot be told apart in the log.
        Log.d(logTag, "getPhoneCode");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Calls the generic requestResult with the LOGIN_PHONE_REGC endpoint instead of a
                // dedicated ConnectionUtil method, passing the phone number after the "phone" key.
                BaseResult baseResult = ConnectionUtil.getInstance(context).requestResult(BaseResult.class,
                        Constants.ApiEndpoint.LOGIN_PHONE_REGC.url(), 1, "phone", phone);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 发送手机验证码
     *
     * @param context
     * @param phone
     * @param codeType
     * @param type
     * @param listener
     */
    public void getVoiceCode(final Context context, final String phone, final int codeType, final String type,
                             final IBaseResultListener listener) {

        // Goes through UserManager rather than ConnectionUtil, with codeType and type passed
        // unchanged.
        Log.d(logTag, "getVoiceCode");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                BaseResult baseResult = UserManager.getInstance(context).getVoiceCode(phone, codeType, type);

                if (baseResult != null) {

                    if (listener != null) {
                        listener.onResult(baseResult);
                    }

                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 找回密码 获取验证码
     *
     * @param context 上下文
     * @param phone   手机号
     * @param listener
     */
    public void findPwdGetCode(final Context context, final String phone, final IBaseResultListener listener) {
        // First step of a password reset: resetPwdByCode later takes the code sent here.
        Log.d(logTag, "findPwdGetCode");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).findPwdGetCode(phone);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 绑定第三方
     */
    public void bindThird(final Context context, LoginResult loginResult, final IBaseResultListener listener) {
        // loginResult is effectively final, so the anonymous class can capture it without the
        // keyword.
        Log.d(logTag, "bindThird");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = UserManager.getInstance(context).bindThird(loginResult);

                if (baseResult != null) {

                    if (listener != null) {
                        listener.onResult(baseResult);
                    }

                }
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }


    /**
     * 获取注册校验码
     *
     * @param context
     * @param listener
     */
    public void regGetCode(final Context context, final IBaseResultListener listener) {
        // Takes no input besides context and delivers a CodeResponse.
        Log.d(logTag, "regGetCode");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CodeResponse codeResponse = ConnectionUtil.getInstance(context).regGetCode();
                if (codeResponse != null) {
                    if (listener != null) {
                        listener.onResult(codeResponse);
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    public void actionAccount(final Context context, final String action, final String sessionKey, final IBaseResultListener listener) {
        // The argument order here is action then sessionKey, the reverse of actionSub. The
        // listener receives a UserListResult.
        Log.d(logTag, "actionAccount");
        Runnable runnable = () -> {
            UserListResult result = ConnectionUtil.getInstance(context).actionAccount(action, sessionKey);
            if (result != null && listener != null) {
                listener.onResult(result);
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    public void activateAccount(final Context context, final String sessionKey, final String subId, final String newPass, final IBaseResultListener listener) {
        // sessionKey, subId and newPass are forwarded unchanged.
        Log.d(logTag, "activateAccount");
        Runnable runnable = () -> {
            BaseResult baseResult = ConnectionUtil.getInstance(context).activateAccount(sessionKey, subId, newPass);
            if (baseResult != null && listener != null) {
                listener.onResult(baseResult);
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    public void actionSub(final Context context, final String sessionKey, final String action, final String subId, final IBaseResultListener listener) {
        // Arguments go sessionKey, action, subId, and a UserListResult is delivered.
        Log.d(logTag, "actionSub");
        Runnable runnable = () -> {
            UserListResult result = ConnectionUtil.getInstance(context).actionSub(sessionKey, action, subId);
            if (result != null && listener != null) {
                listener.onResult(result);
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    public void getSubList(final Context context, final String sessionKey, final String subId, final IBaseResultListener listener) {
        // Fetches a UserListResult for the session key and subId.
        Log.d(logTag, "getSubList");
        Runnable runnable = () -> {
            UserListResult result = ConnectionUtil.getInstance(context).getSubList(sessionKey, subId);
            if (result != null && listener != null) {
                listener.onResult(result);
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    public void selectSubAccount(final Context context, final String sessionKey, final String subId, final IBaseResultListener listener) {
        // Forwards the chosen subId with the session key and delivers a plain BaseResult.
        Log.d(logTag, "selectSubAccount");
        Runnable runnable = () -> {
            BaseResult baseResult = ConnectionUtil.getInstance(context).selectSubAccount(sessionKey, subId);
            if (baseResult != null && listener != null) {
                listener.onResult(baseResult);
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 上报游客状态
     *
     * @param context
     * @param rebindType
     * @param listener
     */
    public void uploadTouristStatus(final Context context, final long rebindType, final IBaseResultListener listener) {
        // rebindType is a long forwarded unchanged, and the listener receives a
        // RemindStatusResult.
        Log.d(logTag, "uploadTouristStatus");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                RemindStatusResult baseResult = ConnectionUtil.getInstance(context).uploadTouristStatus(rebindType);
                if (baseResult != null) {
                    if (listener != null) {
                        listener.onResult(baseResult);
                    }
                }

            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 通过token 获取sessionkey
     *
     * @param context
     * @param gameId
     * @param token
     * @param listener
     */
    public void doLoginJustToken(final Context context, final String gameId, final String token, final IBaseResultListener listener) {
        // Runs two requests in sequence inside one task. getUserInfo runs only after the token
        // exchange succeeds, because it needs the session key that the exchange returns.
        Log.d(logTag, "doLoginJustToken");

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                AccountBase accountBase = ConnectionUtil.getInstance(context).doLoginJustToken(gameId, token);
                // bs starts as the exchange result, so that is what the listener gets unless the
                // user-info call replaces it.
                BaseResult bs = accountBase;

                // If the exchange fails, getUserInfo is skipped and the listener still gets that
                // failed AccountBase. Only a null exchange result produces no callback.
                if (bs != null && bs.isSuccess()) {
                    //个人信息传入
                    String sessionKey = accountBase.getSessionKey();
                    // Both the session key just obtained and the one LoginManager currently holds
                    // are sent.
                    BaseResult bResult = ConnectionUtil.getInstance(context).getUserInfo(sessionKey, LoginManager.getSessionKey());
                    // If the user-info call fails, the listener gets the token-exchange result
                    // instead.
                    if (bResult != null && bResult.isSuccess()) {
                        bs = bResult;
                    }
                }

                if (bs != null && listener != null) {
                    listener.onResult(bs);
                }
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 点卡充值
     *
     * @param context
     * @param gameid
     * @param listener
     */
    public void notifyZYCoin(final Context context, final String gameid, final IBaseResultListener listener) {
        // Only gameid is sent, and the listener gets the raw BaseResult.
        Log.d(logTag, "notifyZYCoin");

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult bs = ConnectionUtil.getInstance(context).notifyZYCoin(gameid);
                if (bs != null && listener != null) {
                    listener.onResult(bs);
                }
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 通过token 获取sessionkey
     *
     * @param context
     * @param token
     * @param gameId
     * @param listener
     */
    public void loginPhoneJustToken(final Context context, final String token, final String gameId, final IBaseResultListener listener) {
        // Same two-step flow as doLoginJustToken, but the arguments run token then gameId, the
        // reverse of that method, and the first step is ConnectionUtil.loginPhoneJustToken.
        Log.d(logTag, "loginPhoneJustToken");

        Runnable runnable = () -> {
            PhoneTokenRequest tokenResult = ConnectionUtil.getInstance(context).loginPhoneJustToken(token, gameId);
            BaseResult bs = tokenResult;

            // getUserInfo is reached only when the phone-token result is non-null and successful.
            // Otherwise that result, even a failure, goes to the listener.
            if (bs != null && bs.isSuccess()) {
                //个人信息传入
                String sessionKey = tokenResult.getSessionKey();
                BaseResult bResult = ConnectionUtil.getInstance(context).getUserInfo(sessionKey, LoginManager.getSessionKey());
                // Falls back to the token result when user info fails.
                if (bResult != null && bResult.isSuccess()) {
                    bs = bResult;
                }
            }

            if (bs != null && listener != null) {
                listener.onResult(bs);
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 短信验证码重置密码
     *
     * @param phone    绑定的手机号
     * @param code     findPwdGetCode 发送的验证码
     * @param password 新密码
     */
    public void resetPwdByCode(final Context context, final String phone, final String code, final String password, final IBaseResultListener listener) {
        // phone, code and password are forwarded unchanged, and the new password is not checked
        // here.
        Log.d(logTag, "resetPwdByCode");
        Runnable runnable = () -> {
            BaseResult baseResult = ConnectionUtil.getInstance(context).resetPwdByCode(phone, code, password);
            if (baseResult != null && listener != null) {
                listener.onResult(baseResult);
            }
        };

        ThreadPoolManager.getInstance().execute(runnable);
    }
}
