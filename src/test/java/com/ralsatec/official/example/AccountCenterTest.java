/*
 * Account centre tests run end to end through GameCase. Each test starts the example game and
 * opens SDK screens by calling the manager or clicking views. It waits for the expected dialog
 * with await() and checks texts and the backend's state through ConnectionUtil. The flows are the
 * centre before and after login, deleting a sub-account by SMS code and revoking it, and deleting
 * the pass card by password. Two more are refusing a wrong code or password, and choosing a
 * sub-account at login. SMS codes are taken from code() for the given phone.
 */
package com.ralsatec.official.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.dialog.AccountCenterDialog;
import com.ralsatec.official.dialog.AccountCenterTipsDialog;
import com.ralsatec.official.dialog.AccountLoginDialog;
import com.ralsatec.official.dialog.CustomNoticeDialog;
import com.ralsatec.official.dialog.LoginDialog;
import com.ralsatec.official.dialog.LogoutRetDialog;
import com.ralsatec.official.dialog.RealNameInfoDialog;
import com.ralsatec.official.dialog.SecurityVerifyDialog;
import com.ralsatec.official.dialog.SelectSubAccountDialog;
import com.ralsatec.official.dialog.SwitchSubAccountDialog;
import com.ralsatec.official.dialog.UnLogoutRetDialog;
import com.ralsatec.official.dialog.UnLogoutSubAccountDialog;
import com.ralsatec.official.dialog.UnrealLoginDialog;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.UserManager;

import org.junit.Test;

/** The account centre jobs: from the game's start and RalsaTecManager.showAccountCenter against the stand-in. */
public class AccountCenterTest extends GameCase {

    /** Starts the game and logs in an account with a password and, when phone is given, a bound phone. */
    private UserManager startWith(String account, String phone) throws Exception {
        startGame();
        UserManager users = UserManager.getInstance(game);
        // With a phone, a registration SMS code is requested before register(), which then gets
        // code(phone). Without one, register() gets null for both the phone and the code.
        if (phone != null) {
            ConnectionUtil.getInstance(game).requestResult(BaseResult.class, Constants.ApiEndpoint.LOGIN_PHONE_REGC.url(), 1, "phone", phone);
        }
        // The password secret10 is what the password check in passwordThenDeleteThePassCard types.
        assertTrue(users.register(account, "secret10", phone, phone == null ? null : code(phone), null).isSuccess());
        assertTrue(users.loginWithAccount(account, "secret10").isSuccess());
        return users;
    }

    /** The account centre's deletion row: the security check. */
    private SecurityVerifyDialog securityVerify() throws Exception {
        RalsaTecManager.showAccountCenter(game);
        await(AccountCenterDialog.class).findViewById(R.id.account_logout_layout).performClick();
        return await(SecurityVerifyDialog.class);
    }

    private static void tap(ViewGroup list, int row) {
        list.getChildAt(row * 2).performClick(); // each row is followed by a spacer
    }

    @Test
    public void accountCentreBeforeAndAfterLogin() throws Exception {
        startGame();
        RalsaTecManager.showAccountCenter(game);
        TextView tips = await(AccountCenterTipsDialog.class).findViewById(R.id.tips);
        Spanned text = (Spanned) tips.getText();
        // The first clickable span in the tips text is the deletion link; clicking it opens
        // UnrealLoginDialog.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("点击此处申请注销", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(tips);
        await(UnrealLoginDialog.class).onBackPressed();
        // Backing out of both dialogs clears them before the tourist login below.
        await(AccountCenterTipsDialog.class).onBackPressed();

        // Once a tourist is logged in, the same call opens AccountCenterDialog instead of the tips
        // dialog.
        UserManager.getInstance(game).loginWithTourist("0");
        RalsaTecManager.showAccountCenter(game);
        AccountCenterDialog centre = await(AccountCenterDialog.class);
        assertTrue(texts(centre).contains("账号中心"));
        centre.findViewById(R.id.modify_real_name_info_layout).performClick();
        // The param defaults to -1, so reading 0 shows the centre passed a status of 0.
        assertEquals(0, (int) await(RealNameInfoDialog.class).getParam("KEY_REAL_NAME_STATUS", -1));
    }

