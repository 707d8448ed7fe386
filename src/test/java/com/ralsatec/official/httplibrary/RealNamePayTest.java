package com.ralsatec.official.httplibrary;

import static com.ralsatec.official.httplibrary.HelpScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.FullScreenModifyRealNameDialog;
import com.ralsatec.official.dialog.FullScreenRealNameDialog;
import com.ralsatec.official.dialog.GovAuthingDialog;
import com.ralsatec.official.dialog.PayTipDialog;
import com.ralsatec.official.dialog.PreRealNameDialog;
import com.ralsatec.official.dialog.RealNameInfoDialog;
import com.ralsatec.official.dialog.RealNameTipDialog;
import com.ralsatec.official.entity.ChargeParams;
import com.ralsatec.official.entity.response.AdultStatusResponse;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.OrderResult;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.layout.PayLayout;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Real-name verification after login and the pay screen, against the backend and billing stand-ins. */
public class RealNamePayTest extends StandInCase {
    static final String ADULT = "110101199001011234", ADULT2 = "110101198502023456", MINOR = "110101201501011234",
            PENDING = "110101199001019994";
    final AtomicReference<BaseResult> heard = new AtomicReference<>();

    Activity start() {
        Utils.appContext = context;
        Utils.resultConf = ConnectionUtil.getInstance(context).loadResultConf();
        Constants.noticeConfig = null;
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Dialog> T top(Class<T> type) throws Exception {
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return (T) ShadowDialog.getLatestDialog();
    }

    static void toast(String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    void verifyOnServer(String idCard) {
        assertTrue(ConnectionUtil.getInstance(context).realNameAuth(users().getToken(), "张三", idCard, null, null, "").isSuccess());
    }

    boolean verified() throws Exception {
        return this.<AdultStatusResponse>call(l -> http.getRealNameState(context, users().getUserId(), users().getToken(), l)).icStat;
    }

    PayLayout pay(Activity activity) {
        ChargeParams order = new ChargeParams();
        order.gameOrderNum = "G1";
        order.productName = "60钻石";
        order.amount = 600;
        return PayLayout.start(activity, order, heard::set);
    }

    int heardCode() throws Exception {
        await(() -> heard.get() != null);
        return heard.get().getCodeNumber();
    }

    @Test
    public void unverifiedPlayerIsPromptedAfterLoginAndVerifies() throws Exception {
        assertTrue(phoneLogin("13600000001").isSuccess());
        Activity activity = start();
        assertTrue(PreRealNameDialog.showIfUnverified(activity));
        PreRealNameDialog prompt = top(PreRealNameDialog.class);
        assertEquals("60分钟", prompt.surplusTimeView.getText().toString());
        prompt.goButton.performClick();
        FullScreenRealNameDialog form = top(FullScreenRealNameDialog.class);
        // The player has a bound phone: no phone rows.
        assertEquals(View.GONE, form.findViewById(R.id.phone_number_layout).getVisibility());
        form.realNameEt.setText("张三");
        form.cardIdEt.setText(ADULT);
        form.findViewById(R.id.confirm_btn).performClick();
        assertEquals("已成年", top(RealNameInfoDialog.class).realNameStatusView.getText().toString());
        assertTrue(verified());
        assertFalse(PreRealNameDialog.showIfUnverified(activity));
    }

    @Test
    public void phoneSwitchRequestsAndChecksTheCode() throws Exception {
        assertTrue(call(l -> http.quickLogin(users(), null, l, "0")).isSuccess());
        Activity activity = start();
        Utils.resultConf.realNamePhoneSwitch = 1;
        FullScreenRealNameDialog form = (FullScreenRealNameDialog) DialogManager.showDialog(activity, FullScreenRealNameDialog.class, null);
        assertEquals(View.VISIBLE, form.findViewById(R.id.phone_number_layout).getVisibility());
        form.realNameEt.setText("李四");
        form.cardIdEt.setText(ADULT);
        form.phoneNumberEt.setText("13600000002");
        form.getCodeButton.performClick();
        await(() -> !form.getCodeButton.isEnabled());
        form.verificationCodeEt.setText("000000".equals(code("13600000002")) ? "111111" : "000000");
        form.findViewById(R.id.confirm_btn).performClick();
        toast("验证码错误");
        assertFalse(verified());
        form.verificationCodeEt.setText(code("13600000002"));
        form.findViewById(R.id.confirm_btn).performClick();
        top(RealNameInfoDialog.class);
        assertTrue(verified());
    }

    @Test
    public void badIdOrEmptyNameShowsTheValidatorTextAndSendsNothing() throws Exception {
        assertTrue(call(l -> http.quickLogin(users(), null, l, "0")).isSuccess());
        Activity activity = start();
        Utils.resultConf.realNamePhoneSwitch = 1;
        FullScreenRealNameDialog form = (FullScreenRealNameDialog) DialogManager.showDialog(activity, FullScreenRealNameDialog.class, null);
        form.phoneNumberEt.setText("13600000003");
        form.getCodeButton.performClick();
        toast(LoginManager.realNameErrors[0]);
        form.findViewById(R.id.confirm_btn).performClick();
        toast(LoginManager.realNameErrors[0]);
        form.realNameEt.setText("王五");
        form.cardIdEt.setText("11010119900101");
        form.findViewById(R.id.confirm_btn).performClick();
        toast(LoginManager.realNameErrors[1]);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(form.isShowing());
        assertFalse(verified());
        String noCode = ConnectionUtil.getInstance(context).requestString(server.baseUrl() + "debug/code?to=13600000003", null, 1);
        assertTrue(noCode.contains("\"codes\":6"));
    }

    @Test
    public void infoScreenShowsEachStatusAndTheNameIsModifiedOnce() throws Exception {
        assertTrue(phoneLogin("13600000004").isSuccess());
        verifyOnServer(ADULT);
        Activity activity = start();
        String[] labels = {"未实名", "未成年", "已成年", "认证中"};
        for (int status = 0; status < 4; status++) {
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("KEY_REAL_NAME_STATUS", status);
            RealNameInfoDialog info = (RealNameInfoDialog) DialogManager.showDialog(activity, RealNameInfoDialog.class, params, true);
            assertEquals(labels[status], info.realNameStatusView.getText().toString());
            assertEquals(status == 0 || status == 2, info.bottomButton.isEnabled());
        }
        RealNameInfoDialog info = top(RealNameInfoDialog.class);
        DialogManager.finishFlow(activity);
        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
        params.put("KEY_REAL_NAME_STATUS", 2);
        info = (RealNameInfoDialog) DialogManager.showDialog(activity, RealNameInfoDialog.class, params);
        info.bottomButton.performClick();
        FullScreenModifyRealNameDialog modify = top(FullScreenModifyRealNameDialog.class);
        modify.realNameEt.setText("赵六");
        modify.cardIdEt.setText(ADULT2);
        modify.findViewById(R.id.confirm_btn).performClick();
        RealNameInfoDialog first = info;
        await(() -> ShadowDialog.getLatestDialog() instanceof RealNameInfoDialog && ShadowDialog.getLatestDialog() != first);
        RealNameInfoDialog again = top(RealNameInfoDialog.class);
        assertEquals("已成年", again.realNameStatusView.getText().toString());
        again.bottomButton.performClick();
        toast("您的账号已修改过一次实名，不允许再次修改！");
        assertTrue(ShadowDialog.getLatestDialog() == again);
        // The backend holds to it too.
        assertEquals(2, ConnectionUtil.getInstance(context).realNameAuth(users().getToken(), "孙七", ADULT, null, null, "").getCodeNumber());
    }

    @Test
    public void verifiedAdultSeesTheChannelsPaysAndHearsNotPaid() throws Exception {
        assertTrue(phoneLogin("13600000005").isSuccess());
        verifyOnServer(ADULT);
        Activity activity = start();
        Utils.resultConf.payIcValidate = 2;
        PayLayout screen = pay(activity);
        RealNameTipDialog notice = top(RealNameTipDialog.class);
        assertEquals("未成年人充值受限，请先完成实名认证。", notice.tipInfoView.getText().toString());
        notice.confirmButton.performClick();
        await(() -> screen.channelGroup.getChildCount() == 2 && screen.payButton.isEnabled());
        screen.payButton.performClick();
        assertEquals(0, heardCode());
        OrderResult result = (OrderResult) heard.get();
        assertFalse(result.paid);
        assertTrue(result.mGameOrderNum.startsWith("P"));
        assertNull(screen.getParent());
    }

    @Test
    public void aTestMarksTheOrderPaidAndQueryOrderReportsIt() throws Exception {
        assertTrue(phoneLogin("13600000006").isSuccess());
        ChargeParams order = new ChargeParams();
        order.amount = 100;
        String no = this.<ResultRequest>call(l -> http.charge(context, 1, order, l)).mGameOrderNum;
        assertFalse(this.<OrderResult>call(l -> http.queryOrder(context, users().getToken(), no, l)).paid);
        ConnectionUtil.getInstance(context).requestString(server.baseUrl() + "debug/pay?order=" + no, null, 1);
        assertTrue(this.<OrderResult>call(l -> http.queryOrder(context, users().getToken(), no, l)).paid);
    }

    @Test
    public void cancelAsksForConfirmationThenTellsTheGame() throws Exception {
        assertTrue(phoneLogin("13600000007").isSuccess());
        verifyOnServer(ADULT);
        Activity activity = start();
        PayLayout screen = pay(activity);
        top(RealNameTipDialog.class).confirmButton.performClick();
        screen.findViewById(R.id.pay_close).performClick();
        PayTipDialog tip = top(PayTipDialog.class);
        tip.sureButton.performClick();
        assertFalse(tip.isShowing());
        assertTrue(screen.getParent() != null);
        screen.findViewById(R.id.pay_close).performClick();
        top(PayTipDialog.class).cancelButton.performClick();
        assertEquals(PayLayout.CODE_CANCELLED, heardCode());
        assertNull(screen.getParent());
    }

    @Test
    public void minorOrPendingPlayerIsStoppedBeforeAnyOrderWithTheNotice() throws Exception {
        assertTrue(phoneLogin("13600000008").isSuccess());
        verifyOnServer(MINOR);
        Activity activity = start();
        Utils.resultConf.payIcValidate = 2;
        PayLayout screen = pay(activity);
        assertEquals(PayLayout.CODE_REAL_NAME, heardCode());
        assertNull(screen.getParent());
        RealNameTipDialog notice = top(RealNameTipDialog.class);
        assertEquals("剩余游戏时长：60分钟", notice.surplusTimeView.getText().toString());

        heard.set(null);
        LoginManager.instance = null;
        com.ralsatec.official.util.UserManager.instance = null;
        assertTrue(phoneLogin("13600000009").isSuccess());
        FullScreenRealNameDialog form = (FullScreenRealNameDialog) DialogManager.showDialog(activity, FullScreenRealNameDialog.class, null);
        form.realNameEt.setText("周八");
        form.cardIdEt.setText(PENDING);
        form.findViewById(R.id.confirm_btn).performClick();
        assertEquals("认证中", top(RealNameInfoDialog.class).realNameStatusView.getText().toString());
        DialogManager.finishFlow(activity);
        pay(activity);
        top(GovAuthingDialog.class).findViewById(R.id.gov_authing_i_know).performClick();
        assertEquals(PayLayout.CODE_REAL_NAME, heardCode());
    }

    @Test
    public void unverifiedPlayerAtPayIsToldAndTheKnowButtonEndsThePayment() throws Exception {
        assertTrue(phoneLogin("13600000010").isSuccess());
        Activity activity = start();
        Utils.resultConf.payIcValidate = 2;
        PayLayout screen = pay(activity);
        PreRealNameDialog prompt = top(PreRealNameDialog.class);
        assertEquals("我知道了", prompt.nextTimeButton.getText().toString());
        prompt.nextTimeButton.performClick();
        assertEquals(PayLayout.CODE_REAL_NAME, heardCode());
        assertFalse(prompt.isShowing());
        assertNull(screen.getParent());
    }
}
