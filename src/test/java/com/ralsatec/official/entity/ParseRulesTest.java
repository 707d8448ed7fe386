/*
 * Checks how the response classes fill themselves from JSON. parse() hands a JSONObject to
 * parseJson and returns the same object, and each test then reads its getters or fields. The tests
 * cover the codes field and its texts, and data objects given nested or as an escaped string. They
 * also cover how server keys map onto SessionInfo and GameInfo, and a buildJson round trip.
 */
package com.ralsatec.official.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralsatec.official.entity.response.AccountInfoResponse;
import com.ralsatec.official.entity.response.AntiAddictionResponse;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.ErrDescResult;
import com.ralsatec.official.entity.response.GameListResult;
import com.ralsatec.official.entity.response.RemindStatusResult;
import com.ralsatec.official.entity.response.TokenResult;
import com.ralsatec.official.entity.response.UserListResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseRulesTest {

    /**
     * Generic over the result type, so each test gets its concrete class back without a cast.
     */
    private static <T extends BaseResult> T parse(T result, String json) throws Exception {
        result.parseJson(new JSONObject(json));
        return result;
    }

    @Test
    public void codesAndTheirTexts() throws Exception {
        BaseResult ok = parse(new BaseResult(), "{\"codes\":0}");
        assertTrue(ok.isSuccess());
        // A desc sent by the server is the text getErrDesc() returns.
        BaseResult failed = parse(new BaseResult(), "{\"codes\":1,\"desc\":\"密码错误\"}");
        assertFalse(failed.isSuccess());
        assertEquals(1, failed.getCodeNumber());
        assertEquals("密码错误", failed.getErrDesc());
        // Without a server text the table gives it, lined up by the offset.
        assertEquals("余额不足", parse(new ErrDescResult(), "{\"codes\":-2}").getErrDesc());
        // -1 gets no table text, so the fallback text carries the code in brackets.
        assertEquals("请求失败(-1)", parse(new ErrDescResult(), "{\"codes\":-1}").getErrDesc());
        // A reply that was never filled is no success.
        BaseResult empty = new BaseResult();
        // parseJson(null) must not throw and leaves the result unsuccessful.
        empty.parseJson(null);
        assertFalse(empty.isSuccess());
        // Real-name submissions waiting for the government check are accepted.
        assertTrue(parse(new AntiAddictionResponse(), "{\"codes\":101}").isSuccess());
        assertFalse(parse(new AntiAddictionResponse(), "{\"codes\":2}").isSuccess());
    }

    @Test
    public void remindStatusKeepsAnErrorReplyAndAMissingReminder() throws Exception {
        RemindStatusResult error = parse(new RemindStatusResult(), "{\"codes\":4,\"desc\":\"登录已失效\"}");
        assertEquals("登录已失效", error.getErrDesc());
        // data carries status but no reminder fields, so hasCsRemind() is false while the status
        // is still read.
        RemindStatusResult noReminder = parse(new RemindStatusResult(), "{\"codes\":0,\"data\":{\"status\":1}}");
        assertEquals(1, noReminder.getStatus());
        assertFalse(noReminder.hasCsRemind());
    }

    @Test
    public void accountInfoReadsEscapedDataString() throws Exception {
        // put() with a String makes data a JSON string, so toString() escapes its quotes and
        // AccountInfoResponse has to parse that inner string a second time.
        JSONObject reply = new JSONObject().put("codes", 0)
                .put("data", "{\"tel\":\"138****0000\",\"maxSubCount\":3,\"logoutCreateTime\":5}");
        AccountInfoResponse response = parse(new AccountInfoResponse(), reply.toString());
        assertEquals("138****0000", response.getAccountInfo().tel);
        assertEquals(3, response.getAccountInfo().maxSubCount);
        assertEquals(5L, response.getAccountInfo().logoutCreateTime);
        // logoutActionTime is absent from data and reads as -1, not 0.
        assertEquals(-1L, response.getAccountInfo().logoutActionTime);
    }

    @Test
    public void userListFillsWhatTheSubAccountScreensRead() throws Exception {
        // data is one object encoded as a string, not an array, yet getUsers() returns one entry
        // for it.
        UserListResult result = parse(new UserListResult(), "{\"codes\":0,\"data\":\"{\\\"name\\\":\\\"小号1\\\","
                + "\\\"uid\\\":\\\"u9\\\",\\\"regFlag\\\":6,\\\"logoutCreateTime\\\":10,\\\"logoutActionTime\\\":20}\"}");
        assertEquals(1, result.getUsers().size());
        SessionInfo info = result.getUsers().get(0);
        // The keys cross over: name fills getUserId() and uid fills getNickname(). regFlag becomes
        // the level, and the two logout times become the start and end times.
        assertEquals("小号1", info.getUserId());
        assertEquals("u9", info.getNickname());
        assertEquals(6, info.getLevel());
        assertEquals(10L, info.getStartTime());
        assertEquals(20L, info.getEndTime());
    }

    @Test
    public void gameListFillsWhatTheDetailPageReads() throws Exception {
        // descr1 and descr2 map to type and introduction, and images stays the raw comma-joined
        // string.
        GameListResult result = parse(new GameListResult(), "{\"codes\":0,\"data\":[{\"gameName\":\"G\","
                + "\"descr1\":\"RPG\",\"descr2\":\"intro\",\"images\":\"a,b\",\"pkgName\":\"p.g\",\"downUrl\":\"http://d\"}]}");
        GameInfo game = result.games.get(0);
        assertEquals("G", game.name);
        assertEquals("RPG", game.type);
        assertEquals("intro", game.introduction);
        assertEquals("a,b", game.previewImageUrls);
        assertEquals("p.g", game.packageName);
        assertEquals("http://d", game.downloadUrl);
    }

    @Test
    public void buildJsonParsesBackToTheSameResult() throws Exception {
        TokenResult token = parse(new TokenResult(), "{\"codes\":0,\"desc\":\"ok\",\"access_token\":\"t1\",\"expires_in\":7200}");
        // Parsing buildJson's output must give back the code, desc, token and expiry, so buildJson
        // has to write the same keys parseJson reads.
        TokenResult again = parse(new TokenResult(), token.buildJson().toString());
        assertTrue(again.isSuccess());
        assertEquals("ok", again.mErrorDesc);
        assertEquals("t1", again.getAccessToken());
        assertEquals(7200, again.expiresIn);
    }
}
