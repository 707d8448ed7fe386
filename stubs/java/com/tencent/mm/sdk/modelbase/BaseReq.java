// STAND-IN of the old WeChat SDK (com.tencent.mm.sdk, not published on a registry): only the members the SDK calls.
package com.tencent.mm.sdk.modelbase;

/** A request to the WeChat app. */
public abstract class BaseReq {
}
