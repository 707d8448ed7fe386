package com.ralsatec.official.activity;

import com.ralsatec.official.dialog.DialogManager;

/**
 * Holds the parameters shared across the SDK's screens.
 */
public class BaseActivity {

    /**
     * There is one map per process, and every screen sees the same entries.
     */
    private static final DialogManager.ParamMap<String, Object> sharedParams = DialogManager.newParams();

    public static DialogManager.ParamMap<String, Object> getSharedParams() {
        return sharedParams;
    }
}
