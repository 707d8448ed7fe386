/*
 * Shows the page at the "custom_url" argument inside a dialog, with a JavaScript bridge that can
 * call back into the SDK. readArguments stores the URL. initView then wires the WebBridge: a
 * finished page hides the loading indicator and may supply the title, and a load error swaps in
 * the failure layout. A JSON snapshot of role, device, SDK and account data is attached before the
 * URL loads. The failure text carries a tappable span that hides that layout and loads the same
 * URL again, and the dialog width is computed once and shared through a static field.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ExceptionLogger;
import com.ralsatec.official.util.JsInvokeHandler;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.web.WebBridge;
import com.ralsatec.official.web.WebErrorListener;
import com.ralsatec.official.web.WebSdkConfig;

import java.util.Map;

import org.json.JSONObject;

public class CustomWebDialog extends BaseViewDialog {
  /**
   * Upper bound on the width in dp. dp converts it before it is compared with the screen-based
   * width.
   */
  public static float maxWidth = 864;
  /**
   * Static, so the first computed width is reused by every later instance even if the display
   * metrics change; zero means not yet computed.
   */
  public static int maxWidthCache;

  public WebBridge webBridge;
  public WebView webView;
  public LinearLayout loadFailLayout;
  public TextView loadFailText;


  /**
   * Null when the argument map has no "custom_url" entry.
   */
  public String customUrl;

  public CustomWebDialog(Activity activity) {
    super(activity);
  }

  @Override
  public void readArguments(Map<String, Object> params) {
    super.readArguments(params);
    customUrl = (String) params.get("custom_url");
  }

  @Override
  public void initView() {
    webView = findViewById(R.id.custom_web_view);
    loadFailLayout = findViewById(R.id.layout_web_load_fail);
    loadFailText = findViewById(R.id.txt_web_load_fail);
    WebSdkConfig.bridgeName = "hsdk";


    webBridge = new WebBridge(getContext(), this, webView);
    webBridge.init();
    webBridge.setPageFinishedListener("", this::onPageTitleReceived);
    webBridge.setErrorListener("", new WebErrorListener() {
      @Override
      public boolean onReceivedError(WebBridge bridge, int errorCode, String description, String url) {
        loadFailLayout.setVisibility(View.VISIBLE);
        webView.loadUrl("");
        return false;
      }
    });

    // Extra data and both handlers are set before loadUrl so they are in place when the page
    // starts; the two names route JavaScript calls to JsInvokeHandler's network and method
    // handlers with their configs.
    webBridge.setExtraData(buildRequestJson());
    webBridge.registerHandler("invokeSdkNet", JsInvokeHandler::invokeSdkNet, JsInvokeHandler.sdkNetConfig);
    webBridge.registerHandler("invokeSdkMethod", JsInvokeHandler::invokeSdkMethod, JsInvokeHandler.sdkMethodConfig);

    webBridge.loadUrl(customUrl);
    // Shown after the load call starts and hidden in onPageTitleReceived when a page finishes.
    showLoading("", true);
    setupLoadFailText();

  }

  private boolean onPageTitleReceived(WebBridge bridge, WebView view, String title) {
    hideLoading();
    // Skips empty titles, titles starting with "http" (such as a URL reported in place of a title)
    // and "about:blank", so the dialog keeps its current title in those cases.
    if (!TextUtils.isEmpty(title) && !title.startsWith("http")
        && !title.equals("about:blank")) {
      setTitle(title);
    }
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.zzsdk_dialog_custom_web;
  }

  @Override
  public int getMaxWidth() {
    if (maxWidthCache > 0) {
      return maxWidthCache;
    }

    // Example: at 960 dpi the scale is 720/960 = 0.75, so a 1440-pixel short side gives (int)(1440
    // × 0.75 × 0.99) = 1069, and the smaller of that and dp(864) is kept; at 720 dpi or less the
    // scale stays 1.
    float densityScale = 720f / displayMetrics.densityDpi;
    if (densityScale > 1) {
      densityScale = 1;
    }
    int min = displayMetrics.widthPixels > displayMetrics.heightPixels
        ? displayMetrics.heightPixels : displayMetrics.widthPixels;
    maxWidthCache = Math.min((int) (min * densityScale * 0.99), dp(maxWidth));

    if (maxWidthCache > min) {
      maxWidthCache = min;
    }

    return maxWidthCache;
  }

  /**
   * Builds six sections: role_data, order_data, device_data, sdk_data, account_data and
   * other_data. Any exception is logged and the sections added before it are still returned, so
   * the result is at least "{}".
   */
  public final String buildRequestJson() {
    JSONObject jsonObject = new JSONObject();
    try {
      //角色相关信息
      JSONObject roleJson = new JSONObject();
      // Without a current role, role_data is an empty object rather than absent.
      if (Constants.currentRole != null) {
        roleJson.put("id", Constants.currentRole.getRoleId());
        roleJson.put("name", Constants.currentRole.getRoleName());
        roleJson.put("server_id", Constants.currentRole.getServerId());
        roleJson.put("server_name", Constants.currentRole.getServerName());
      }
      jsonObject.put("role_data", roleJson);

      //订单信息
      JSONObject payJson = new JSONObject();
      payJson.put("amount", 0);
      payJson.put("prop_name", "");
      payJson.put("prop_id", "");
      jsonObject.put("order_data", payJson);

      //设备相关数据
      JSONObject deviceJson = new JSONObject();
      deviceJson.put("device_number", Utils.getDeviceNum(activity));
      // Formatted as width, "x", height, for example "1080x2340".
      deviceJson.put("screen_size", String.valueOf(Utils.getScreenWidth(activity)) + "x" + String
          .valueOf(Utils.getScreenHeight(activity)));
      deviceJson.put("os_version", Build.VERSION.RELEASE);
      deviceJson.put("device_model", Build.MODEL);
      jsonObject.put("device_data", deviceJson);

      //SDK相关信息
      JSONObject sdkJson = new JSONObject();
      sdkJson.put("server_id", Utils.getGameServerId(activity));
      sdkJson.put("product_id", Utils.getProductId(activity));
      sdkJson.put("project_id", Utils.getProjectId(activity));
      sdkJson.put("sdk_version", "3.6.9");
      jsonObject.put("sdk_data", sdkJson);

      //用户相关信息
      JSONObject userJson = new JSONObject();
      userJson.put("token", UserManager.getInstance(activity).getToken());
      userJson.put("login_name", UserManager.getInstance(activity).getAccount());
      jsonObject.put("account_data", userJson);

      //其他信息
      JSONObject otherJson = new JSONObject();
      otherJson.put("package_name", activity.getPackageName());
      otherJson.put("game_name", Utils.getAppName(activity));
      jsonObject.put("other_data", otherJson);

    } catch (Exception e) {
      ExceptionLogger.logException(e);
    }

    return jsonObject.toString();
  }

  @Override
  public String toString() {
    return "CWD";
  }

  public final void setupLoadFailText() {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append("加载失败，请重试");
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Logger.d("retry load url");
        showLoading("", true);
        if (webView != null) {
          loadFailLayout.setVisibility(View.GONE);
          webBridge.loadUrl(customUrl);
        }
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
      }
    };

    // The message has eight characters and both spans cover indices 6 to 8 (end exclusive), its
    // last two, which become the underlined, colored retry link.
    builder.setSpan(clickableSpan, 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    loadFailText.setText(builder);

    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1990FF"));
    builder.setSpan(colorSpan, 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Set again after the color span is added so the shown text carries both spans;
    // LinkMovementMethod lets the clickable span receive taps, and the transparent highlight hides
    // the tap highlight.
    loadFailText.setText(builder);
    loadFailText.setMovementMethod(LinkMovementMethod.getInstance());
    loadFailText.setHighlightColor(
        activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_transparent)));

  }
}
