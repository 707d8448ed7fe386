/*
 * Calls HttpRequests endpoints one after another against BackendStandIn and checks what each
 * answer carries, using StandInCase.call to block until each listener fires. Most calls use the
 * token from a phone login made first. The routing test points the base URL at a host that cannot
 * resolve and relies on Constants' host mapping to reach the local server. The last test checks
 * the error a bad token gets.
 */
package com.ralsatec.official.httplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralsatec.official.compat.CompatConstants;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.CodeResponse;
import com.ralsatec.official.entity.response.GameGiftResult;
import com.ralsatec.official.entity.response.GameListResponse;
import com.ralsatec.official.entity.response.GiftPkgResult;
import com.ralsatec.official.entity.response.RemindStatusResult;
import com.ralsatec.official.entity.response.TokenResponse;
import com.ralsatec.official.entity.response.UserListResult;
import com.ralsatec.official.util.Constants;

import org.junit.Test;

import java.util.HashMap;

/** The HttpRequests calls that no screen makes, and the routing and error rules of every call, against the backend stand-in. */
public class AccountCallsTest extends StandInCase {

    @Test
    public void callsNoScreenMakes() throws Exception {
        assertTrue(phoneLogin("13900000001").isSuccess());
        String token = users().getToken();
        assertTrue(call(l -> http.getRealNameCode(context, token, "张三", "11010119900307001X", l)).isSuccess());
        assertNotNull(code("13900000001"));
        assertTrue(call(l -> http.sendEmailCode(context, "p1@example.com", l)).isSuccess());
        // The code is read back from the server's debug endpoint and then verified, so sending and
        // verifying must use the same address.
        String code = code("p1@example.com");
        assertTrue(call(l -> http.verifyEmailCode(context, "p1@example.com", code, l)).isSuccess());
        TokenResponse auth = call(l -> http.authCode(context, "13900000001", "1", l));
        assertNotNull(auth.getToken());
        CodeResponse regCode = call(l -> http.regGetCode(context, l));
        assertFalse(regCode.getCode().isEmpty());
        assertTrue(call(l -> http.notifyZYCoin(context, "1001", l)).isSuccess());
        UserListResult list = call(l -> http.getSubList(context, token, "-1", l));
        String subUid = list.getUsers().get(0).getNickname();
        assertTrue(call(l -> http.activateAccount(context, token, subUid, "newpass1", l)).isSuccess());

        GameListResponse recent = call(l -> http.recentGame(context, token, l));
        assertEquals("星海远征", recent.games.get(0).gameName);
        GameGiftResult like = call(l -> http.youMayLikeGameDetail(context, token, l));
        assertEquals("山海小镇", like.gameDetail.gameName);
        assertTrue(like.gift.receiveAble);
        GiftPkgResult gift = call(l -> http.getYouMayLikeGameGift(context, token, l));
        assertTrue(gift.getGiftPkgCode().startsWith("GIFT"));
        assertTrue(call(l -> http.uploadIsFinishedReceivingCondition(context, token, l)).isSuccess());
        assertTrue(call(l -> http.kickOffReport(context, token, "other device", l)).isSuccess());
        // uploadTouristStatus must report the remind flag as well as success.
        RemindStatusResult remind = call(l -> http.uploadTouristStatus(context, 1, l));
        assertTrue(remind.isSuccess() && remind.hasCsRemind());
    }

    @Test
    public void hostMappingRoutesTheCall() throws Exception {
        // Names under the .invalid domain never resolve, so the call below succeeds only if the
        // host mapping routes it to 127.0.0.1.
        CompatConstants.baseUrl = "http://backend.invalid:" + server.port() + "/";
        HashMap<String, String> mapping = new HashMap<>();
        mapping.put("http://backend.invalid:" + server.port(), "127.0.0.1");
        Constants.setHostMapping(mapping);
        try {
            assertTrue(call(l -> http.getAnnouncementData(context, l)).isSuccess());
        } finally {
            // The mapping is static, so it is cleared even if the assertion fails, keeping later
            // tests on plain routing.
            Constants.setHostMapping(null);
        }
    }

    @Test
    public void badTokenOrCodeGetsItsError() throws Exception {
        BaseResult detail = call(l -> http.getUserDetail(context, "forged", l));
        // A token the server never issued gets back code 4 and the expired-login message, rather
        // than failing the request itself.
        assertEquals(4, detail.getCodeNumber());
        assertEquals("登录已失效，请重新登录", detail.getErrDesc());
    }
}
