/*
 * Logs a player in through the game's own login screen, taps the float ball that appears
 * afterwards, and checks the tabs and pages of the window the ball opens. The helper login returns
 * the ball as the last child of the game's decor view. The helper open builds FloatViewActivity
 * from the intent the tap started and stores it in controller and window. The helpers click, page
 * and text read those fields, so open must run first in each test. Results are checked through the
 * views, the SDK singletons, the test backend's replies or the game's own flags.
 */
package com.ralsatec.official.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.AccountCenterDialog;
import com.ralsatec.official.dialog.InputCodeDialog;
import com.ralsatec.official.dialog.LoginDialog;
import com.ralsatec.official.floatdlg.FloatViewActivity;
import com.ralsatec.official.floatdlg.fragment.ChangePhoneNewFragment;
import com.ralsatec.official.floatdlg.fragment.ChangePhoneOldFragment;
import com.ralsatec.official.floatdlg.fragment.MineFragment;
import com.ralsatec.official.service.FloatServiceUtil;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

/** The float ball and the float window, from the game's start and login against the stand-in. */
public class FloatWindowTest extends GameCase {
    /**
     * Kept beside window so a test can drive the activity through pause, stop and destroy after it
     * finishes; both fields are set only by open.
     */
    private ActivityController<FloatViewActivity> controller;
    private FloatViewActivity window;

