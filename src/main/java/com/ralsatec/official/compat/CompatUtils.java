/*
 * Switches SDK behaviour between two modes, held in the static isBusiness flag that init sets from
 * the app's manifest meta-data. init also fills the CompatConstants endpoints and contact values
 * for the chosen mode, so it must run before anything reads those values or the flag. The view
 * helpers then hide, show or relabel views, choose logos, and route help and appeal actions by
 * that flag. The float-window helpers act only outside business mode and swallow any exception.
 */
package com.ralsatec.official.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.FloatSoundCallback;
import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.activity.BaseActivity;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.ForgetPwdDialog;
import com.ralsatec.official.dialog.PeopleAppealDialog;
import com.ralsatec.official.dialog.UnrealLoginDialog;
import com.ralsatec.official.floatdlg.KFActivity;
import com.ralsatec.official.layout.MainLayout;
import com.ralsatec.official.service.FloatServiceUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.HashMap;

public class CompatUtils {
    /**
     * Defaults to false, so any code that runs before init behaves as the non-business mode.
     */
    public static boolean isBusiness = false;

    public static void openAppeal(Activity activity, BaseViewDialog baseViewDialog) {
        if (isBusiness) {
            // Business mode opens the appeal dialog with the current dialog's params. Otherwise a
            // separate activity is started and baseViewDialog is not read.
            DialogManager.showDialog(activity, PeopleAppealDialog.class, baseViewDialog.getParams());
        } else {
            activity.startActivity(new Intent(activity, KFActivity.class));
        }
    }

    public static void hideForBusiness(View view) {
        if (isBusiness) {
            view.setVisibility(View.GONE);
        }
    }

    public static void applyServerConfig(boolean business) {
        // This value is set in both modes, before the branch.
        CompatConstants.currencyName = "游戏币";
        if (business) {
            CompatConstants.baseUrl = "https://cnsdk.sdkplatform.example/";
            CompatConstants.servicePath = "sdksrv/";
            // Business mode clears the contact and help entries to empty strings and returns
            // before any host mapping is installed.
            CompatConstants.servicePhone = "";
            CompatConstants.serviceEmail = "";
            CompatConstants.serviceWechat = "";
            CompatConstants.imageUrl = "";
            CompatConstants.onlineServerUrl = "";
            CompatConstants.accountRetrieveUrl = "";
            CompatConstants.selfServiceUrl = "";
            return;
        }
        CompatConstants.baseUrl = "https://sdk-api.gamepublisher.example/";
        CompatConstants.servicePath = "sdksrv/";
        CompatConstants.servicePhone = "4000000000";
        CompatConstants.serviceEmail = "kf@gamepublisher.example";
        CompatConstants.serviceWechat = "gamepublisher_kf";
        CompatConstants.imageUrl = "https://i.gamepublisher.example/sdkImg/index";
        CompatConstants.onlineServerUrl = "http://s-static.gamepublisher.example/sdk/online-server.txt";
        CompatConstants.accountRetrieveUrl = "https://kf.gamepublisher.example/sdk/account/retrieve?";
        CompatConstants.selfServiceUrl = "https://kf.gamepublisher.example/Mobile/SelfService.html?option=6&productId=";
        // Only the non-business mode registers a host mapping through Constants.setHostMapping,
        // keyed by scheme, host and port.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("http://sdk-api.gamepublisher.example:80", "203.0.113.10");
        Constants.setHostMapping(hashMap);
    }

    public static void hideFloatWindow(Activity activity) {
        if (!isBusiness) {
            try {
                // Exceptions from the check or the float service are swallowed, so a failure
                // leaves the window as it was and reports nothing.
                if (RalsaTecManager.isShowFloat()) {
                    Logger.e("SDKService tryHideFloat");
                    FloatServiceUtil.getInstance(activity).hideFloat();
                }
            } catch (Exception unused) {
            }
        }
    }

    public static void showFloatWindow(Activity activity, FloatSoundCallback floatSoundCallback) {
        if (!isBusiness) {
            try {
                if (RalsaTecManager.isShowFloat()) {
                    Logger.e("SDKService tryShowFloat");
                    // The callback is stored in the shared params before showFloat is called, so
                    // it is in place when the float is shown.
                    BaseActivity.getSharedParams().put("com.ralsatec.official.float.callback", floatSoundCallback);
                    FloatServiceUtil.getInstance(activity).showFloat();
                }
            } catch (Exception unused) {
            }
        }
    }

