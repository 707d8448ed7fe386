/*
 * Builds the float window's tab row and swaps one page at a time into the container. onCreate
 * always shows the mine and recommend tabs, and shows share and wiki only when the share config
 * has their addresses. It then opens the first tab through onClick and pauses the game's sound.
 * onDestroy resumes the sound and ends the dialog flow. The sound callback is read from
 * BaseActivity's shared params, so nothing happens when it is missing or of another type.
 */
package com.ralsatec.official.floatdlg;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.FloatSoundCallback;
import com.ralsatec.official.R;
import com.ralsatec.official.activity.BaseActivity;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.response.ClubConfig;
import com.ralsatec.official.floatdlg.fragment.BaseFloatFragment;
import com.ralsatec.official.floatdlg.fragment.MineFragment;
import com.ralsatec.official.floatdlg.fragment.RecommendGameFragment;
import com.ralsatec.official.floatdlg.fragment.ShareFragment;
import com.ralsatec.official.floatdlg.fragment.WikiFragment;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

/**
 * The float window the float ball opens: a tab row of the pages the SDK config enables (mine,
 * recommended games, share and wiki when their pages are set) and the container of the page.
 * The game's sound is paused (FloatSoundCallback) while it is open.
 */
public class FloatViewActivity extends FragmentActivity implements View.OnClickListener {
    /** Where CompatUtils.showFloatWindow keeps the game's FloatSoundCallback. */
    public static final String SOUND_CALLBACK = "com.ralsatec.official.float.callback";
    /**
     * The order lines up with the enabled array in onCreate, and index 0 is the tab opened first.
     */
    private static final int[] TABS = {R.id.float_tab_mine, R.id.float_tab_recommend, R.id.float_tab_share, R.id.float_tab_wiki};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getResId(this, R.layout.zzsdk_floatview_base_container));
        // Without a server config, a fresh ClubConfig's links decide the share and wiki tabs in
        // the same way.
        ClubConfig links = Utils.getResultConf() == null ? new ClubConfig() : Utils.getResultConf().getShareConfig();
        boolean[] enabled = {true, true, !TextUtils.isEmpty(links.shareUrl), !TextUtils.isEmpty(links.wikiUrl)};
        for (int i = 0; i < TABS.length; i++) {
            View tab = findViewById(ResourceUtil.getResId(this, TABS[i]));
            tab.setVisibility(enabled[i] ? View.VISIBLE : View.GONE);
            // Hidden tabs also get the listener, though a GONE view cannot be tapped.
            tab.setOnClickListener(this);
        }
        // Opens the mine page and colours its tab without a real click.
        onClick(findViewById(ResourceUtil.getResId(this, TABS[0])));
        soundPause(true);
    }

    /** A tab: its page replaces what the container shows, sub-pages included. */
    @Override
    public void onClick(View tab) {
        for (int id : TABS) {
            TextView each = (TextView) findViewById(ResourceUtil.getResId(this, id));
            // Only the tapped tab gets the selected colour. The cast assumes every tab view is a
            // TextView.
            each.setTextColor(getResources().getColor(ResourceUtil.getResId(this,
                    each == tab ? R.color.zzsdk_floatview_text_color_selected : R.color.zzsdk_floatview_text_color)));
        }
        int id = tab.getId();
        // Any id that is not matched, the mine tab included, gives the Mine page.
        BaseFloatFragment page = id == ResourceUtil.getResId(this, R.id.float_tab_recommend) ? RecommendGameFragment.newInstance()
                : id == ResourceUtil.getResId(this, R.id.float_tab_share) ? new ShareFragment()
                : id == ResourceUtil.getResId(this, R.id.float_tab_wiki) ? new WikiFragment() : new MineFragment();
        FragmentManager manager = getSupportFragmentManager();
        // Pops every back-stack entry first, so sub-pages pushed from the previous tab do not stay
        // under the new page.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The page code becomes the fragment's tag in the container.
        manager.beginTransaction().replace(R.id.tabview_fragment_container, page, page.getFragmentTag()).commit();
    }

    private void soundPause(boolean pause) {
        Object callback = BaseActivity.getSharedParams().get(SOUND_CALLBACK);
        if (callback instanceof FloatSoundCallback) {
            ((FloatSoundCallback) callback).onSoundPause(pause);
        }
    }

    @Override
    protected void onDestroy() {
        // Resumes the game's sound before DialogManager ends the flow of this activity.
        soundPause(false);
        DialogManager.finishFlow(this);
        super.onDestroy();
    }
}
