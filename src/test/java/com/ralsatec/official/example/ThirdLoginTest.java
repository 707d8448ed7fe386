/*
 * Drives each third-party and one-key sign-in from the login dialog that startGame opens to a
 * successful login result in the game and a stored account of the expected type. The platform's
 * answer comes back by a different route per channel: WeChat through the entry activity, QQ as an
 * activity result and HYKB as a new intent, while TapTap needs no answer step. gameIds puts app
 * ids into the manifest metadata before each test, and noOneKey clears the one-key phone statics
 * after each one. Some tests clear the LoginManager and UserManager singletons so the game starts
 * again from the stored history.
 */
package com.ralsatec.official.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.InputCodeDialog;
import com.ralsatec.official.dialog.LoginDialog;
import com.ralsatec.official.entity.LoginHistoryStore;
import com.ralsatec.official.entity.response.ResultConfig;
import com.ralsatec.official.example.wxapi.WXEntryActivity;
import com.ralsatec.official.stub.SignInStandIn;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Third-party and one-key sign-in from the login screen to the logged-in game, on the SDK stand-ins. */
public class ThirdLoginTest extends GameCase {

    @Before
    public void gameIds() {
        Bundle ids = new Bundle();
        // The new bundle is assigned to the application info first and filled afterwards. Because
        // it is the same object, keys added later are still seen: "WE_CHAT" gives WE_CHAT_APP_ID =
        // "we_chat-1001", and "TAPTAP" gives TAPTAP_APP_ID = "taptap-1001".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData = ids;
        for (String channel : new String[]{"WE_CHAT", "QQ", "TAPTAP", "HYKB"}) {
            ids.putString(channel + "_APP_ID", channel.toLowerCase() + "-1001");
        }
    }

    @After
    public void noOneKey() {
        // Constants holds the one-key phone result in static fields, so a result set in one test
        // would otherwise still be there when the next test starts.
        Constants.isAdvanceGetPhoneSuccess = false;
        Constants.advanceGetPhoneResult = null;
    }

    private LoginDialog loginScreen() throws Exception {
        LoginDialog login = (LoginDialog) startGame();
        // Every test here starts with the agreement box ticked, so none of them covers signing in
        // without it.
        login.protocolCheckBox.setChecked(true);
        return login;
    }

    /** The game got the login of this type, and it is kept on the device. */
    private void loggedIn(int loginType) throws Exception {
        // Waits until the game's login callback has delivered a result, then requires that result
        // to be a success.
        await(() -> game.loginResult != null);
        assertTrue(game.loginResult.isSuccess());
        // Only entry 0 of the stored account history is compared, so it must carry the type of the
        // sign-in just made, for example 3 in the WeChat test.
        assertEquals(loginType, LoginHistoryStore.getInstance(game).getAccounts()[0].loginType);
    }

    /** WeChat opens the game's entry activity with its answer. */
    private void weChatAnswers() {
        // getNextStartedActivity takes the launched intent off the queue of started activities, so
        // a second call in the same test would see a later launch.
        Intent answer = shadowOf(game).getNextStartedActivity();
        // Only the class-name suffix is checked, so the check holds whatever package the entry
        // activity lives in.
        assertTrue(answer.getComponent().getClassName().endsWith(".wxapi.WXEntryActivity"));
        // Creating the entry activity with WeChat's intent is how WeChat's answer reaches the SDK
        // here, and create() runs only onCreate.
        Robolectric.buildActivity(WXEntryActivity.class, answer).create();
    }

    @Test
    public void weChatThroughTheEntryActivity() throws Exception {
        loginScreen().findViewById(R.id.btnWeChat).performClick();
        weChatAnswers();
        loggedIn(3);
    }

