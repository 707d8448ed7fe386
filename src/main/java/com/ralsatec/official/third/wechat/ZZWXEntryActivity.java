/*
 * Base activity that receives WeChat SDK callbacks. onCreate builds an API object with
 * ThirdWeChat.APP_ID, keeps it in a static field, and hands the launching intent to a new event
 * handler. Later intents reuse that API until onDestroy clears it. Responses go to
 * ThirdWeChat.onWxResp, and both requests and responses finish the activity. Each instance
 * lifecycle method calls the static method of the same name.
 */
package com.ralsatec.official.third.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public abstract class ZZWXEntryActivity extends Activity{

    /**
     * Shared by all instances; null means no live API, so onNewIntent ignores the intent.
     */
    private static Object iWxapi;

    private static Object createIWXAPIEventHandler(final Activity activity) {
        return new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
                activity.finish();
            }

            @Override
            public void onResp(BaseResp resp) {
                ZZWXEntryActivity.onWxResp(activity, resp);
                activity.finish();
            }
        };
    }

    public static void onCreate(final Activity activity) {
        try {
            // Cleared before creation so that a failed attempt leaves no API from an earlier
            // activity.
            iWxapi = null;
            Object result = WXAPIFactory.createWXAPI(activity, ThirdWeChat.APP_ID);
            iWxapi = result;
            IWXAPI api = (IWXAPI) result;
            api.handleIntent(activity.getIntent(), (IWXAPIEventHandler) createIWXAPIEventHandler(activity));
        } catch (Throwable e) {
            e.printStackTrace();
            // Any failure while creating or dispatching closes the activity.
            activity.finish();
        }
    }

    public static void onDestroy(Activity activity) {
        iWxapi = null;
    }

    public static void onNewIntent(final Activity activity, Intent intent) {
        Object result = iWxapi;
        if(result==null) return;
        try {
            IWXAPI api = (IWXAPI) result;
            // A new handler is bound to the activity passed in, so finish targets it.
            api.handleIntent(intent, (IWXAPIEventHandler) createIWXAPIEventHandler(activity));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void onWxResp(Activity activity, BaseResp resp) {
        ThirdWeChat.onWxResp(activity, resp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onDestroy(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onNewIntent(this, intent);
    }
}
