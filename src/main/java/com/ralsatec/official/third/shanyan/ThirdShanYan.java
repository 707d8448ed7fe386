package com.ralsatec.official.third.shanyan;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdLogin;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ExceptionLogger;
import com.ralsatec.official.util.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-key phone sign-in on the operator's SDK: the pre-fetch finds the SIM's number before the
 * login screen shows; the sign-in answers a token the backend turns into the phone's login.
 */
public class ThirdShanYan extends ThirdLogin {

    public ThirdShanYan() {
        super(ThirdChannel.SHANYAN);
    }

    /** Keeps the masked number and the operator's protocol ({number, protocolName, protocolUrl}), then runs then. */
    public static void preGetPhone(Activity activity, Runnable then) {
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            // The number is kept only when the code is PHONE_INFO_OK and the result parses as
            // JSON. Any other outcome clears all three values below.
            JSONObject info = code == OneKeyLoginManager.PHONE_INFO_OK ? json(result) : null;
            Constants.isAdvanceGetPhoneSuccess = info != null;
            Constants.advanceGetPhoneResult = info == null ? null : result;
            UserManager.getInstance(activity).advancePhone = info == null ? null : info.optString("number");
            // then runs in every outcome, so the caller never waits on a failed pre-fetch.
            then.run();
        });
    }

    @Override
    protected void login(Activity activity) {
        OneKeyLoginManager.getInstance().openLoginAuth((code, result) -> {
            if (code == OneKeyLoginManager.LOGIN_OK) {
                JSONObject answer = json(result);
                // Login type 1 with no openId. A result that fails to parse still succeeds, with a
                // null token.
                succeed(1, null, answer == null ? null : answer.optString("token"));
            } else if (code == OneKeyLoginManager.LOGIN_CANCEL) {
                cancel();
            } else {
                fail(result);
            }
        });
    }

    /**
     * Null on text that isn't a JSON object; the error is logged, not thrown.
     */
    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            ExceptionLogger.logException(e);
            return null;
        }
    }
}
