// STAND-IN of the one-key phone login SDK (not published on a registry): only the members the SDK calls.
// The operator is played by it: the SIM's number is SignInStandIn.phone; answers come at once.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.ralsatec.official.stub.SignInStandIn;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One-key phone login: getPhoneInfo pre-fetches the masked number with the operator's protocol,
 * openLoginAuth signs in and answers a token made from the number.
 */
public class OneKeyLoginManager {
    public static final int PHONE_INFO_OK = 1022;
    public static final int LOGIN_OK = 1000;
    public static final int LOGIN_CANCEL = 1011;
    public static final int FAILED = 1023;
    /** The operator's protocol page. */
    public static String protocolUrl = "https://onekey.example/protocol";

    /** A status code and its JSON result (or message). */
    public interface Listener {
        void onStatus(int code, String result);
    }

    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    public void getPhoneInfo(Listener listener) {
        String phone = SignInStandIn.phone;
        Map<String, Object> info = new HashMap<>();
        if (phone != null) {
            info.put("number", phone.substring(0, 3) + "****" + phone.substring(7));
            info.put("protocolName", "中国移动认证服务条款");
            info.put("protocolUrl", protocolUrl);
        }
        answer(listener, phone != null ? PHONE_INFO_OK : FAILED, phone != null ? new JSONObject(info).toString() : "未检测到SIM卡");
    }

    public void openLoginAuth(Listener listener) {
        SignInStandIn.Answer answer = SignInStandIn.take();
        Map<String, Object> token = new HashMap<>();
        token.put("token", SignInStandIn.code(SignInStandIn.phone));
        if (answer == SignInStandIn.Answer.OK) {
            answer(listener, LOGIN_OK, new JSONObject(token).toString());
        } else {
            answer(listener, answer == SignInStandIn.Answer.CANCEL ? LOGIN_CANCEL : FAILED, "一键登录授权失败");
        }
    }

    private static void answer(Listener listener, int code, String result) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onStatus(code, result));
    }
}