    @Test
    public void qqThroughTheActivityResult() throws Exception {
        loginScreen().findViewById(R.id.btnQQ).performClick();
        // The QQ button started an activity for a result, and that request is read back here so
        // its intent can be returned.
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        // The QQ app stand-in's answer travels in its request; the app hands it back as the result.
        shadowOf(game).receiveResult(request.intent, Activity.RESULT_OK, request.intent);
        loggedIn(2);
        // Next start: the login screen from the history takes the number typed, not the QQ account's.
        LoginManager.instance = null;
        UserManager.instance = null;
        // The history screen's "other" entry leads to the phone login dialog that is awaited next.
        startGame().findViewById(R.id.txt_login_history_other).performClick();
        LoginDialog login = await(LoginDialog.class);
        login.protocolCheckBox.setChecked(true);
        login.phoneInput.setText("13800000031");
        login.nextButton.performClick();
        await(InputCodeDialog.class);
        // A code sent to 13800000031 shows that the typed number was used, not the QQ account's
        // number.
        assertNotNull(code("13800000031"));
    }

    @Test
    public void tapTap() throws Exception {
        loginScreen().findViewById(R.id.llytTapLogin).performClick();
        loggedIn(6);
        // The next start offers the account under the channel's nickname.
        String uid = UserManager.getInstance(game).getUserId();
        LoginManager.instance = null;
        UserManager.instance = null;
        assertTrue(texts(startGame()).contains("玩家" + uid + "  上次登录"));
    }

    @Test
    public void hykbThroughANewIntent() throws Exception {
        loginScreen().findViewById(R.id.layoutHykb).performClick();
        // onNewIntent is called directly with the intent the HYKB button launched; the activity is
        // not actually relaunched.
        game.onNewIntent(shadowOf(game).getNextStartedActivity()); // the HYKB app opens the game with its answer
        loggedIn(7);
    }

    @Test
    public void oneKeyPhoneAfterAFailureFellBackToPhoneInput() throws Exception {
        // A new ResultConfig with only phoneQK enabled turns on the one-key view. The masked
        // 139****0001 keeps the first three and last four digits of 13900000001, the number
        // checked at the end.
        Utils.resultConf = new ResultConfig();
        Utils.resultConf.parseJson(new JSONObject("{\"thirdLoginConf\": {\"phoneQK\": {\"enabled\": \"1\"}}}"));
        LoginDialog login = loginScreen();
        assertEquals("139****0001", login.noPwdPhoneText.getText().toString());
        assertTrue(texts(login).contains("中国移动认证服务条款"));
        // The first one-key attempt fails. That switches the dialog to phone input, shows a toast
        // and removes the carrier terms line.
        SignInStandIn.next = SignInStandIn.Answer.FAIL;
        login.noPwdButton.performClick();
        await(() -> login.phoneInputLayout.getVisibility() == View.VISIBLE);
        assertEquals("一键登录失败，请使用手机号登录", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(login).contains("中国移动认证服务条款"));

        login.onPhoneLoginRequested(); // the frame's back action: back to the one-key view
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3)); // past the one-key tap limit
        login.noPwdButton.performClick();
        // The second tap succeeds and logs in as type 1, with the full phone number stored.
        loggedIn(1);
        assertEquals("13900000001", UserManager.getInstance(game).getPhone());
    }

    @Test
    public void cancelledSignInLeavesTheScreenUsable() throws Exception {
        LoginDialog login = loginScreen();
        SignInStandIn.next = SignInStandIn.Answer.CANCEL;
        login.findViewById(R.id.llytTapLogin).performClick();
        // The "请稍候" waiting text going away marks the end of the cancelled attempt. After that
        // there must be no login result, and the login dialog must still be on top.
        await(() -> !texts(login).contains("请稍候"));
        assertNull(game.loginResult);
        assertSame(login, top());
    }

    @Test
    public void failedSignInShowsItsMessage() throws Exception {
        LoginDialog login = loginScreen();
        SignInStandIn.next = SignInStandIn.Answer.FAIL;
        login.findViewById(R.id.btnWeChat).performClick();
        weChatAnswers();
        // A refused WeChat sign-in reaches the user as this toast, after the answer has passed
        // through the entry activity.
        await(() -> "微信授权被拒绝".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(login).contains("请稍候"));
        assertNull(game.loginResult);
        assertSame(login, top());
    }
}
