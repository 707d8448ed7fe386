/*
 * Opens a URL that CustomUrlFetchTask fetched in a CustomWebDialog. That task passes each instance
 * to Utils.runOnMainThread only after the server has returned a usable address.
 */
package com.ralsatec.official.httplibrary;

import android.app.Activity;

import com.ralsatec.official.dialog.CustomWebDialog;
import com.ralsatec.official.dialog.DialogManager;

public class CustomUrlDialogTask implements Runnable {

    /**
     * Only its context field is read, and that context must be an Activity or the cast in run
     * throws ClassCastException.
     */
    public final CustomUrlFetchTask fetchTask;
    public final String url;

    public CustomUrlDialogTask(CustomUrlFetchTask fetchTask, String url) {
        this.fetchTask = fetchTask;
        this.url = url;
    }

    @Override
    public void run() {
        // The page is opened from outside the game's dialog flow: the dialog shown next has no back.
        DialogManager.setDialogFlag(false);
        Activity activity = (Activity) fetchTask.context;
        DialogManager.ParamMap<String, Object> param = DialogManager.newParams();
        // The dialog gets a close control but no back control, and the page address goes under the
        // key "custom_url".
        param.put("key_show_back", Boolean.FALSE);
        param.put("key_show_close", Boolean.TRUE);
        param.put("custom_url", url);
        DialogManager.showDialog(activity, CustomWebDialog.class, param);
    }
}
