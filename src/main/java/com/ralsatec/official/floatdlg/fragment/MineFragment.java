/*
 * Builds the float window's "mine" page: it inflates the layout, shows or hides each entry from
 * the SDK config and the stored phone, and sends every click to onClick. onClick either closes the
 * host Activity, swaps a sub-page into the tab container on the back stack, or opens the account
 * centre, and logs each click afterwards. The context field is set in onCreateView before bind or
 * onClick use it, so both depend on the view having been created first.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.response.ResultConfig;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

/**
 * The float window's first tab: entries to the account centre, the real-name info, the change of
 * the bound phone (when there is one) and the settings, as the SDK config enables them.
 */
public class MineFragment extends BaseFloatFragment implements View.OnClickListener {
    /**
     * Null until onCreateView runs; bind and onClick resolve every resource id through it.
     */
    public Context context;

    @Override
    public String getFragmentTag() {
        return "FM";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(ResourceUtil.getResId(context, R.layout.zzsdk_float_mine), container, false);
        // With no config loaded, a freshly built Config supplies the enable flags instead of
        // failing on null.
        ResultConfig.Config config = Utils.getResultConf() == null ? new ResultConfig.Config() : Utils.getResultConf().getConfig();
        bind(view, R.id.float_mine_account_center, config.accountEnabled != 0);
        bind(view, R.id.float_mine_real_name, config.realNameEnabled != 0);
        // TextUtils.isEmpty counts both null and "" as empty, so the change-phone entry shows only
        // when a real phone number is stored.
        bind(view, R.id.float_mine_change_phone, !TextUtils.isEmpty(UserManager.getInstance(context).getPhone()));
        bind(view, R.id.float_mine_setting, true);
        bind(view, R.id.iv_close, true);
        bind(view, R.id.blank, true);
        return view;
    }

    /**
     * Each id must exist in the inflated layout, or findViewById returns null. Entries hidden with
     * GONE still get the listener.
     */
    private void bind(View page, int id, boolean shown) {
        View view = page.findViewById(ResourceUtil.getResId(context, id));
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon and the blank area around the panel both end the host Activity, and the
        // zero transition removes the exit animation.
        if (id == ResourceUtil.getResId(context, R.id.iv_close) || id == ResourceUtil.getResId(context, R.id.blank)) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        } else if (id == ResourceUtil.getResId(context, R.id.float_mine_real_name)) {
            open(new RealNameInfoFragment());
        } else if (id == ResourceUtil.getResId(context, R.id.float_mine_change_phone)) {
            open(new ChangePhoneOldFragment());
        } else if (id == ResourceUtil.getResId(context, R.id.float_mine_setting)) {
            open(FloatSettingFragment.newInstance(UserManager.getInstance(context).getAccount()));
        } else if (id == ResourceUtil.getResId(context, R.id.float_mine_account_center)) {
            DialogManager.setDialogFlag(false);
            RalsaTecManager.showAccountCenter(getActivity());
        }
        // Runs after every branch, including close, so each tap is logged once its action has
        // started.
        TrackEvent.trackClick(v, this);
    }

    /** A sub-page over this one; its back button comes back here. */
    private void open(BaseFloatFragment page) {
        // Unlike the ids above, the container id is passed straight through without
        // ResourceUtil.getResId.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.tabview_fragment_container, page, page.getFragmentTag()).addToBackStack(null).commit();
    }
}
