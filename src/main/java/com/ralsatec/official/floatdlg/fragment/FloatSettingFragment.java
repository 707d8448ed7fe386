/*
 * Runs the settings page reached from the floating ball. onCreateView stores the activity as
 * context, inflates the layout and passes it to initViews, which sets the labels and switch states
 * and attaches this fragment as listener. onClick and onCheckedChanged read the context and
 * titleView fields, so they rely on that setup having run. The display-to-friend switch sends its
 * new state to the server on a background thread and copies it into Constants.showToFriend only on
 * success. The hide-float switch shows or hides the ball at once.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.ralsatec.official.FloatSoundCallback;
import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.activity.BaseActivity;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.compat.CompatUtils;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.ForgetPwdDialog;
import com.ralsatec.official.dialog.PeopleAppealDialog;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.floatdlg.FloatViewActivity;
import com.ralsatec.official.service.FloatServiceUtil;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtil;

/**
 * 悬浮球 -> 我的 -> 设置 页面
 */
public class FloatSettingFragment extends BaseFloatFragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	public TextView versionView;

	public Switch displayToFriendSwitch;
	public Switch hideFloatSwitch;

	public Context context;
	public int displayState;
	public ConnectionUtil connectionUtil;

	public TextView titleView;

	@Override
	public String getFragmentTag() {
		return "FMS";
	}

	/**
	 * The account is stored under the "account" key, which initViews reads back from
	 * getArguments().
	 */
	public static FloatSettingFragment newInstance(String account) {
		FloatSettingFragment fragment = new FloatSettingFragment();
		Bundle args = new Bundle();
		args.putString("account", account);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * All setup sits in one try, so if any lookup or cast throws, every step after it is skipped
	 * and the exception is dropped.
	 */
	public final void initViews(View view) {
		try {
			getArguments().getString("account");
			versionView = (TextView) view.findViewById(ResourceUtil.getResId(context, R.id.floatview_setting_sdk_version));
			versionView.setText("v3.6.9");

			view.findViewById(ResourceUtil.getResId(context, R.id.blank)).setOnClickListener(this);
			view.findViewById(ResourceUtil.getResId(context, R.id.gift_detail_close)).setOnClickListener(this);
			view.findViewById(ResourceUtil.getResId(context, R.id.gift_detail_back)).setOnClickListener(this);
			view.findViewById(ResourceUtil.getResId(context, R.id.floatview_setting_forget_pwd_rl)).setOnClickListener(this);
			CompatUtils.applyConfVisibility(view.findViewById(ResourceUtil.getResId(context, R.id.floatview_setting_forget_pwd_rl)));
			view.findViewById(ResourceUtil.getResId(context, R.id.floatview_setting_help_center_rl)).setOnClickListener(this);

			displayToFriendSwitch = (Switch) view.findViewById(ResourceUtil.getResId(context, R.id.floatview_setting_display_to_friend_switch));
			// The state is set before the listener is attached on the next lines, so this initial
			// setChecked does not start a server update.
			if (Constants.showToFriend) {
				displayToFriendSwitch.setChecked(true);
			} else {
				displayToFriendSwitch.setChecked(false);
			}
			displayToFriendSwitch.setOnCheckedChangeListener(this);

			hideFloatSwitch = (Switch) view.findViewById(ResourceUtil.getResId(context, R.id.floatview_setting_hide_float_switch));
			hideFloatSwitch.setOnCheckedChangeListener(this);

			// The listener is already attached here, so setChecked(true) runs onCheckedChanged and
			// calls tryShowFloat. setChecked(false) leaves the default unchecked state as it is,
			// so it fires nothing. When isShowFloat is false the switch stays unchecked.
			if (RalsaTecManager.isShowFloat()){
				// Checked means the ball is visible, so the switch takes the opposite of
				// isHidden().
				if (FloatServiceUtil.getInstance(getActivity()).isHidden()){
					hideFloatSwitch.setChecked(false);
				} else {
					hideFloatSwitch.setChecked(true);
				}
			}

			titleView = (TextView) view.findViewById(ResourceUtil.getResId(context, R.id.gift_detail_title));
		} catch (Exception e) {
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		context = getActivity();
		View view = inflater.inflate(ResourceUtil.getResId(context, R.layout.zzsdk_floatview_mine_setting), container, false);
		initViews(view);
		return view;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Tapping the blank area and tapping close act the same. Calling
		// overridePendingTransition(0, 0) after finish removes the exit animation.
		if (id == ResourceUtil.getResId(context, R.id.blank) || id == ResourceUtil.getResId(context, R.id.gift_detail_close)) {
			getActivity().finish();
			getActivity().overridePendingTransition(0, 0);
		} else if (id == ResourceUtil.getResId(context, R.id.gift_detail_back)) {
			// The page is detected by its title text. When the title reads the help-centre text,
			// back only restores the settings title. Any other title pops the fragment back stack.
			if (titleView.getText().toString().equals("帮助中心")) {
				titleView.setText("设置");
			} else {
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				fragmentManager.popBackStack();
			}
		} else if (id == ResourceUtil.getResId(context, R.id.floatview_setting_forget_pwd_rl)) {// 忘记密码
			DialogManager.setDialogFlag(false);
			DialogManager.showDialog(getActivity(), ForgetPwdDialog.class, DialogManager.newParams(), false);
		} else if (id == ResourceUtil.getResId(context, R.id.floatview_setting_help_center_rl)) {// 申诉中心
			DialogManager.setDialogFlag(false);
			DialogManager.showDialog(getActivity(), PeopleAppealDialog.class, DialogManager.newParams());
		}
		// Every click is tracked after it is handled, including ids that no branch above matched.
		TrackEvent.trackClick(v, this);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The instance is fetched again on each change and kept in the field the worker thread
		// reads.
		connectionUtil = ConnectionUtil.getInstance(getActivity());
		int id = buttonView.getId();
		if (id == ResourceUtil.getResId(context, R.id.floatview_setting_display_to_friend_switch)) {
			if (isChecked) {
				// Example: turning the switch on gives displayState 1, and turning it off gives 0.
				displayState = 1;
			} else {
				displayState = 0;
			}

			// The anonymous Runnable can only capture an effectively final local, so the field is
			// copied here.
			final int state = displayState;
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Each toggle sends its own state, the one it writes to the flag on success.
					BaseResult result = connectionUtil.updateDisplayToFriend(state);
					// A null result counts as a failure. In that case the flag keeps its old value
					// and the result goes to DialogUtil with the stored context.
					if (result != null && result.isSuccess()) {
						Logger.d("修改成功");
						Constants.showToFriend = isChecked;
					} else {
						Logger.d("修改失败：" + (result == null ? null : result.getErrDesc()));
						DialogUtil.showResultError(context, result, null);
					}
				}
			}).start();
		} else if (id == ResourceUtil.getResId(context, R.id.floatview_setting_hide_float_switch)) {
			FragmentActivity activity = getActivity();
			// Checked shows the ball again and unchecked hides it. The value stored under
			// SOUND_CALLBACK is cast to FloatSoundCallback before being passed on.
			if (isChecked){
				// The game's sound callback stays with the ball (the window reads it when it closes).
				RalsaTecManager.tryShowFloat(activity, (FloatSoundCallback) BaseActivity.getSharedParams().get(FloatViewActivity.SOUND_CALLBACK));
			}else {
				RalsaTecManager.tryHideFloat(activity);
			}
		}
	}
}
