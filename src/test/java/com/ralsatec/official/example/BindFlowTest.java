/*
 * Drives the binding screens from a started game. A tourist quick login leads to
 * NewPhoneBindDialog, where a phone is bound by SMS code or the e-mail path is opened; the support
 * card is tested on its own. Codes are typed with typeCode, using code() for the one the backend
 * issued. Results are checked through toasts, the top dialog and the account details
 * ConnectionUtil fetches. The last test checks that bad input only shows a toast and leaves its
 * screen on top.
 */
package com.ralsatec.official.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.dialog.CallTipDialog;
import com.ralsatec.official.dialog.EmailBindDialog;
import com.ralsatec.official.dialog.EmailInputDialog;
import com.ralsatec.official.dialog.EmailResetDialog;
import com.ralsatec.official.dialog.EmailSuccessDialog;
import com.ralsatec.official.dialog.InputCodeDialog;
import com.ralsatec.official.dialog.LoginDialog;
import com.ralsatec.official.dialog.NewHelpSupportDialog;
import com.ralsatec.official.dialog.NewPhoneBindDialog;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone and an e-mail after a tourist login, and the support card, from the game's start. */
public class BindFlowTest extends GameCase {

    /** The login screen, in a game whose config asks for no real name (that prompt would come first). */
    private LoginDialog loginScreen() throws Exception {
        LoginDialog login = (LoginDialog) startGame();
        // Real name is switched off on the loaded config after startGame but before any login, so
        // the bind screen follows the tourist login directly.
        Utils.getResultConf().getConfig().realNameEnabled = 0;
        login.protocolCheckBox.setChecked(true);
        return login;
    }

    /** Quick game (the tourist) from the login screen; the SDK then offers to bind a phone. */
    private NewPhoneBindDialog touristLogin() throws Exception {
        LoginDialog login = loginScreen();
        // Quick login signs in as the tourist, and NewPhoneBindDialog is the screen awaited next.
        login.findViewById(R.id.llytQuickLogin).performClick();
        return await(NewPhoneBindDialog.class);
    }

    /** The e-mail now bound to the logged-in account, as the stand-in has it. */
    private String boundEmail() {
        // Fetches the detail from the backend with the current token on every call, instead of
        // reading local state.
        return ConnectionUtil.getInstance(game).getUserDetail(UserManager.getInstance(game).getToken()).email;
    }

    @Test
    public void touristBindsAPhoneWithItsSmsCode() throws Exception {
        NewPhoneBindDialog bind = touristLogin();
        assertTrue(game.loginResult.isSuccess());
        bind.phoneInput.setText("13800000021");
        bind.nextButton.performClick();
        InputCodeDialog input = await(InputCodeDialog.class);
        // The right code ends the flow: no dialog is left, a toast confirms it and UserManager
        // holds the new phone.
        typeCode(input.codeView, code("13800000021"));
        await(() -> top() == null);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000021", UserManager.getInstance(game).getPhone());
    }

    @Test
    public void bindAnEmailWithItsCode() throws Exception {
        // txtAlias on the phone screen switches to binding an e-mail.
        touristLogin().findViewById(R.id.txtAlias).performClick();
        EmailBindDialog bind = await(EmailBindDialog.class);
        bind.emailInput.setText("player21@example.com");
        bind.nextButton.performClick();
        InputCodeDialog input = await(InputCodeDialog.class);
        // Types a code other than the issued one. The flow returns to bind with a wrong-code
        // toast, so the retry below starts again from nextButton.
        typeCode(input.codeView, "000000".equals(code("player21@example.com")) ? "111111" : "000000");
        await(() -> bind == top() && "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        bind.nextButton.performClick();
        typeCode(await(InputCodeDialog.class).codeView, code("player21@example.com"));
        EmailSuccessDialog done = await(EmailSuccessDialog.class);
        assertTrue(texts(done).contains("已绑定邮箱：player21@example.com"));
        // Success closes the bind dialog, leaving EmailSuccessDialog on its own.
        assertFalse(bind.isShowing());
        assertEquals("player21@example.com", boundEmail());
    }

    @Test
    public void replaceABoundEmail() throws Exception {
        LoginDialog login = loginScreen();
        // This device's tourist has an e-mail already.
        UserManager.getInstance(game).loginWithTourist("0");
        ConnectionUtil net = ConnectionUtil.getInstance(game);
        // The e-mail is bound through the network calls before quick login, so the e-mail row
        // later leads to EmailResetDialog instead of EmailBindDialog.
        net.sendEmailCode("old22@example.com");
        assertTrue(net.bindEmail("old22@example.com", code("old22@example.com")).isSuccess());
        login.findViewById(R.id.llytQuickLogin).performClick();

        await(NewPhoneBindDialog.class).findViewById(R.id.txtAlias).performClick();
        EmailResetDialog reset = await(EmailResetDialog.class);
        assertTrue(texts(reset).contains("old22@example.com"));
        reset.findViewById(R.id.btnNext).performClick();
        EmailInputDialog input = await(EmailInputDialog.class);
        input.emailInput.setText("new22@example.com");
        input.nextButton.performClick();
        typeCode(await(InputCodeDialog.class).codeView, code("new22@example.com"));
        await(EmailSuccessDialog.class);
        // Both the reset and the input dialog are closed once the new e-mail is bound.
        assertFalse(reset.isShowing() || input.isShowing());
        assertEquals("new22@example.com", boundEmail());
    }

    @Test
    public void supportCardCopiesWeChatAndOpensTheCallTip() throws Exception {
        startGame();
        RalsaTecManager.showHelpSupport(game);
        NewHelpSupportDialog card = await(NewHelpSupportDialog.class);
        card.findViewById(R.id.layoutWeChat).performClick();
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clicking layoutWeChat copies the support account name to the clipboard as its first clip
        // item.
        assertEquals("gamepublisher_kf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        card.findViewById(R.id.layoutCall).performClick();
        CallTipDialog tip = await(CallTipDialog.class);
        assertTrue(texts(tip).contains("4000000000"));
        tip.findViewById(R.id.btnSure).performClick();
        // Confirming the tip starts an ACTION_DIAL intent with a tel: URI, which opens the dialer
        // without placing a call, and the card stays on top.
        Intent dial = Shadows.shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertSame(card, top());
    }

    @Test
    public void emptyOrMalformedInputShowsItsMessageAndSendsNothing() throws Exception {
        NewPhoneBindDialog phone = touristLogin();
        // Empty input and a seven-digit number both fail the 11-digit check with the same toast.
        for (String typed : new String[]{"", "1380000"}) {
            phone.phoneInput.setText(typed);
            phone.nextButton.performClick();
            assertEquals("请输入11位有效手机号", ShadowToast.getTextOfLatestToast());
        }
        phone.findViewById(R.id.txtAlias).performClick();
        EmailBindDialog email = await(EmailBindDialog.class);
        email.nextButton.performClick();
        assertEquals("请输入邮箱地址", ShadowToast.getTextOfLatestToast());
        email.emailInput.setText("player23@example");
        email.nextButton.performClick();
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        // Waits, then drains the main looper so any delayed work has run; the e-mail screen is
        // still on top, so no code screen opened.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertSame(email, top());
    }
}