    /** Logs in by an SMS code to phone (null: as the tourist); answers the float ball. */
    private View login(String phone) throws Exception {
        // The cast assumes the game opens on the SDK's login screen rather than on another dialog.
        LoginDialog login = (LoginDialog) startGame();
        // Without the protocol box ticked, login is refused with a toast and no result (see
        // LoginFlowTest.uncheckedProtocolBlocksLogin).
        login.protocolCheckBox.setChecked(true);
        if (phone == null) {
            login.findViewById(R.id.llytQuickLogin).performClick();
        } else {
            login.phoneInput.setText(phone);
            login.nextButton.performClick();
            // code(phone) asks the backend for the last code it sent, so it runs only after await
            // has seen the code dialog that nextButton requested.
            typeCode(await(InputCodeDialog.class).codeView, code(phone));
        }
        // The login result comes back through pool callbacks posted to the main looper, which
        // await keeps running.
        await(() -> game.loginResult != null);
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        // The ball is the view added to the game's window most recently;
        // ballShowsAfterLoginAndHidesFromSettings checks the same position after re-showing it.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Taps the ball and starts the window it asks for. */
    private void open(View ball) {
        ball.performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so each tap is
        // read once.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(FloatViewActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start, resume and visible, so the fragments and views exist once this
        // returns.
        controller = Robolectric.buildActivity(FloatViewActivity.class, intent).setup();
        window = controller.get();
    }

    private void click(int id) {
        window.findViewById(id).performClick();
        // Idling runs what the click posted, such as fragment transactions and UI callbacks,
        // before the caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    private Fragment page() {
        // A tab change commits its transaction later; without executing it here, findFragmentById
        // could still return the previous page.
        window.getSupportFragmentManager().executePendingTransactions();
        return window.getSupportFragmentManager().findFragmentById(R.id.tabview_fragment_container);
    }

    private String text(int id) {
        // The id must name a TextView, or the cast fails.
        return ((TextView) window.findViewById(id)).getText().toString();
    }

    @Test
    public void ballShowsAfterLoginAndHidesFromSettings() throws Exception {
        View ball = login(null);
        assertFalse(FloatServiceUtil.getInstance(game).isHidden());
        open(ball);
        click(R.id.float_mine_setting);
        Switch shown = window.findViewById(R.id.floatview_setting_hide_float_switch);
        assertTrue(shown.isChecked());
        shown.setChecked(false);
        // The state is read through the window's context here and through the game's context at
        // the end; both must report the same hidden flag.
        assertTrue(FloatServiceUtil.getInstance(window).isHidden());
        shown.setChecked(true);
        // Back on the game's window, not on the float window's.
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        // The context check proves the ball came back on the game's window and not on the float
        // window.
        assertSame(game, decor.getChildAt(decor.getChildCount() - 1).getContext());
        assertFalse(FloatServiceUtil.getInstance(game).isHidden());
    }

    @Test
    public void ballOpensTheWindowOnItsFirstTab() throws Exception {
        View ball = login(null);
        // Clearing wikiUrl before open makes the window hide its wiki tab, as checked two lines
        // below.
        Utils.getResultConf().getShareConfig().wikiUrl = "";
        open(ball);
        assertTrue(page() instanceof MineFragment);
        assertEquals(View.VISIBLE, window.findViewById(R.id.float_tab_share).getVisibility());
        assertEquals(View.GONE, window.findViewById(R.id.float_tab_wiki).getVisibility());
        // The tourist has no phone to change.
        assertEquals(View.GONE, window.findViewById(R.id.float_mine_change_phone).getVisibility());
        // While the window is open the game's sound is paused; it resumes only after the window
        // has been destroyed, not when it merely finishes.
        assertTrue(game.soundPaused);
        click(R.id.float_mine_account_center);
        // The account center opens as a dialog over the window; it is dismissed so the close
        // button can be reached.
        await(AccountCenterDialog.class).dismiss();
        click(R.id.iv_close);
        assertTrue(window.isFinishing());
        // isFinishing only marks the activity; the lifecycle must be stepped through destroy
        // before the game hears the window is gone.
        controller.pause().stop().destroy();
        assertFalse(game.soundPaused);
    }

    @Test
    public void recommendedGameGoesToTheGameOrItsDownload() throws Exception {
        open(login(null));
        click(R.id.float_tab_recommend);
        ListView list = window.findViewById(R.id.recommend_game_lv);
        // The adapter is set only when the recommended-games reply arrives, so the count can only
        // be checked after that.
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // A null view with position 0 and id 0 still fires the list's item listener for the first
        // entry.
        list.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("星海远征", text(R.id.rgd_game_name));
        assertWhole(window.findViewById(R.id.rgd_go_look));
        click(R.id.rgd_go_look);
        Intent download = shadowOf(window).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // With the game not installed, the button opens a VIEW intent on the backend's download
        // page for that game.
        assertEquals(server.baseUrl() + "page/download-1001", download.getDataString());

        ComponentName main = new ComponentName("com.example.starfleet", "com.example.starfleet.Main");
        // Registering a launcher activity for the game's package makes the same button start that
        // activity instead of the download page.
        shadowOf(window.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(window.getPackageManager()).addIntentFilterForActivity(main, launcher);
        click(R.id.rgd_go_look);
        assertEquals(main, shadowOf(window).getNextStartedActivity().getComponent());
    }

    @Test
    public void shareAndWikiPagesLoad() throws Exception {
        open(login(null));
        click(R.id.float_tab_share);
        // getLastLoadedUrl shows which page each WebView was told to load, without any page
        // actually being fetched.
        assertEquals(server.baseUrl() + "page/share", shadowOf((WebView) window.findViewById(R.id.wv_share)).getLastLoadedUrl());
        click(R.id.float_tab_wiki);
        assertEquals(server.baseUrl() + "page/wiki", shadowOf((WebView) window.findViewById(R.id.wv_wiki)).getLastLoadedUrl());
        click(R.id.iv_close);
        assertTrue(window.isFinishing());
    }

    @Test
    public void boundPhoneChangesWithTheOldAndTheNewCode() throws Exception {
        // A phone login, unlike the tourist, shows the change-phone row.
        open(login("13800000121"));
        click(R.id.float_mine_change_phone);
        ChangePhoneOldFragment old = (ChangePhoneOldFragment) page();
        assertWhole(old.getCodeButton);
        click(R.id.btnGetCode);
        await(() -> !old.getCodeButton.isEnabled());
        // Lowering countdownSeconds after the countdown has started brings the button back well
        // inside await's 30-second limit.
        old.countdownSeconds = 2;
        await(() -> old.getCodeButton.isEnabled());
        assertEquals("获取验证码", old.getCodeButton.getText().toString());
        ((EditText) window.findViewById(R.id.editTextPwd)).setText(code("13800000121"));
        click(R.id.btnNext);
        await(() -> page() instanceof ChangePhoneNewFragment);

        ((EditText) window.findViewById(R.id.editTextPhone)).setText("13800000122");
        click(R.id.btnGetCode);
        // The new page has its own btnGetCode under the same id; the old page has been replaced,
        // so findViewById finds the new button.
        await(() -> !window.findViewById(R.id.btnGetCode).isEnabled());
        ((EditText) window.findViewById(R.id.editTextPwd)).setText(code("13800000122"));
        click(R.id.btnNext);
        await(() -> page() instanceof MineFragment);
        // On success the window returns to MineFragment and UserManager holds the new number.
        assertEquals("13800000122", UserManager.getInstance(game).getPhone());
    }

    @Test
    public void settingsTogglesShowToFriendsOnTheStandIn() throws Exception {
        open(login(null));
        click(R.id.float_mine_setting);
        Switch friends = window.findViewById(R.id.floatview_setting_display_to_friend_switch);
        assertWhole(friends);
        assertWhole(window.findViewById(R.id.gift_detail_close));
        // Flipping whatever state the switch starts in keeps the test valid for either initial
        // value.
        boolean on = !friends.isChecked();
        friends.setChecked(on);
        // Constants.showToFriend changes only after the backend accepts the change.
        await(() -> Constants.showToFriend == on);
        HashMap<String, String> token = new HashMap<>();
        token.put("access_token", UserManager.getInstance(game).getToken());
        // The account info is fetched again with the user's token to confirm the backend stored
        // the switch value as "display".
        String detail = ConnectionUtil.getInstance(game).requestString(Constants.ApiEndpoint.ACCOUNT_INFO.url(), token, 1);
        assertEquals(on, new JSONObject(detail).getBoolean("display"));
    }

    @Test
    public void realNameInfoShowsTheMaskedRecord() throws Exception {
        View ball = login("13800000123");
        // The player is verified straight through ConnectionUtil before the window opens, so the
        // real-name page has a record to show.
        assertTrue(ConnectionUtil.getInstance(game).realNameAuth(UserManager.getInstance(game).getToken(), "张三",
                "110101199001011234", null, null, null).isSuccess());
        open(ball);
        click(R.id.float_mine_real_name);
        await(() -> "张三".equals(text(R.id.tv_verify_name)));
        // The 18-digit ID keeps its first 3 and last 4 digits with 11 stars between; the phone
        // 13800000123 keeps 3 and 4 digits with 4 stars.
        assertEquals("110***********1234", text(R.id.iv_verify_number));
        assertEquals("138****0123", text(R.id.iv_contact_text));
    }
}
