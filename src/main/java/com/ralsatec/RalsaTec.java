package com.ralsatec;

import android.app.Activity;
import android.os.Bundle;

import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.WebViewDialog;
import com.ralsatec.official.util.Utils;

/**
 * The SDK's protocol entry; the login screen's protocol row reaches it by reflection.
 */
public class RalsaTec {
    /**
     * Created when the class loads; reflective callers get this one instance through getInstance.
     */
    private static final RalsaTec instance = new RalsaTec();

    public static RalsaTec getInstance() {
        return instance;
    }

    /** Opens the user agreement and privacy policy page (the login row passes no extras). */
    public void openProtocolDialog(Activity activity, Bundle extras) {
        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
        params.put("key_show_back", Boolean.TRUE);
        params.put("web_view_title", "用户协议和隐私政策");
        // Before the SDK config has loaded, protocolUrl cannot be read, so the dialog gets a null
        // URL.
        params.put("web_view_url", Utils.getResultConf() == null ? null : Utils.getResultConf().protocolUrl);
        DialogManager.showDialog(activity, WebViewDialog.class, params);
    }
}
