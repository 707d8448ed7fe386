package com.ralsatec.official.third.wechat;

import android.app.Activity;
import android.text.TextUtils;

import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdLogin;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in on the WeChat SDK: sends the auth request; WeChat answers through the game's
 * wxapi entry activity (ZZWXEntryActivity), which hands the answer to onWxResp.
 */
public class ThirdWeChat extends ThirdLogin {
    /** The game's WeChat app id (WE_CHAT_APP_ID), set when a sign-in starts. */
    public static String APP_ID;
    private static ThirdWeChat instance;

    public ThirdWeChat() {
        super(ThirdChannel.WE_CHAT);
        // The newest object is the one onWxResp answers through. ThirdController makes only one
        // per process, its cached login.
        instance = this;
    }

    @Override
    protected void login(Activity activity) {
        APP_ID = appId();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // A failed register or send fails at once; otherwise the answer comes later through
        // onWxResp.
        if (!api.registerApp(APP_ID) || !api.sendReq(req)) {
            fail("微信登录失败");
        }
    }

    /** An answer of the WeChat app; a sign-in's goes to the screen waiting for it. */
    public static void onWxResp(Activity activity, BaseResp resp) {
        // Only auth answers count. Other WeChat responses, and one arriving before any sign-in
        // object exists, are ignored.
        if (instance == null || !(resp instanceof SendAuth.Resp)) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            instance.succeed(3, resp.openId, ((SendAuth.Resp) resp).code);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            instance.cancel();
        } else {
            instance.fail(TextUtils.isEmpty(resp.errStr) ? "微信登录失败" : resp.errStr);
        }
    }
}
