// STAND-IN of the old WeChat SDK (com.tencent.mm.sdk, not published on a registry): only the members the SDK calls.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/** The WeChat sign-in request and its answer (the code the backend checks). */
public class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
    }

    public static class Resp extends BaseResp {
        public String code;
    }
}
