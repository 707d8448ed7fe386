package com.ralsatec.official.layout;

import android.app.Activity;

import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.LoginDialog;
import com.ralsatec.official.dialog.LoginHistoryDialog;
import com.ralsatec.official.entity.LoginHistoryStore;
import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.listener.IBaseResultListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The login flow on the game's Activity: opens its first screen and hands the login result to
 * the game's listener. Its dialogs pass it on under "key_layout_main".
 */
public class MainLayout implements IBaseResultListener {
    /**
     * Keyed by Activity, so a newer MainLayout on the same Activity replaces the older one here.
     */
    private static final Map<Activity, MainLayout> flows = new WeakHashMap<>();
    public final Activity activity;
    private final IBaseResultListener listener;

    public MainLayout(Activity activity, IBaseResultListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Registered at construction, so of() finds the flow before start() runs.
        flows.put(activity, this);
    }

    /** The login flow last started on this Activity, or null. */
    public static MainLayout of(Activity activity) {
        return flows.get(activity);
    }

    /** Opens the accounts logged in on this device, or the login screen when there are none. */
    public void start() {
        // The history dialog opens on the first stored account. An empty array opens the login
        // dialog instead.
        UserInfo[] accounts = LoginHistoryStore.getInstance(activity).getAccounts();
        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
        params.put("key_layout_main", this);
        // This is the first screen of the flow, so it has no back button.
        params.put("key_show_back", false);
        if (accounts.length > 0) {
            params.put("key_user", accounts[0]);
            DialogManager.showDialog(activity, LoginHistoryDialog.class, params);
        } else {
            DialogManager.showDialog(activity, LoginDialog.class, params);
        }
    }

    /** The login went through: the game gets its result. */
    @Override
    public void onResult(BaseResult result) {
        // With a null listener the result is dropped.
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
