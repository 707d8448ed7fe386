/*
 * Registers this app with the WeChat SDK whenever this receiver gets a broadcast, using the app id
 * stored under WE_CHAT_APP_ID in the third-party config.
 */
package com.ralsatec.official.third.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ralsatec.official.util.Utils;

public class ZZWXAppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object configValue = Utils.getThirdConfig().get("WE_CHAT_APP_ID");
        // A non-null config value is turned into a string by concatenation, and a missing value
        // stays null.
        String appId = configValue == null ? null : (configValue+"");

        // A missing or empty id skips registration entirely.
        if(TextUtils.isEmpty(appId)) return;

        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
    }
}