    @Test
    public void phoneCodeThenDeleteASubAccountAndRevoke() throws Exception {
        startWith("player12", "13900000002");
        SecurityVerifyDialog verify = securityVerify();
        // The bound phone is shown masked, keeping the first three and last four digits.
        assertEquals("139****0002", verify.phoneNumberEdit.getText().toString());
        assertDark(verify.findViewById(R.id.account_pwd_verify_rb));
        verify.getCodeButton.performClick();
        // The code button turns disabled after the click, so this waits until the request has been
        // made.
        await(() -> !verify.getCodeButton.isEnabled());
        verify.verificationCodeEdit.setText(code("13900000002"));
        verify.nextButton.performClick();
        SelectSubAccountDialog select = await(SelectSubAccountDialog.class);
        await(() -> texts(select).contains("小号1"));
        tap(select.subAccountLayout, 0);
        select.confirmButton.performClick();
        CustomNoticeDialog notice = await(CustomNoticeDialog.class);
        assertEquals(0, notice.noticeType);
        await(() -> notice.confirmButton.isEnabled()); // after its 6 s countdown
        notice.confirmButton.performClick();
        LogoutRetDialog ret = await(LogoutRetDialog.class);
        assertTrue(texts(ret).contains("注销申请已提交"));
        // The execute time is seven days after the apply time, in milliseconds: 7 * 24 * 3600 *
        // 1000 = 604800000.
        assertEquals(7 * 24 * 3600 * 1000L, ret.executeTime - ret.applyTime);

        ret.findViewById(R.id.logout_ret_btn).performClick();
        // The left frame button on the selection screen opens the revoke list.
        await(SelectSubAccountDialog.class).findViewById(R.id.zzsdk_frame_left).performClick();
        UnLogoutSubAccountDialog revoke = await(UnLogoutSubAccountDialog.class);
        await(() -> texts(revoke).contains("小号1"));
        revoke.subAccountList.getChildAt(0).performClick();
        revoke.findViewById(R.id.un_logout_confirm_btn).performClick();
        CustomNoticeDialog revokeNotice = await(CustomNoticeDialog.class);
        assertEquals(2, revokeNotice.noticeType);
        revokeNotice.confirmButton.performClick();
        await(UnLogoutRetDialog.class);
        String token = UserManager.getInstance(game).getToken();
        // After the revoke, the backend's first sub-account no longer has a positive start time.
        assertTrue(ConnectionUtil.getInstance(game).getSubList(token, "0").getUsers().get(0).getStartTime() <= 0);
    }

    @Test
    public void passwordThenDeleteThePassCard() throws Exception {
        UserManager users = startWith("player10", null);
        SecurityVerifyDialog verify = securityVerify();
        assertEquals(View.GONE, verify.securityVerifyGroup.getVisibility()); // no bound phone
        verify.pwdEdit.setText("secret10");
        verify.nextButton.performClick();
        SelectSubAccountDialog select = await(SelectSubAccountDialog.class);
        await(() -> select.logoutPassCardButton.getVisibility() == View.VISIBLE);
        select.logoutPassCardButton.performClick();
        CustomNoticeDialog notice = await(CustomNoticeDialog.class);
        assertEquals(1, notice.noticeType);
        // The button counts down from 6, so its text shows one digit from 1 to 6.
        assertTrue(notice.confirmButton.getText().toString().matches("我知道了（[1-6]）"));
        await(() -> notice.confirmButton.isEnabled());
        notice.confirmButton.performClick();
        assertTrue(texts(await(LogoutRetDialog.class)).contains("注销申请已提交"));
        // The pass card's logoutCreateTime turns positive once the deletion request is stored.
        assertTrue(ConnectionUtil.getInstance(game).getPassCardInfo(users.getToken()).getAccountInfo().logoutCreateTime > 0);
    }

    @Test
    public void wrongCodeOrPasswordIsRefused() throws Exception {
        startWith("player11", "13900000003");
        SecurityVerifyDialog verify = securityVerify();
        verify.getCodeButton.performClick();
        await(() -> !verify.getCodeButton.isEnabled());
        String code = code("13900000003");
        // Uses whichever of two codes is not the issued one, so the check fails whatever code was
        // sent.
        verify.verificationCodeEdit.setText(code.equals("000000") ? "111111" : "000000");
        verify.nextButton.performClick();
        // The error shows in a new dialog over verify; dismissing it returns to verify for the
        // password attempt.
        await(() -> top() != verify && top() != null && texts(top()).contains("验证码错误"));
        top().dismiss();

        ((RadioButton) verify.findViewById(R.id.account_pwd_verify_rb)).setChecked(true);
        verify.pwdEdit.setText("wrong10");
        verify.nextButton.performClick();
        await(() -> top() != verify && top() != null && texts(top()).contains("密码错误"));
    }

    @Test
    public void chooseASubAccountAtLogin() throws Exception {
        LoginDialog start = (LoginDialog) startGame();
        start.protocolCheckBox.setChecked(true);
        start.findViewById(R.id.llytPlatformLogin).performClick();
        AccountLoginDialog login = await(AccountLoginDialog.class);
        login.accountInput.setText("subplayer");
        login.passwordInput.setText("secret03");
        login.findViewById(R.id.btnLogin).performClick();
        SwitchSubAccountDialog choose = await(SwitchSubAccountDialog.class);
        await(() -> texts(choose).contains("牧师小号"));
        // No login result yet: the game is only told after a sub-account is confirmed.
        assertNull(game.loginResult);
        // Row 1 is the second sub-account; the final check expects it first in the list fetched
        // with the last login id.
        tap(choose.subAccountList, 1);
        choose.findViewById(R.id.confirm_btn).performClick();
        await(() -> game.loginResult != null);
        assertTrue(game.loginResult.isSuccess());
        String token = UserManager.getInstance(game).getToken();
        assertEquals("法师小号", ConnectionUtil.getInstance(game).getSubList(token, Constants.accountConfig.getLastLoginId()).getUsers().get(0).getUserId());
    }
}
