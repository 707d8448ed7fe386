/*
 * Shows the user's real-name verification details (name, ID number and contact phone) in a
 * floating dialog. onCreateView stores the hosting activity as context, inflates the layout and
 * calls initViews. initViews binds the views and click handlers, then starts loadRealNameInfo.
 * That method fetches the user detail with the stored token and fills the text views on the main
 * thread. Clicks either pop this fragment off the back stack or finish the whole activity.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.UserInfo;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

public class RealNameInfoFragment extends BaseFloatFragment implements View.OnClickListener {

    /**
     * The hosting activity, assigned in onCreateView; every ResourceUtil lookup and the HTTP
     * request depend on it being set first.
     */
    public Context context;
    public ImageView closeButton;
    public ImageView backButton;
    public TextView nameText;
    public TextView contactText;
    public TextView numberText;
    public LinearLayout blankLayout;

    @Override
    public String getFragmentTag() {
        return "FRNI";
    }

    public final void loadRealNameInfo() {
        try {
            DialogUtil.showLoading(context, false);
            // The loading indicator is shown before the request and hidden in the callback whether
            // the result succeeds or fails.
            HttpRequests.getInstance().getUserDetail(context, UserManager.getInstance(context).getToken(), new IBaseResultListener() {
                @Override
                public void onResult(BaseResult baseResult) {
                    // The listener hands back a BaseResult that is cast to UserInfo; a null result
                    // survives the cast and is handled by the check below.
                    final UserInfo userInfo = (UserInfo) baseResult;
                    // The view updates are posted to the main thread, so they do not depend on
                    // which thread delivers the callback.
                    Utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                DialogUtil.hideLoading();
                                if (userInfo != null && userInfo.isSuccess()) {
                                    nameText.setText(userInfo.realname);
                                    numberText.setText(userInfo.idCard);
                                    // When Utils.replacePhone returns null or an empty string, the
                                    // contact field shows the no-bound-phone text instead.
                                    if (!TextUtils.isEmpty(Utils.replacePhone(userInfo.getPhoneNum()))) {
                                        contactText.setText(Utils.replacePhone(userInfo.getPhoneNum()));
                                    } else {
                                        contactText.setText(getString(ResourceUtil.getResId(context, R.string.zzsdk_no_bind_phone)));
                                    }
                                } else {
                                    // Reached when the result is null or isSuccess() is false; the
                                    // text views keep their layout values.
                                    Utils.showToast(getString(ResourceUtil.getResId(context, R.string.zzsdk_get_info_fail)));

                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    public final void initViews(View view) {
        try {
            closeButton = view.findViewById(ResourceUtil.getResId(context, R.id.iv_close));
            closeButton.setOnClickListener(this);
            blankLayout = view.findViewById(ResourceUtil.getResId(context, R.id.blank));
            blankLayout.setOnClickListener(this);
            backButton = view.findViewById(ResourceUtil.getResId(context, R.id.iv_back));
            backButton.setOnClickListener(this);

            nameText = view.findViewById(ResourceUtil.getResId(context, R.id.tv_verify_name));
            numberText = view.findViewById(ResourceUtil.getResId(context, R.id.iv_verify_number));
            contactText = view.findViewById(ResourceUtil.getResId(context, R.id.iv_contact_text));

            // Runs only after the three text views are bound, so the callback can write into them.
            loadRealNameInfo();
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        // IDs are resolved through ResourceUtil, the same way as in initViews, so these
        // comparisons match the bound views.
        if (viewId == ResourceUtil.getResId(context, R.id.iv_back)) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (viewId == ResourceUtil.getResId(context, R.id.iv_close) ||
                viewId == ResourceUtil.getResId(context, R.id.blank)) {
            // Close and the blank area both finish the activity; passing 0 and 0 to
            // overridePendingTransition suppresses the exit animation.
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }
        // Every click is tracked, after the navigation action has run.
        TrackEvent.trackClick(v, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be assigned before the layout ID and the views are resolved, since both read
        // context.
        context = getActivity();

        Logger.d("FM...onCreateView");
        final int layoutViewId = ResourceUtil.getResId(context, R.layout.zzsdk_floatview_real_name_info);
        final View view = inflater.inflate(layoutViewId, container, false);

        initViews(view);
        return view;
    }
}
