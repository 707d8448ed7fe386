/*
 * Asks the user to confirm a deletion: the sure button closes the dialog and then calls the
 * optional ConfirmCallback from the "callback" argument, while the cancel button only closes it.
 * Width and height come from screen size and density, computed once and kept in static fields
 * shared by every instance.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;

import com.ralsatec.official.R;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;

import java.util.Map;

public class DeleteTipDialog extends BaseViewDialog {
  public static int cachedWidth;
  public static int cachedHeight;
  public FancyButton sureButton;
  public FancyButton cancelButton;
  /**
   * Null when the caller passed no "callback" argument; confirming then only closes the dialog.
   */
  public ConfirmCallback callback;

  public DeleteTipDialog(Activity activity) {
    super(activity);
  }

  @Override
  public void readArguments(Map<String, Object> params) {
    super.readArguments(params);
    callback = (ConfirmCallback) getParam("callback", null);
  }

  @Override
  public void initView() {
    setCloseVisible(false);
    sureButton = findViewById(R.id.btnSure);
    sureButton.setOnClickListener(this);
    cancelButton = findViewById(R.id.btnCancle);
    cancelButton.setOnClickListener(this);
  }

  @Override
  public int getMaxWidth() {
    if (cachedWidth > 0) {
      return cachedWidth;
    }

    // Screens above 480 dpi scale the size down. Width is 80% of the shorter side, capped at 200
    // dp. For example, a 1080-pixel short side at 480 dpi gives min(864, dp(200)).
    float densityScale = 480f / displayMetrics.densityDpi;
    if (densityScale > 1) {
      densityScale = 1;
    }
    int min = displayMetrics.widthPixels > displayMetrics.heightPixels
        ? displayMetrics.heightPixels : displayMetrics.widthPixels;
    cachedWidth = (int) Math.min(min * densityScale * 0.8, dp(200));

    if (cachedWidth > min) {
      cachedWidth = min;
    }

    return cachedWidth;
  }

  @Override
  public int getMaxHeight() {
    if (cachedHeight > 0) {
      return cachedHeight;
    }

    float densityScale = 480f / displayMetrics.densityDpi;
    if (densityScale > 1) {
      densityScale = 1;
    }
    int min = displayMetrics.widthPixels > displayMetrics.heightPixels
        ? displayMetrics.heightPixels : displayMetrics.widthPixels;
    // Same scaling as the width but at 90% and capped at dp(300); for example a 1080-pixel short
    // side at 640 dpi scales by 0.75 to (int)(1080 × 0.75 × 0.9) = 729 before the cap.
    cachedHeight = (int) Math.min(min * densityScale * .9, dp(300));

    if (cachedHeight > min) {
      cachedHeight = min;
    }
    return cachedHeight;
  }

  @Override
  public int getLayoutId() {
    return R.layout.zzsdk_dialog_delete_tip;
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    int id = getViewId(view);
    if (id == R.id.btnSure) {
      // The dialog is closed before the callback runs.
      onBackPressed();
      if (callback != null) {
        callback.onConfirm();
      }
    } else if (id == R.id.btnCancle) {
      onBackPressed();
    }
  }

  @Override
  public String toString() {
    return "DTD";
  }

  public interface ConfirmCallback {

    void onConfirm();
  }
}
