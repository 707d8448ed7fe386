// STAND-IN of the old WeChat SDK (com.tencent.mm.sdk, not published on a registry): only the members the SDK calls.
// The WeChat app is played by it: a sign-in is answered at once, from SignInStandIn.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralsatec.official.stub.SignInStandIn;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/** Makes the IWXAPI of an app id. */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context, appId);
    }

    private static class StandInApi implements IWXAPI {
        private final Context context;
        private final String appId;
        private boolean registered;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            registered = !TextUtils.isEmpty(id);
            return registered;
        }

        /**
         * The WeChat app answers a sign-in as the real one does: it opens the game's
         * "<package>.wxapi.WXEntryActivity" with its answer.
         */
        @Override
        public boolean sendReq(BaseReq req) {
            if (!registered || !(req instanceof SendAuth.Req)) {
                return false;
            }
            SignInStandIn.Answer answer = SignInStandIn.take();
            String openId = SignInStandIn.openId(appId);
            String pkg = context.getPackageName();
            context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("_wxapi_errcode", answer == SignInStandIn.Answer.OK ? BaseResp.ErrCode.ERR_OK
                            : answer == SignInStandIn.Answer.CANCEL ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_AUTH_DENIED)
                    .putExtra("_wxapi_errstr", answer == SignInStandIn.Answer.FAIL ? "微信授权被拒绝" : null)
                    .putExtra("_wxapi_openid", openId)
                    .putExtra("_wxapi_code", SignInStandIn.code(openId)));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra("_wxapi_errcode")) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra("_wxapi_errcode", BaseResp.ErrCode.ERR_OK);
            resp.errStr = intent.getStringExtra("_wxapi_errstr");
            resp.openId = intent.getStringExtra("_wxapi_openid");
            resp.code = intent.getStringExtra("_wxapi_code");
            handler.onResp(resp);
            return true;
        }
    }
}