    // Tries the first class name and falls back to the second one
    public static Class<?> loadClass(String className, String fallbackClassName) throws ClassNotFoundException {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException unused) {
            // The first failure is only logged. The fallback's failure is logged and rethrown, so
            // callers see the ClassNotFoundException for the fallback name.
            Log.d("ralsatec", "nt h cls:" + className);
            try {
                return Class.forName(fallbackClassName);
            } catch (ClassNotFoundException e) {
                Log.d("ralsatec", "nt u cls:" + fallbackClassName);
                throw e;
            }
        }
    }

    public static String getTrackUrl() {
        return isBusiness ? "https://data.sdkplatform.example/v3/track/android/data" : "https://data-track.gamepublisher.example/v3/track/android/data";
    }

    public static void init(Context context) {
        // Order matters here, because the flag must be read before applyServerConfig uses it.
        detectBusinessFlag(context);
        applyServerConfig(isBusiness);
    }

    public static void updateTextVisibility(TextView textView) {
        textView.setVisibility(isBusiness ? View.GONE : View.VISIBLE);
    }

    public static void setHelpIcon(final ImageView imageView, final Activity activity, final BaseViewDialog baseViewDialog) {
        // The icon is made visible first so that applyConfVisibility can still hide it; reversing
        // the two calls would undo the hide.
        imageView.setVisibility(View.VISIBLE);
        applyConfVisibility(imageView);
        imageView.setImageResource(ResourceUtil.getResId(activity, R.drawable.zzsdk_ic_ultra_help));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackEvent.trackClick(view, baseViewDialog);
                // Each click is tracked first, and then ForgetPwdDialog opens with this dialog's
                // params.
                DialogManager.showDialog(activity, ForgetPwdDialog.class, baseViewDialog.getParams(), false);
            }
        });
    }

    public static void openUnrealLogin(Activity activity, MainLayout mainLayout) {
        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
        // The main layout travels to UnrealLoginDialog in the params under "key_layout_main".
        params.put("key_layout_main", mainLayout);
        DialogManager.showDialog(activity, UnrealLoginDialog.class, params);
    }

    public static void switchLayouts(LinearLayout officialLayout, LinearLayout businessLayout) {
        if (isBusiness) {
            officialLayout.setVisibility(View.GONE);
            businessLayout.setVisibility(View.VISIBLE);
            return;
        }
        officialLayout.setVisibility(View.VISIBLE);
        businessLayout.setVisibility(View.GONE);
    }

    public static void setBusinessText(TextView officialView, TextView businessView, String text) {
        if (isBusiness) {
            businessView.setText(text);
        } else {
            officialView.setText(text);
        }
    }

    public static void hideIfBusiness(View view) {
        if (isBusiness) {
            view.setVisibility(View.GONE);
        }
    }

    // Hidden when help is disabled or when all of the listed entries are disabled
    public static void applyConfVisibility(View view) {
        // With no config loaded, both conditions are false and the view keeps its visibility. The
        // business branch leaves accountEnabled out of the all-disabled test. In business mode the
        // view hides when help is 0, or when password, sms, recharge and logout are all 0,
        // whatever accountEnabled is. INVISIBLE keeps the view's space in the layout, unlike GONE.
        if (isBusiness
                ? (Utils.getResultConf() != null && Utils.getResultConf().getConfig() != null
                        && Utils.getResultConf().getConfig().helpEnabled == 0)
                        || (Utils.getResultConf() != null && Utils.getResultConf().getConfig() != null
                        && Utils.getResultConf().getConfig().passwordEnabled == 0
                        && Utils.getResultConf().getConfig().smsEnabled == 0
                        && Utils.getResultConf().getConfig().rechargeEnabled == 0
                        && Utils.getResultConf().getConfig().logoutEnabled == 0)
                : (Utils.getResultConf() != null && Utils.getResultConf().getConfig() != null
                        && Utils.getResultConf().getConfig().helpEnabled == 0)
                        || (Utils.getResultConf() != null && Utils.getResultConf().getConfig() != null
                        && Utils.getResultConf().getConfig().passwordEnabled == 0
                        && Utils.getResultConf().getConfig().accountEnabled == 0
                        && Utils.getResultConf().getConfig().smsEnabled == 0
                        && Utils.getResultConf().getConfig().rechargeEnabled == 0
                        && Utils.getResultConf().getConfig().logoutEnabled == 0)) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    // Reads the business flag from the application meta-data
    public static void detectBusinessFlag(Context context) {
        int flag;
        try {
            // Without GET_META_DATA metaData is null.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                // Bundle.getInt returns 0 when the key is missing or holds a non-int value, so
                // only an integer 1 turns business mode on. For example, a value of 2 leaves it
                // off.
                flag = bundle.getInt("com.ralsatec.business");
            } else {
                flag = 0;
            }
        } catch (Exception e) {
            // Any failure, such as the package not being found, falls back to non-business mode.
            Log.d("ralsatec", "setIs_business: " + 0);
            e.printStackTrace();
            flag = 0;
        }
        isBusiness = flag == 1;
    }

    public static void setLogo(ImageView imageView) {
        // The logo is chosen by mode and resolved through ResourceUtil against the view's own
        // context.
        imageView.setImageResource(ResourceUtil.getResId(
                imageView.getContext(),
                isBusiness ? R.drawable.zzsdk_ic_ultra_logo : R.drawable.zzsdk_ic_logo));
    }
}
