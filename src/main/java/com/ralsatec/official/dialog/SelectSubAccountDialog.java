/*
 * Presents the sub-accounts reachable with a temporary access token so the user can pick one and
 * go on to a notice dialog, or open the pass-card notice or the undo dialog instead. Each showing
 * resets the screen in onShown, then chains two requests: loadPassCard fetches pass-card info, and
 * only a non-empty pass card makes onPassCardResult call loadSubList. Both request callbacks are
 * moved to the main thread before any view is touched. Rows are built in code by showSubAccounts.
 * Clicking a row stores its nickname in selectedSubUid, which onClick requires before opening the
 * confirm notice.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.SessionInfo;
import com.ralsatec.official.entity.response.AccountInfoResponse;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.UserListResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectSubAccountDialog extends BaseViewDialog {

    public LinearLayout subAccountLayout;
    /**
     * Holds one check icon per row built by showSubAccounts. onSubAccountSelected hides all of
     * them and then shows the clicked one, so at most one row looks selected.
     */
    public List<ImageView> selectedIcons;
    public FancyButton confirmButton;
    public FancyButton logoutPassCardButton;
    /**
     * Read from the KEY_TEMP_ACCESS_TOKEN argument. It is passed to both requests and to every
     * dialog opened from here. It stays null when the argument is absent.
     */
    public String accessToken;
    /**
     * Holds the nickname of the chosen row, not the user id shown in its text. showSubAccounts
     * resets it to an empty string.
     */
    public String selectedSubUid; // 选择的小号
    /**
     * These are static, so the size computed by the first instance is reused by every later
     * instance of this class. Zero means not yet computed.
     */
    public static int cachedDialogWidth;
    public static int cachedDialogHeight;

    public SelectSubAccountDialog(Activity activity) {
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public SelectSubAccountDialog(Activity activity, int style) {
        super(activity, style);
    }

    @Override
    public void readArguments(Map<String, Object> params) {
        super.readArguments(params);

        accessToken = getParam("KEY_TEMP_ACCESS_TOKEN", null);
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_select_sub_account);
        setLeftButtonText("申请撤销注销");
        // The left header button opens the undo dialog and carries the same token along.
        setLeftButtonListener((v) -> onLogoutClick(v));
        confirmButton = findViewById(R.id.confirm_btn);
        // The dialog itself is the click listener for both buttons; onClick tells them apart by
        // view id.
        confirmButton.setOnClickListener(this);
        logoutPassCardButton = findViewById(R.id.logout_pass_card_btn);
        logoutPassCardButton.setOnClickListener(this);
        subAccountLayout = findViewById(R.id.sub_account_list_layout);
        selectedIcons = new ArrayList<>();
    }

    private void onLogoutClick(View v) {
        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
        params.put("KEY_TEMP_ACCESS_TOKEN", accessToken);
        DialogManager.showDialog(activity, UnLogoutSubAccountDialog.class, params);
    }

    private void onSubAccountSelected(ImageView selectedIcon, SessionInfo sessionInfo, View view) {
        for (ImageView icon : selectedIcons) {
            icon.setVisibility(View.GONE);
        }
        selectedIcon.setVisibility(View.VISIBLE);
        // The nickname, not the user id displayed on the row, is what the confirm step later sends
        // as sub_uid.
        selectedSubUid = sessionInfo.getNickname();
    }

    /**
     * Runs on the main thread. A null, failed or differently typed result is ignored silently,
     * leaving the empty placeholder from onShown in place.
     */
    private void onPassCardResult(BaseResult result) {
        setLoadingState(false);
        if (result != null && result.isSuccess() && (result instanceof AccountInfoResponse)) {
            AccountInfoResponse response = (AccountInfoResponse) result;
            // An empty pass card only hides the pass-card button. The sub list is then never
            // requested, so the confirm button stays disabled from onShown.
            if (!TextUtils.isEmpty(response.getAccountInfo().getPassCard())) {
                // Removes the placeholder added in onShown. showSubAccounts appends to whatever
                // the layout already holds, so without this the placeholder would sit above the
                // rows.
                subAccountLayout.removeAllViews();
                logoutPassCardButton.setEnabled(true);
                logoutPassCardButton.setBackgroundColor(Color.parseColor("#B7B7B7"));
                logoutPassCardButton.setVisibility(View.VISIBLE);
                // Second request in the chain. It runs only after a pass card exists.
                loadSubList();
            } else {
                logoutPassCardButton.setVisibility(View.GONE);
            }
        }
    }

    private void onSubListResult(BaseResult result) {
        // A successful UserListResult goes to showSubAccounts. Any other result shows its error
        // description as a toast.
        if (result != null && result.isSuccess() && (result instanceof UserListResult)) {
            UserListResult userListResult = (UserListResult) result;
            List<SessionInfo> userList = userListResult.getUsers();
            showSubAccounts(userList);
        } else {
            Utils.showToast(result.mErrorDesc);
        }
    }

    private void postSubListResult(final BaseResult result) {
        // Moves the callback onto the main thread before views are touched.
        Utils.runOnMainThread(() -> onSubListResult(result));
    }

    private void postPassCardResult(final BaseResult result) {
        Utils.runOnMainThread(() -> onPassCardResult(result));
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_select_sub_account;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Both notice dialogs opened below receive this same flag.
        final Boolean confirmButtonShowCountDown = Boolean.TRUE;
        int id = getViewId(view);
        if (id == R.id.confirm_btn) {
            // With no row chosen, selectedSubUid is empty because showSubAccounts resets it, so
            // only a toast appears and no dialog opens.
            if (TextUtils.isEmpty(selectedSubUid)) {
                Utils.showToast("请选择一个小号进行操作");
                return;
            }
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            // Notice type 0 carries sub_uid for the chosen sub-account. Type 1, from the pass-card
            // button below, carries only the token.
            params.put("KEY_NOTICE_TYPE", 0);
            params.put("KEY_BUTTON_SHOW_COUNT_DOWN", confirmButtonShowCountDown);
            params.put("KEY_TEMP_ACCESS_TOKEN", accessToken);
            params.put("sub_uid", selectedSubUid);
            DialogManager.showDialog(activity, CustomNoticeDialog.class, params);

        } else if (id == R.id.logout_pass_card_btn) {
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("KEY_NOTICE_TYPE", 1);
            params.put("KEY_BUTTON_SHOW_COUNT_DOWN", confirmButtonShowCountDown);
            params.put("KEY_TEMP_ACCESS_TOKEN", accessToken);
            DialogManager.showDialog(activity, CustomNoticeDialog.class, params);
        }
    }

    @Override
    public int getMaxWidth() {
        // The width is computed once and then served from the static cache.
        if (cachedDialogWidth > 0) {
            return cachedDialogWidth;
        }
        // The ratio shrinks the size on screens denser than 480 dpi and is capped at 1 below that.
        // At 640 dpi it is 0.75; at 320 dpi it is capped to 1.
        float deviceRatio = 480 / (float) displayMetrics.densityDpi;
        if (deviceRatio > 1) {
            deviceRatio = 1;
        }
        // Uses the shorter screen side, so the result is the same in either orientation.
        final int horizontalScreenSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // For example, at 480 dpi on a 1080x2340 screen: 1080 * 1 * 0.8 = 864, and the smaller of
        // that and dp(270) becomes the width.
        cachedDialogWidth = Math.min((int) (horizontalScreenSize * deviceRatio * 0.8), dp(270));
        // Keeps the width from ever exceeding the short screen side.
        if (cachedDialogWidth > horizontalScreenSize) {
            cachedDialogWidth = horizontalScreenSize;
        }
        return cachedDialogWidth;
    }

    @Override
    public int getMaxHeight() {
        if (cachedDialogHeight > 0) {
            return cachedDialogHeight;
        }
        float deviceRatio = 480 / (float) displayMetrics.densityDpi;
        if (deviceRatio > 1) {
            deviceRatio = 1;
        }
        final int horizontalScreenSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Same steps as the width, but with factor 0.9 and a dp(360) cap. On a 1080-pixel short
        // side at 480 dpi this gives 972 before the cap.
        cachedDialogHeight = Math.min((int) (horizontalScreenSize * deviceRatio * 0.9), dp(360));
        if (cachedDialogHeight > horizontalScreenSize) {
            cachedDialogHeight = horizontalScreenSize;
        }
        return cachedDialogHeight;
    }

    /**
     * Resets the selection first. An empty list adds the placeholder. Otherwise it enables the
     * confirm button and appends one row per sub-account, each followed by a 4dp spacer.
     */
    public final void showSubAccounts(List<SessionInfo> subUsers) {
        selectedSubUid = "";
        if (subUsers.size() <= 0) {
            // With no sub-accounts the confirm button keeps the disabled state set in onShown.
            subAccountLayout.addView(createEmptyView());
        } else {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundColor(activity.getResources().getColor(ResourceUtil.getResId(activity, R.color.zzsdk_main_visual_color)));
            for (SessionInfo sessionInfo : subUsers) {
                LinearLayout accountItemLayout = new LinearLayout(activity);
                accountItemLayout.setOrientation(LinearLayout.HORIZONTAL);
                accountItemLayout.setPadding(dp(10), dp(6), dp(10), dp(6));
                accountItemLayout.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp(46));
                accountItemLayout.setLayoutParams(itemParams);
                accountItemLayout.setBackground(Utils.createRoundDrawable(activity.getResources()
                        .getColor(ResourceUtil.getResId(activity, R.color.zzsdk_round_drawable_bg_color)), 10));
                ImageView headView = new ImageView(activity);
                LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(dp(21), dp(21));
                headParams.setMarginEnd(dp(10));
                headView.setLayoutParams(headParams);
                headView.setBackgroundResource(ResourceUtil.getResId(activity, R.drawable.zzsdk_default_role_head_portrait));
                accountItemLayout.addView(headView);

                TextView subUserNameText = new TextView(activity);
                // The row text is the user id, while a click stores the nickname.
                subUserNameText.setText(sessionInfo.getUserId());
                subUserNameText.setTextColor(activity.getResources()
                        .getColor(ResourceUtil.getResId(activity, R.color.zzsdk_first_text_color)));
                subUserNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                subUserNameText.setMaxLines(1);
                LinearLayout.LayoutParams nicknameParams = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1);
                nicknameParams.setMarginEnd(dp(10));
                subUserNameText.setLayoutParams(nicknameParams);
                accountItemLayout.addView(subUserNameText);

                ImageView selectedIcon = new ImageView(activity);
                selectedIcon.setBackgroundResource(ResourceUtil.getResId(activity, R.drawable.zzsdk_icon_choose));
                LinearLayout.LayoutParams selectedParams = new LinearLayout.LayoutParams(dp(16), dp(16));
                selectedIcon.setLayoutParams(selectedParams);
                // The icon stays hidden until its row is clicked, so no row is preselected here.
                selectedIcon.setVisibility(View.GONE);
                accountItemLayout.addView(selectedIcon);

                selectedIcons.add(selectedIcon);
                // Each listener captures its own icon and SessionInfo, so a click selects exactly
                // that row.
                accountItemLayout.setOnClickListener((v) -> onSubAccountSelected(selectedIcon, sessionInfo, v));
                subAccountLayout.addView(accountItemLayout);

                View space = new View(activity);
                space.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp(4)));
                subAccountLayout.addView(space);
            }
        }
    }

    /**
     * Builds centred text with 50dp top padding. It is used both as the initial placeholder in
     * onShown and for an empty sub list.
     */
    public final TextView createEmptyView() {
        TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, dp(50), 0, 0);
        textView.setText("当前无小号可注销");
        textView.setTextColor(activity.getResources()
                .getColor(ResourceUtil.getResId(activity, R.color.zzsdk_first_text_color)));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        return textView;
    }

    public final void loadPassCard() {
        // The callback only posts the result. Handling happens on the main thread in
        // onPassCardResult.
        HttpRequests.getInstance().getPassCardInfo(activity, accessToken, (result) -> {
            this.postPassCardResult(result);
        });
    }

    public final void loadSubList() {
        HttpRequests.getInstance().getSubList(activity, accessToken, "0", (result) -> {
            this.postSubListResult(result);
        });
    }

    /**
     * Each time the dialog shows the screen is reset: both buttons are disabled, the placeholder is
     * shown, and the whole pass-card then sub-list chain reloads under the loading spinner.
     */
    @Override
    public void onShown() {
        super.onShown();
        setLoadingState(true);
        confirmButton.setEnabled(false);
        confirmButton.setDisableBackgroundColor(Color.parseColor("#B7B7B7"));
        logoutPassCardButton.setEnabled(false);
        logoutPassCardButton.setDisableBackgroundColor(Color.parseColor("#B7B7B7"));
        // Clears rows left from a previous showing before the placeholder goes in.
        // onPassCardResult removes the placeholder again once a pass card is found.
        subAccountLayout.removeAllViews();
        subAccountLayout.addView(createEmptyView());
        // Starts the request chain. The loading spinner is turned off in onPassCardResult.
        loadPassCard();
    }

    @Override
    public String toString() {
        // Returns a short fixed tag that does not depend on any state.
        return "SSAD";
    }
}
