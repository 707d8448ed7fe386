package com.ralsatec.official.httplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralsatec.official.compat.CompatConstants;
import com.ralsatec.official.entity.ChargeParams;
import com.ralsatec.official.entity.SessionInfo;
import com.ralsatec.official.entity.response.AccountInfoResponse;
import com.ralsatec.official.entity.response.AdultStatusResponse;
import com.ralsatec.official.entity.response.AntiAddictionResponse;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.CodeResponse;
import com.ralsatec.official.entity.response.GameGiftResult;
import com.ralsatec.official.entity.response.GameListResponse;
import com.ralsatec.official.entity.response.GameListResult;
import com.ralsatec.official.entity.response.GiftPkgResult;
import com.ralsatec.official.entity.response.NoticeResult;
import com.ralsatec.official.entity.response.OrderResult;
import com.ralsatec.official.entity.response.PaymentList;
import com.ralsatec.official.entity.response.RemindStatusResult;
import com.ralsatec.official.entity.response.TokenResponse;
import com.ralsatec.official.entity.response.UserInfo;
import com.ralsatec.official.entity.response.UserListResult;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;

/** The remaining HttpRequests calls, a group of calls a test, against the backend stand-in. */
public class AccountCallsTest extends StandInCase {

    private String accountLogin(String name) throws Exception {
        assertTrue(call(l -> http.register(context, name, "secret1", null, null, null, l)).isSuccess());
        assertTrue(call(l -> http.doLoginAccount(users(), null, name, "secret1", l)).isSuccess());
        return users().getToken();
    }

    @Test
    public void realName() throws Exception {
        assertTrue(phoneLogin("13900000001").isSuccess());
        String token = users().getToken();
        AdultStatusResponse before = call(l -> http.getRealNameState(context, users().getUserId(), token, l));
        assertFalse(before.icStat);
        assertTrue(call(l -> http.getRealNameCode(context, token, "张三", "11010119900307001X", l)).isSuccess());
        assertNotNull(code("13900000001"));

        String tenYearsOld = "110101" + LocalDate.now().minusYears(10).format(DateTimeFormatter.BASIC_ISO_DATE) + "0011";
        AntiAddictionResponse auth = ConnectionUtil.getInstance(context).realNameAuth(token, "张三", tenYearsOld, "", "", "");
        assertTrue(auth.isSuccess());
        assertEquals(0, auth.getIsAdult());
        AdultStatusResponse after = call(l -> http.getRealNameState(context, users().getUserId(), token, l));
        assertTrue(after.icStat && !after.isAdult);
        // Callers read the detail as a UserInfo.
        UserInfo detail = call(l -> http.getUserDetail(context, token, l));
        assertEquals("张三", detail.realname);
        assertEquals(60, detail.surplusOnlineTime);
    }

    @Test
    public void email() throws Exception {
        String token = accountLogin("mailer01");
        assertTrue(call(l -> http.sendEmailCode(context, "p1@example.com", l)).isSuccess());
        String code = code("p1@example.com");
        assertTrue(call(l -> http.verifyEmailCode(context, "p1@example.com", code, l)).isSuccess());
        assertTrue(call(l -> http.bindEmail(context, "p1@example.com", code, l)).isSuccess());
        UserInfo detail = call(l -> http.getUserDetail(context, token, l));
        assertEquals("p1@example.com", detail.email);
    }

    @Test
    public void phone() throws Exception {
        String token = accountLogin("phoner01");
        assertTrue(call(l -> http.getCode(context, token, "13900000002", l)).isSuccess());
        String bindCode = code("13900000002");
        assertTrue(call(l -> http.bindPhoneNum(context, token, "13900000002", bindCode, "", null, l)).isSuccess());
        // Changing it: the old phone is checked first, then the new one gets its own code.
        assertTrue(call(l -> http.getPhoneCode(context, "13900000002", "phoner01", 5, l)).isSuccess());
        String oldCode = code("13900000002");
        assertTrue(call(l -> http.verifyPhoneCode(context, "13900000002", oldCode, "", 5, l)).isSuccess());
        assertTrue(call(l -> http.getPhoneCode(context, "13900000003", "phoner01", 5, l)).isSuccess());
        String newCode = code("13900000003");
        assertTrue(call(l -> http.changePhone(context, token, "13900000003", newCode, "", 1, l)).isSuccess());
        assertTrue(call(l -> http.findPwdGetCode(context, "13900000003", l)).isSuccess());
        TokenResponse auth = call(l -> http.authCode(context, "13900000003", "1", l));
        assertNotNull(auth.getToken());
        CodeResponse regCode = call(l -> http.regGetCode(context, l));
        assertFalse(regCode.getCode().isEmpty());
    }

