/*
 * Registers accounts, logs in with a password and checks what the SDK stores on success and on
 * failure, using StandInCase.call to wait for each listener. The voice-code test reads the sent
 * code back from the server. The validators test needs no server and checks which message each
 * static validator returns.
 */
package com.ralsatec.official.httplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.util.AccountTypeUtil;
import com.ralsatec.official.util.LoginManager;

import org.junit.Test;

/** The login jobs of HttpRequests against the backend stand-in, and the rules they rest on. */
public class LoginCallsTest extends StandInCase {

    @Test
    public void registerThenLogInWithPassword() throws Exception {
        assertTrue(call(l -> http.register(context, "player01", "secret1", null, null, null, l)).isSuccess());
        BaseResult login = call(l -> http.doLoginAccount(users(), null, "player01", "secret1", l));
        assertTrue(login.isSuccess());
        // One login state: the token chain ran, and both managers read the same values.
        LoginManager manager = LoginManager.getInstance(context);
        assertNotNull(manager.getToken());
        // LoginManager and UserManager must hold the same token after the login.
        assertEquals(manager.getToken(), users().getToken());
        assertNotNull(manager.getSessionId());
        assertEquals("player01", users().getAccount());
        // The uid in UserManager's user info and LoginManager's user id must be the same value.
        assertEquals(manager.getUserId(), users().userInfo.uid);
    }

    @Test
    public void voiceCode() throws Exception {
        assertTrue(call(l -> http.getVoiceCode(context, "13800000004", 3, "player01", l)).isSuccess());
        // The code for the voice call is read back from the server and must be six characters
        // long.
        assertEquals(6, code("13800000004").length());
    }

    @Test
    public void failedLoginsLeaveNoLoggedInState() throws Exception {
        assertTrue(call(l -> http.register(context, "player02", "secret1", null, null, null, l)).isSuccess());
        // "secret9" differs from the registered "secret1", so the server answers with its
        // wrong-password message.
        BaseResult wrongPassword = call(l -> http.doLoginAccount(users(), null, "player02", "secret9", l));
        assertEquals("密码错误", wrongPassword.getErrDesc());
        // A failed login must leave no token or user id behind and must not switch to a tourist
        // account.
        assertNull(users().getToken());
        assertNull(users().getUserId());
        assertFalse(AccountTypeUtil.isTourist());
    }

    @Test
    public void validators() {
        // Each validator returns a pair whose first value says whether the input passes and whose
        // second is a message from the matching error array. For example, the blank " " gives
        // accountErrors[0], and the three-letter "abc" gives accountErrors[5].
        assertEquals(LoginManager.accountErrors[0], LoginManager.validateUsername(" ").second);
        assertEquals(LoginManager.accountErrors[5], LoginManager.validateUsername("abc").second);
        assertTrue(LoginManager.validateUsername("player01").first);
        assertEquals(LoginManager.passwordErrors[0], LoginManager.validatePassword("").second);
        // An empty password gives passwordErrors[0], and the five digits "12345" give
        // passwordErrors[10].
        assertEquals(LoginManager.passwordErrors[10], LoginManager.validatePassword("12345").second);
        // A number starting with 2 is rejected with smsErrors[1], while 13800000000 passes.
        assertEquals(LoginManager.smsErrors[1], LoginManager.validatePhone("23800000000").second);
        assertTrue(LoginManager.validatePhone("13800000000").first);
        // An empty ID card gives realNameErrors[3]. 110101199013070011 is rejected with
        // realNameErrors[1], while 11010119900307001X passes.
        assertEquals(LoginManager.realNameErrors[3], LoginManager.validateIdCard("").second);
        assertEquals(LoginManager.realNameErrors[1], LoginManager.validateIdCard("110101199013070011").second);
        assertTrue(LoginManager.validateIdCard("11010119900307001X").first);
        // "Li" is rejected with realNameErrors[0], while "张三" passes.
        assertEquals(LoginManager.realNameErrors[0], LoginManager.validateRealName("Li").second);
        assertTrue(LoginManager.validateRealName("张三").first);
    }
}
