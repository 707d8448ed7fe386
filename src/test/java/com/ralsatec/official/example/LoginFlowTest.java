/*
 * Runs each way of logging in, starting the example game and driving the SDK's dialogs against the
 * test backend, then checks the result the game received and what the SDK stored. Accounts are
 * prepared either straight through ConnectionUtil or UserManager, or by the dialogs themselves.
 * Codes for SMS steps are read back from the backend's debug endpoint through code, and a wrong
 * code is built by picking a value that differs from the real one. Help-menu paths reach password
 * reset, customer service and account deletion, whose final page is answered by handing a result
 * back to the game.
 */
package com.ralsatec.official.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.compat.CompatConstants;
import com.ralsatec.official.dialog.AccountLoginDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.ForgetPwdDialog;
import com.ralsatec.official.dialog.InputCodeDialog;
import com.ralsatec.official.dialog.LoginDialog;
import com.ralsatec.official.dialog.LoginHistoryDialog;
import com.ralsatec.official.dialog.PeopleAppealDialog;
import com.ralsatec.official.dialog.PhoneForgetPwdDialog;
import com.ralsatec.official.dialog.UnrealInputCodeDialog;
import com.ralsatec.official.dialog.UnrealLoginDialog;
import com.ralsatec.official.entity.LoginHistoryStore;
import com.ralsatec.official.entity.LoginMethod;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.ResultConfig;
import com.ralsatec.official.floatdlg.KFActivity;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The login jobs, each from the game's start through the real dialogs against the stand-in. */
public class LoginFlowTest extends GameCase {

    /**
     * agree sets the protocol box; only uncheckedProtocolBlocksLogin passes false to see the
     * refusal.
     */
    private LoginDialog loginScreen(boolean agree) throws Exception {
        LoginDialog login = (LoginDialog) startGame();
        login.protocolCheckBox.setChecked(agree);
        return login;
    }

    @Test
    public void phoneAndSmsCodeLogin() throws Exception {
        LoginDialog login = loginScreen(true);
        login.phoneInput.setText("13800000011");
        login.nextButton.performClick();
        InputCodeDialog input = await(InputCodeDialog.class);
        String code = code("13800000011");
        // The wrong code is chosen to differ from the real one: a real 000000 gets 111111, any
        // other code, say 482913, gets 000000.
        typeCode(input.codeView, code.equals("000000") ? "111111" : "000000");
        // A wrong code is reported as text inside the dialog rather than as a toast, and the game
        // gets no result.
        await(() -> texts(top()).contains("验证码错误"));
        assertNull(game.loginResult);

        // The same code dialog accepts a second attempt; typing the full code submits it.
        typeCode(input.codeView, code);
        await(() -> game.loginResult != null);
        assertTrue(game.loginResult.isSuccess());
        assertFalse(login.isShowing() || input.isShowing());
        // The newest history entry records login type 1 for this path; the quick game records 5.
        assertEquals(1, LoginHistoryStore.getInstance(game).getAccounts()[0].loginType);
    }

    @Test
    public void accountAndPasswordLogin() throws Exception {
        // The account is created before the game starts, using the application context since no
        // game activity exists yet.
        assertTrue(ConnectionUtil.getInstance(RuntimeEnvironment.getApplication()).register("player01", "secret01", null, null, null).isSuccess());
        loginScreen(true).findViewById(R.id.llytPlatformLogin).performClick();
        AccountLoginDialog account = await(AccountLoginDialog.class);
        account.accountInput.setText("player01");
        account.findViewById(R.id.btnLogin).performClick();
        // An empty password is caught before any request, so the toast is checked at once without
        // await.
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());