    @Test
    public void payOrder() throws Exception {
        String token = accountLogin("payer001");
        ChargeParams params = new ChargeParams();
        params.gameOrderNum = "G-1";
        params.productName = "60钻石";
        params.amount = 600;
        PaymentList channels = call(l -> http.getPaymentList(context, params, l));
        assertEquals("支付宝", channels.channels[0].name);
        ResultRequest order = call(l -> http.charge(context, 1, params, l));
        String orderNo = order.mGameOrderNum;
        assertFalse(((OrderResult) call(l -> http.queryOrder(context, token, orderNo, l))).paid);
        assertTrue(call(l -> http.notifyZYCoin(context, "1001", l)).isSuccess());
    }

    @Test
    public void subAccountsAndDeletion() throws Exception {
        String token = accountLogin("owner001");
        AccountInfoResponse passCard = call(l -> http.getPassCardInfo(context, token, l));
        assertEquals("owner001", passCard.getAccountInfo().getPassCard());
        UserListResult list = call(l -> http.getSubList(context, token, "-1", l));
        SessionInfo sub = list.getUsers().get(0);
        String subUid = sub.getNickname();
        assertTrue(call(l -> http.selectSubAccount(context, token, subUid, l)).isSuccess());
        assertTrue(call(l -> http.activateAccount(context, token, subUid, "newpass1", l)).isSuccess());

        UserListResult applied = call(l -> http.actionSub(context, token, "0", subUid, l));
        assertTrue(applied.getUsers().get(0).getEndTime() > applied.getUsers().get(0).getStartTime());
        assertTrue(call(l -> http.actionAccount(context, "0", token, l)).isSuccess());
        assertTrue(call(l -> http.actionAccount(context, "1", token, l)).isSuccess());
    }

    @Test
    public void gamesAndNotices() throws Exception {
        String token = accountLogin("gamer001");
        NoticeResult notices = call(l -> http.getAnnouncementData(context, l));
        assertEquals("开服公告", notices.notices.get("preNotice").get(0).title);
        GameListResult games = call(l -> http.getRecommendGameData(context, l));
        assertEquals("山海小镇", games.games.get(1).name);
        GameListResponse recent = call(l -> http.recentGame(context, token, l));
        assertEquals("星海远征", recent.games.get(0).gameName);
        GameGiftResult like = call(l -> http.youMayLikeGameDetail(context, token, l));
        assertEquals("山海小镇", like.gameDetail.gameName);
        assertTrue(like.gift.receiveAble);
        GiftPkgResult gift = call(l -> http.getYouMayLikeGameGift(context, token, l));
        assertTrue(gift.getGiftPkgCode().startsWith("GIFT"));
        assertTrue(call(l -> http.uploadIsFinishedReceivingCondition(context, token, l)).isSuccess());
        assertTrue(call(l -> http.kickOffReport(context, token, "other device", l)).isSuccess());
        RemindStatusResult remind = call(l -> http.uploadTouristStatus(context, 1, l));
        assertTrue(remind.isSuccess() && remind.hasCsRemind());

        ConnectionUtil connection = ConnectionUtil.getInstance(context);
        assertEquals(1, connection.loadResultConf().getAnnouncementConfig().status);
        assertFalse(connection.requestAppealInfo("1").getNormalContact().isEmpty());
        assertTrue(connection.updateDisplayToFriend(0).isSuccess());
    }

    @Test
    public void hostMappingRoutesTheCall() throws Exception {
        CompatConstants.baseUrl = "http://backend.invalid:" + server.port() + "/";
        HashMap<String, String> mapping = new HashMap<>();
        mapping.put("http://backend.invalid:" + server.port(), "127.0.0.1");
        Constants.setHostMapping(mapping);
        try {
            assertTrue(call(l -> http.getAnnouncementData(context, l)).isSuccess());
        } finally {
            Constants.setHostMapping(null);
        }
    }

    @Test
    public void badTokenOrCodeGetsItsError() throws Exception {
        BaseResult detail = call(l -> http.getUserDetail(context, "forged", l));
        assertEquals(4, detail.getCodeNumber());
        assertEquals("登录已失效，请重新登录", detail.getErrDesc());
    }
}
