/*
 * Takes a tourist through the real-name checks after login and through the pay screen that
 * RalsaTecManager.pay adds to the game's window. login starts the game and returns the prompt
 * shown to an unverified player; form and loginVerified carry on to submit a fixed ID number, and
 * the backend's verdict decides adult, minor or pending. pay starts a fixed order, finds the
 * PayLayout in the game's view tree and keeps it in screen; the pay callback stores its result in
 * heard, which heardCode waits for. Each test then checks which notice blocks or precedes the
 * order and which code the game finally hears.
 */
package com.ralsatec.official.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.FullScreenModifyRealNameDialog;
import com.ralsatec.official.dialog.FullScreenRealNameDialog;
import com.ralsatec.official.dialog.GovAuthingDialog;
import com.ralsatec.official.dialog.LoginDialog;
import com.ralsatec.official.dialog.PayTipDialog;
import com.ralsatec.official.dialog.PreRealNameDialog;
import com.ralsatec.official.dialog.RealNameInfoDialog;
import com.ralsatec.official.dialog.RealNameTipDialog;
import com.ralsatec.official.entity.ChargeParams;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.OrderResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.layout.PayLayout;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Real-name verification after login and the pay screen, from the game's start against the stand-ins. */
public class RealNamePayTest extends GameCase {
    /**
     * The backend verifies ADULT and ADULT2 as adults, MINOR as a minor and PENDING as pending
     * (认证中), as the tests below check.
     */
    static final String ADULT = "110101199001011234", ADULT2 = "110101198502023456", MINOR = "110101201501011234",
            PENDING = "110101199001019994";
    /**
     * Holds the latest result given to the pay callback; heardCode waits until it is set, so it is
     * cleared before a second call.
     */
    final AtomicReference<BaseResult> heard = new AtomicReference<>();
    /**
     * Set by pay to the pay screen, so tests can press its buttons and check that it has been
     * removed.
     */
    PayLayout screen;

    /** Logs a new tourist in from the start (no bound phone); an unverified player is then prompted. */
    PreRealNameDialog login() throws Exception {
        // Constants.noticeConfig is static and not reset by resetSdk, so it is cleared here before
        // the game starts.
        Constants.noticeConfig = null;
        LoginDialog login = (LoginDialog) startGame();
        login.protocolCheckBox.setChecked(true);
        login.findViewById(R.id.llytQuickLogin).performClick();
        await(() -> game.loginResult != null);
        // The new tourist has no verification, so the prompt follows the login result.
        return await(PreRealNameDialog.class);
    }

    /** The prompt's 去实名, then the form with a name and ID number. */
    FullScreenRealNameDialog form(PreRealNameDialog prompt, String idCard) throws Exception {
        prompt.goButton.performClick();
        FullScreenRealNameDialog form = await(FullScreenRealNameDialog.class);
        form.realNameEt.setText("张三");
        // The name is fixed; the ID number alone selects the backend's verdict.
        form.cardIdEt.setText(idCard);
        return form;
    }

    /** Verifies with idCard from the prompt; the info screen it ends on is closed. */
    void loginVerified(String idCard) throws Exception {
        form(login(), idCard).findViewById(R.id.confirm_btn).performClick();
        // Closing the info screen leaves no dialog on top, so pay can start from a clean state.
        await(RealNameInfoDialog.class).onBackPressed();
    }

    void pay() throws Exception {
        ChargeParams order = new ChargeParams();
        order.gameOrderNum = "G1";
        order.productName = "60钻石";
        order.amount = 600;
        // heard::set receives both the final order result and any refusal code.
        RalsaTecManager.pay(game, order, heard::set);
        await(() -> game.findViewById(R.id.pay_btn) != null);
        View view = game.findViewById(R.id.pay_btn);
        while (!(view instanceof PayLayout)) {
            // The pay screen is found by its button and then climbing parents until the PayLayout
            // is reached.
            view = (View) view.getParent();
        }
        screen = (PayLayout) view;
    }

    int heardCode() throws Exception {
        // The result may come from a network callback, so the looper is run until it arrives.
        await(() -> heard.get() != null);
        return heard.get().getCodeNumber();
    }

    @Test
    public void unverifiedPlayerIsPromptedAfterLoginAndVerifies() throws Exception {
        PreRealNameDialog prompt = login();
        // The prompt shows the remaining play time for an unverified player.
        assertEquals("60分钟", prompt.surplusTimeView.getText().toString());
        assertWhole(prompt.goButton);
        FullScreenRealNameDialog form = form(prompt, ADULT);
        // The phone switch is off: no phone rows.
        assertEquals(View.GONE, form.findViewById(R.id.phone_number_layout).getVisibility());
        form.findViewById(R.id.confirm_btn).performClick();
        RealNameInfoDialog info = await(RealNameInfoDialog.class);
        assertEquals("已成年", info.realNameStatusView.getText().toString());
        // The backend's own record, read with the user's token, must now show the player as
        // verified.
        assertTrue(ConnectionUtil.getInstance(game).getRealNameState(null, UserManager.getInstance(game).getToken()).icStat);
        info.onBackPressed();
        assertNull(top()); // the prompt is answered
    }

