// STAND-IN of the QQ SDK (not published on a registry): only the members the SDK calls.
package com.tencent.tauth;

/** The outcome of a QQ request. */
public interface IUiListener {
    /** response: a JSONObject (a sign-in: openid, access_token). */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
