package com.ralsatec.official.activity;

import android.app.Activity;

import com.ralsatec.official.dialog.DialogManager;

/**
 * Base of the SDK's own Activities; holds the parameters shared across the SDK's screens.
 */
public class BaseActivity extends Activity {

    private static final DialogManager.ParamMap<String, Object> sharedParams = DialogManager.newParams();

    public static DialogManager.ParamMap<String, Object> getSharedParams() {
        return sharedParams;
    }
}