    @Test
    public void phoneSwitchRequestsAndChecksTheCode() throws Exception {
        PreRealNameDialog prompt = login();
        // Turning the phone switch on after login but before the form opens makes the form show
        // its phone rows.
        Utils.resultConf.realNamePhoneSwitch = 1;
        FullScreenRealNameDialog form = form(prompt, ADULT);
        assertEquals(View.VISIBLE, form.findViewById(R.id.phone_number_layout).getVisibility());
        form.phoneNumberEt.setText("13600000002");
        form.getCodeButton.performClick();
        await(() -> !form.getCodeButton.isEnabled());
        // A code chosen to differ from the real one, as in the login tests, must be refused with a
        // toast.
        form.verificationCodeEt.setText("000000".equals(code("13600000002")) ? "111111" : "000000");
        form.findViewById(R.id.confirm_btn).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        form.verificationCodeEt.setText(code("13600000002"));
        form.findViewById(R.id.confirm_btn).performClick();
        assertEquals("已成年", await(RealNameInfoDialog.class).realNameStatusView.getText().toString());
    }

    @Test
    public void badIdOrEmptyNameShowsTheValidatorTextAndSendsNothing() throws Exception {
        PreRealNameDialog prompt = login();
        Utils.resultConf.realNamePhoneSwitch = 1;
        // A 14-digit ID number, shorter than the 18 digits used elsewhere, must fail validation.
        FullScreenRealNameDialog form = form(prompt, "11010119900101");
        form.realNameEt.setText("");
        form.phoneNumberEt.setText("13600000003");
        form.getCodeButton.performClick();
        // With the name empty, both getting a code and confirming show the first error, so the
        // name is checked before the ID.
        assertEquals(LoginManager.realNameErrors[0], ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.confirm_btn).performClick();
        assertEquals(LoginManager.realNameErrors[0], ShadowToast.getTextOfLatestToast());
        form.realNameEt.setText("王五");
        form.findViewById(R.id.confirm_btn).performClick();
        // Once a name is given, the short ID number gives the second error.
        assertEquals(LoginManager.realNameErrors[1], ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // After the posted work has run, the form is still on top and nothing has been submitted.
        assertSame(form, top());
        // The backend must still show the player as unverified.
        assertFalse(ConnectionUtil.getInstance(game).getRealNameState(null, UserManager.getInstance(game).getToken()).icStat);
        assertTrue(ConnectionUtil.getInstance(game).requestString(server.baseUrl() + "debug/code?to=13600000003", null, 1).contains("\"codes\":6"));
    }

    @Test
    public void infoScreenShowsEachStatusAndTheNameIsModifiedOnce() throws Exception {
        loginVerified(ADULT);
        String[] labels = {"未实名", "未成年", "已成年", "认证中"};
        RealNameInfoDialog info = null;
        // The statuses are shown in the order 0, 1, 3, 2 so that the last screen shows an adult;
        // only 0 and 2 enable the bottom button.
        for (int status : new int[]{0, 1, 3, 2}) {
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("KEY_REAL_NAME_STATUS", status);
            info = (RealNameInfoDialog) DialogManager.showDialog(game, RealNameInfoDialog.class, params, true);
            assertEquals(labels[status], info.realNameStatusView.getText().toString());
            assertEquals(status == 0 || status == 2, info.bottomButton.isEnabled());
        }
        // The last one shows an adult: modify once.
        info.bottomButton.performClick();
        FullScreenModifyRealNameDialog modify = await(FullScreenModifyRealNameDialog.class);
        modify.realNameEt.setText("赵六");
        modify.cardIdEt.setText(ADULT2);
        modify.findViewById(R.id.confirm_btn).performClick();
        RealNameInfoDialog first = info;
        // The modified record opens a new info screen, told apart from the last one shown by
        // identity.
        await(() -> top() instanceof RealNameInfoDialog && top() != first);
        RealNameInfoDialog again = (RealNameInfoDialog) top();
        assertEquals("已成年", again.realNameStatusView.getText().toString());
        again.bottomButton.performClick();
        // A second modification is refused on the device, and the info screen stays on top.
        assertEquals("您的账号已修改过一次实名，不允许再次修改！", ShadowToast.getTextOfLatestToast());
        assertSame(again, top());
        // The backend also refuses a second change, returning code 2.
        assertEquals(2, ConnectionUtil.getInstance(game).realNameAuth(UserManager.getInstance(game).getToken(), "孙七", ADULT, null, null, "").getCodeNumber());
    }

    @Test
    public void verifiedAdultSeesTheChannelsPaysAndHearsNotPaid() throws Exception {
        loginVerified(ADULT);
        // The theme is changed before pay; assertDark below checks the channel text is still
        // readable.
        game.setTheme(android.R.style.Theme_DeviceDefault); // a dark game theme stays out of the pay screen
        pay();
        RealNameTipDialog notice = await(RealNameTipDialog.class);
        // Even a verified adult sees this notice first; the channels load only after it is
        // confirmed.
        assertEquals("未成年人充值受限，请先完成实名认证。", notice.tipInfoView.getText().toString());
        notice.confirmButton.performClick();
        await(() -> screen.channelGroup.getChildCount() == 2 && screen.payButton.isEnabled());
        assertDark((RadioButton) screen.channelGroup.getChildAt(0));
        screen.payButton.performClick();
        // Code 0 with paid false means an order was created but not yet paid, and the screen has
        // been removed.
        assertEquals(0, heardCode());
        OrderResult result = (OrderResult) heard.get();
        assertFalse(result.paid);
        assertNull(screen.getParent());

        // A test's own call marks the order paid; queryOrder reports it.
        ConnectionUtil.getInstance(game).requestString(server.baseUrl() + "debug/pay?order=" + result.mGameOrderNum, null, 1);
        // heard is cleared so heardCode waits for the order query rather than reading the earlier
        // result.
        heard.set(null);
        HttpRequests.getInstance().queryOrder(game, UserManager.getInstance(game).getToken(), result.mGameOrderNum, heard::set);
        assertEquals(0, heardCode());
        assertTrue(((OrderResult) heard.get()).paid);
    }

    @Test
    public void cancelAsksForConfirmationThenTellsTheGame() throws Exception {
        loginVerified(ADULT);
        pay();
        await(RealNameTipDialog.class).confirmButton.performClick();
        screen.findViewById(R.id.pay_close).performClick();
        PayTipDialog tip = await(PayTipDialog.class);
        // The sure button closes only the tip and leaves the pay screen; the cancel button ends
        // the payment with CODE_CANCELLED.
        tip.sureButton.performClick();
        assertFalse(tip.isShowing());
        assertTrue(screen.getParent() != null);
        screen.findViewById(R.id.pay_close).performClick();
        await(PayTipDialog.class).cancelButton.performClick();
        assertEquals(PayLayout.CODE_CANCELLED, heardCode());
        assertNull(screen.getParent());
    }

    @Test
    public void minorIsStoppedBeforeAnyOrderWithTheNotice() throws Exception {
        loginVerified(MINOR);
        pay();
        // A minor is refused with CODE_REAL_NAME before any order; the notice then shows the
        // remaining play time.
        assertEquals(PayLayout.CODE_REAL_NAME, heardCode());
        assertNull(screen.getParent());
        RealNameTipDialog notice = await(RealNameTipDialog.class);
        assertEquals("剩余游戏时长：60分钟", notice.surplusTimeView.getText().toString());
    }

    @Test
    public void pendingPlayerIsStoppedBeforeAnyOrderWithTheNotice() throws Exception {
        // The PENDING number leaves the player pending, and the info screen says so.
        form(login(), PENDING).findViewById(R.id.confirm_btn).performClick();
        RealNameInfoDialog info = await(RealNameInfoDialog.class);
        assertEquals("认证中", info.realNameStatusView.getText().toString());
        info.onBackPressed();
        pay();
        GovAuthingDialog notice = await(GovAuthingDialog.class);
        assertTrue(texts(notice).contains("请等待中宣部返回实名结果"));
        // The notice's 我知道了 button is what ends the payment with CODE_REAL_NAME.
        notice.findViewById(R.id.gov_authing_i_know).performClick();
        assertEquals(PayLayout.CODE_REAL_NAME, heardCode());
        assertNull(screen.getParent());
    }

    @Test
    public void unverifiedPlayerAtPayIsToldAndTheKnowButtonEndsThePayment() throws Exception {
        // finishFlow closes the prompt's flow without verifying, so the player reaches pay
        // unverified.
        DialogManager.finishFlow(login().activity);
        pay();
        PreRealNameDialog prompt = await(PreRealNameDialog.class);
        // At pay the prompt's second button reads 我知道了, which ends the payment with
        // CODE_REAL_NAME.
        assertEquals("我知道了", prompt.nextTimeButton.getText().toString());
        assertWhole(prompt.nextTimeButton); // under the longer text too
        prompt.nextTimeButton.performClick();
        assertEquals(PayLayout.CODE_REAL_NAME, heardCode());
        assertNull(top());
        assertNull(screen.getParent());
    }

    @Test
    public void closingTheFormAtPayKeepsPayingShut() throws Exception {
        DialogManager.finishFlow(login().activity);
        pay();
        await(PreRealNameDialog.class).goButton.performClick();
        // Cancelling the form clears every dialog but leaves the pay button disabled, so no order
        // can be started.
        await(FullScreenRealNameDialog.class).onCancelled();
        assertNull(top());
        assertFalse(screen.payButton.isEnabled());
    }
}
