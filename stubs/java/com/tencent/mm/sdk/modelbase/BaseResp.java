// STAND-IN of the old WeChat SDK (com.tencent.mm.sdk, not published on a registry): only the members the SDK calls.
package com.tencent.mm.sdk.modelbase;

/** The WeChat app's answer to a request. */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;
    public String openId;
}