        account.passwordInput.setText("secret01");
        account.findViewById(R.id.btnLogin).performClick();
        await(() -> game.loginResult != null);
        assertTrue(game.loginResult.isSuccess());
        assertEquals("player01", UserManager.getInstance(game).getAccount());
    }

    @Test
    public void quickGameLogsInTheTourist() throws Exception {
        loginScreen(true).findViewById(R.id.llytQuickLogin).performClick();
        await(() -> game.loginResult != null);
        assertTrue(game.loginResult.isSuccess());
        assertEquals(5, LoginHistoryStore.getInstance(game).getAccounts()[0].loginType);
    }

    @Test
    public void loginAgainFromTheHistory() throws Exception {
        UserManager users = UserManager.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(users.register("player02", "secret02", null, null, null).isSuccess());
        // Registering and logging in through UserManager gives a userInfo that the history store
        // can keep.
        assertTrue(users.loginWithAccount("player02", "secret02").isSuccess());
        LoginHistoryStore.getInstance(RuntimeEnvironment.getApplication()).addAccount(users.userInfo);
        // The instances used for this setup are dropped so the game builds fresh ones;
        // LoginHistoryStore is kept so the saved entry stays.
        LoginManager.instance = null;
        UserManager.instance = null;

        // With a saved account, the game opens on the history dialog rather than the login screen.
        LoginHistoryDialog history = (LoginHistoryDialog) startGame();
        assertTrue(texts(history).contains("player02"));
        ((ViewGroup) history.findViewById(R.id.login_history_list)).getChildAt(0).performClick();
        await(() -> game.loginResult != null);
        assertTrue(game.loginResult.isSuccess());
        assertEquals("player02", UserManager.getInstance(game).getAccount());
    }

    @Test
    public void uncheckedProtocolBlocksLogin() throws Exception {
        LoginDialog login = loginScreen(false);
        login.findViewById(R.id.llytQuickLogin).performClick();
        assertEquals("请先同意相关政策条款再继续登陆", ShadowToast.getTextOfLatestToast());
        // The short sleep and idle let any work posted by the click run, so a dialog appearing
        // late would still be caught by the next check.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertSame(login, top());
        assertNull(game.loginResult);
    }

    @Test
    public void phoneSwitchOffShowsTheMethodGrid() throws Exception {
        // A config with the phone switch set to "0" and the account switch set to "1" is set
        // before the game starts, so the login screen shows a grid of methods.
        Utils.resultConf = new ResultConfig();
        Utils.resultConf.parseJson(new JSONObject("{\"thirdLoginConf\": {\"phone\": {\"enabled\": \"0\"}, \"accSwitch\": {\"enabled\": \"1\"}}}"));
        GridView grid = loginScreen(true).findViewById(R.id.gv_login_method);
        assertEquals(5, grid.getAdapter().getCount()); // 微信, QQ, TapTap (on unless switched off), 英雄账号, 快速游戏
        assertEquals("快速游戏", ((LoginMethod) grid.getAdapter().getItem(4)).getName());
        // Position 4 is the quick game, which logs in the tourist.
        grid.performItemClick(null, 4, 4);
        await(() -> game.loginResult != null);
        assertTrue(game.loginResult.isSuccess());
    }

    /** 遇到问题 from the account login. */
    private ForgetPwdDialog helpMenu() throws Exception {
        // The help menu is reached from the account login dialog's help icon.
        loginScreen(true).findViewById(R.id.llytPlatformLogin).performClick();
        await(AccountLoginDialog.class).findViewById(R.id.imgHelp).performClick();
        return await(ForgetPwdDialog.class);
    }

    @Test
    public void helpMenuOpensCustomerService() throws Exception {
        ForgetPwdDialog help = helpMenu();
        assertWhole(help.findViewById(R.id.account_center_layout)); // every row fits under the dialog's cap
        // The appeal row starts the customer-service activity on the game rather than opening a
        // dialog.
        help.findViewById(R.id.people_appeal_layout).performClick();
        Intent next = Shadows.shadowOf(game).getNextStartedActivity();
        assertEquals(KFActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void resetForgottenPasswordBySmsCodeThenLogIn() throws Exception {
        ForgetPwdDialog help = helpMenu();
        ConnectionUtil net = ConnectionUtil.getInstance(game);
        String phone = "13700000001";
        // A phone bound to an account needs the registration code first; the register call then
        // passes the code that the backend sent.
        assertTrue(net.requestResult(BaseResult.class, Constants.ApiEndpoint.LOGIN_PHONE_REGC.url(), 1, "phone", phone).isSuccess());
        assertTrue(net.register("resetter1", "oldpass1", phone, code(phone), null).isSuccess());

        help.findViewById(R.id.phone_verification_layout).performClick();
        PhoneForgetPwdDialog reset = await(PhoneForgetPwdDialog.class);
        reset.phoneInput.setText(phone);
        reset.getCodeButton.performClick();
        // Waiting for the button to disable ensures the code was sent before code(phone) reads it.
        await(() -> !reset.getCodeButton.isEnabled());
        reset.passwordInput.setText("newpass1");
        // A wrong code changes nothing and leaves the dialog open.
        reset.codeInput.setText("000000".equals(code(phone)) ? "111111" : "000000");
        reset.findViewById(R.id.btnNext).performClick();
        // This dialog reports a wrong code as a toast, unlike the login code dialog.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(reset.isShowing());
        reset.codeInput.setText(code(phone));
        reset.findViewById(R.id.btnNext).performClick();
        // A correct code closes only the reset dialog; the help menu stays underneath.
        await(() -> !reset.isShowing());

        // Backing out of the help menu returns to the account login dialog, where the new password
        // must work.
        help.onBackPressed();
        AccountLoginDialog account = await(AccountLoginDialog.class);
        account.accountInput.setText("resetter1");
        account.passwordInput.setText("newpass1");
        account.findViewById(R.id.btnLogin).performClick();
        await(() -> game.loginResult != null);
        assertTrue(game.loginResult.isSuccess());
    }

    @Test
    public void deletionLoginByPhoneCodeAndBack() throws Exception {
        // The account-center row in the help menu starts the deletion login.
        helpMenu().findViewById(R.id.account_center_layout).performClick();
        UnrealLoginDialog unreal = await(UnrealLoginDialog.class);
        ((EditText) unreal.findViewById(R.id.editTextPhone)).setText("13800000012");
        unreal.findViewById(R.id.btnNext).performClick();
        UnrealInputCodeDialog input = await(UnrealInputCodeDialog.class);

        input.findViewById(R.id.question).performClick();
        PeopleAppealDialog appeal = await(PeopleAppealDialog.class);
        // The appeal dialog fills in the service phone number only after its request returns,
        // hence await.
        await(() -> texts(appeal).contains("客服电话：4000000000"));
        appeal.onBackPressed();
        assertSame(input, await(UnrealInputCodeDialog.class));
        // A resend that gets no reply says so.
        String backend = CompatConstants.baseUrl;
        // Port 1 on loopback refuses connections, so the resend fails quickly and shows the
        // network toast.
        CompatConstants.baseUrl = "http://127.0.0.1:1/";
        input.sendSmsCodeAsync("13800000012");
        await(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The original base URL is restored so the code read and the submit below reach the
        // backend again.
        CompatConstants.baseUrl = backend;

        typeCode(input.findViewById(R.id.code_view), code("13800000012"));
        // The correct code opens the deletion web page for a result, carrying the logged-in token.
        await(() -> Shadows.shadowOf(game).peekNextStartedActivityForResult() != null);
        Intent page = Shadows.shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals(CustomWebAct.class.getName(), page.getComponent().getClassName());
        assertEquals(LoginManager.getInstance(game).getToken(), page.getStringExtra("access_token"));

        // Returning delete_result true as the page's result brings back the login screen.
        Shadows.shadowOf(game).receiveResult(page, Activity.RESULT_OK, new Intent().putExtra("delete_result", true));
        LoginDialog login = await(LoginDialog.class);
        assertFalse(input.isShowing());
        // After a deletion the login screen offers no way back.
        assertTrue(login.findViewById(R.id.zzsdk_frame_back).getVisibility() != View.VISIBLE);
    }
}
