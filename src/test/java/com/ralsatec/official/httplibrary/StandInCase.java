package com.ralsatec.official.httplibrary;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralsatec.official.compat.CompatConstants;
import com.ralsatec.official.entity.LoginHistoryStore;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.stub.BackendStandIn;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.UserManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Test base: the backend stand-in on a free port, fresh SDK singletons, and a wait for callbacks. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInCase {
    static BackendStandIn server;
    Context context;
    final HttpRequests http = HttpRequests.getInstance();

    @Before
    public void startStandIn() throws Exception {
        if (server == null) {
            server = BackendStandIn.start(0);
        }
        CompatConstants.baseUrl = server.baseUrl();
        // All SDK singletons are cleared before every test, so no login or connection state
        // carries over from an earlier test.
        ConnectionUtil.instance = null;
        LoginManager.instance = null;
        // The session key is a static of its own, outside the instance, so it is cleared
        // separately.
        LoginManager.sessionKey = null;
        UserManager.instance = null;
        LoginHistoryStore.instance = null;
        context = RuntimeEnvironment.getApplication();
    }

    UserManager users() {
        return UserManager.getInstance(context);
    }

    /** Runs an HttpRequests call and waits for its listener (called on a pool thread). */
    @SuppressWarnings("unchecked")
    <T extends BaseResult> T call(Consumer<IBaseResultListener> request) throws InterruptedException {
        AtomicReference<BaseResult> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The listener runs on a pool thread. The reference carries the result across, and
        // countDown before await makes it visible here.
        request.accept(r -> {
            result.set(r);
            done.countDown();
        });
        // Fails after 30 seconds without a callback instead of hanging the run.
        assertTrue("no callback", done.await(30, TimeUnit.SECONDS));
        // Unchecked: the caller's T must match the result the call delivers, or the cast fails in
        // the caller.
        return (T) result.get();
    }

    /** The code the stand-in last sent to a phone or e-mail address. */
    String code(String to) throws Exception {
        String body = ConnectionUtil.getInstance(context).requestString(server.baseUrl() + "debug/code?to=" + to, null, 1);
        return new JSONObject(body).getString("code");
    }

    /** Logs in by SMS code the way the login screen does. */
    BaseResult phoneLogin(String phone) throws Exception {
        assertTrue(call(l -> http.getRegisterPhoneCode(context, phone, l)).isSuccess());
        String code = code(phone);
        return call(l -> http.loginPhone(users(), null, phone, code, l));
    }
}
