/*
 * Shows an existing View, taken from the key_old_view argument, as a dialog with no layout
 * resource of its own and nothing to bind in initView. Overlay mode comes from key_overlay and
 * defaults to true when absent.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;

import java.util.Map;

public class OldViewDialog extends BaseViewDialog {
    public boolean overlay;

    public OldViewDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void readArguments(Map<String, Object> arguments) {
        super.readArguments(arguments);
        overlay = getParam("key_overlay", true);
    }

    @Override
    public String toString() {
        return "OVD";
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean isOverlay() {
        return overlay;
    }

    @Override
    public View getOldView() {
        return (View) getParam("key_old_view", null);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
