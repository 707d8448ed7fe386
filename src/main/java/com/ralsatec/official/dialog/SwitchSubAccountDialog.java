/*
 * Lists the current user's sub-accounts so one can be chosen and logged into, then hands control
 * back to LoginHistoryDialog. initView reads the token from UserManager and the account config
 * from Constants, then requests the sub list at once. The posted result builds rows that mark the
 * last-logged-in sub-account and preselect it. Confirm is throttled by RequestLimiter and sends
 * the selected nickname to selectSubAccount. On success it reopens LoginHistoryDialog with
 * key_auto_login set. The back key does nothing here.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.AccountConfig;
import com.ralsatec.official.entity.SessionInfo;
import com.ralsatec.official.entity.UserInfo;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.UserListResult;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.layout.MainLayout;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.RequestLimiter;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SwitchSubAccountDialog extends BaseViewDialog {

    /**
     * Received as an argument and passed back unchanged to LoginHistoryDialog, together with
     * userInfo.
     */
    public MainLayout mainLayout;

    public LinearLayout subAccountList;

    /**
     * Taken from the static Constants.accountConfig in initView. Its last login id decides which
     * row gets the badge and the preselection.
     */
    public AccountConfig accountConfig;

    public List<ImageView> selectedIcons;

    public UserInfo userInfo;
    public String accessToken;
    /**
     * Set either by the preselection in showSubAccounts or by a row click. It stays null when
     * neither happens, which blocks confirm.
     */
    public String selectedSubUid; // 选择的小号
    /**
     * These are static, so the first computed size is reused by every instance. Zero means not yet
     * computed.
     */
    public static int cachedDialogWidth;
    public static int cachedDialogHeight;

    public SwitchSubAccountDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void readArguments(Map<String, Object> params) {
        super.readArguments(params);
        mainLayout = (MainLayout) getParam("key_layout_main", null);
        userInfo = (UserInfo) getParam("key_user", null);
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_select_sub_account);
        accountConfig = Constants.accountConfig;
        // The token comes from the stored user session rather than from dialog arguments.
        accessToken = UserManager.getInstance(activity).getToken();

        findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.exit_pass_card_btn).setOnClickListener(this);
        subAccountList = (LinearLayout) findViewById(R.id.sub_account_list);
        selectedIcons = new ArrayList<>();
        // The list is requested once, when the view is built, not on each showing.
        loadSubList();
    }

    private void onSelectResult(BaseResult result) {
        if (result != null && result.isSuccess()) {
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("key_user", userInfo);
            // The true key_auto_login flag is the only difference from the parameters used by the
            // exit path.
            params.put("key_auto_login", true);
            params.put("key_layout_main", mainLayout);
            DialogManager.showDialog(activity, LoginHistoryDialog.class, params, true);
        } else {
            Utils.showToast(result.mErrorDesc);
        }
    }

    private void postSelectResult(final BaseResult result) {
        Utils.runOnMainThread(() -> onSelectResult(result));
    }


    private void onSelectSubClick(ImageView selectedIcon, SessionInfo sessionInfo, View view) {
        for (ImageView icon : selectedIcons) {
            // Uses INVISIBLE rather than GONE, so every row keeps room for the icon and the name
            // width does not shift as the selection moves.
            icon.setVisibility(View.INVISIBLE);
        }
        selectedIcon.setVisibility(View.VISIBLE);
        selectedSubUid = sessionInfo.getNickname();
    }

    private void onSubListResult(BaseResult result) {
        // A successful UserListResult builds the rows. Any other result shows its error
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

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_switch_sub_account;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = getViewId(view);
        if (id == R.id.confirm_btn) {
            // Taps inside the limiter window are dropped with only a log line.
            if (RequestLimiter.isLimited(RequestLimiter.Limit.SELECT_SUB)) {
                Logger.d("SubAccount...is..in...invalid..time");
                return;
            }
            // Reached only after the limiter check, so an unchosen row never triggers a request.
            if (TextUtils.isEmpty(selectedSubUid)) {
                Utils.showToast("请选择一个账号进行操作");
                return;
            }
            // Sends the nickname of the chosen row. The reply is posted to the main thread through
            // postSelectResult.
            HttpRequests.getInstance().selectSubAccount(activity, accessToken, selectedSubUid, (result) -> {
                postSelectResult(result);
            });
        } else if (id == R.id.exit_pass_card_btn) {
            // The exit path returns to LoginHistoryDialog without key_auto_login.
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            params.put("key_user", userInfo);
            params.put("key_layout_main", mainLayout);
            DialogManager.showDialog(activity, LoginHistoryDialog.class, params, true);
        }
    }

    /**
     * Overrides without calling super, so the back key cannot dismiss this dialog.
     */
    @Override
    public void onBackPressed() {
        // ignore
    }

    @Override
    public int getMaxWidth() {
        // The width is computed once and then served from the static cache.
        if (cachedDialogWidth > 0) {
            return cachedDialogWidth;
        }
        // The ratio is 480 divided by densityDpi, capped at 1. For example, 640 dpi gives 0.75,
        // which shrinks the size on denser screens.
        float deviceRatio = 480 / (float) displayMetrics.densityDpi;
        if (deviceRatio > 1) {
            deviceRatio = 1;
        }
        final int horizontalScreenSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // For example, with a 1080-pixel short side at 480 dpi this gives 864, then dp(270) caps
        // it.
        cachedDialogWidth = Math.min((int) (horizontalScreenSize * deviceRatio * 0.8), dp(270));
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
        // Same steps as the width, with factor 0.9 and a dp(360) cap.
        cachedDialogHeight = Math.min((int) (horizontalScreenSize * deviceRatio * 0.9), dp(360));
        if (cachedDialogHeight > horizontalScreenSize) {
            cachedDialogHeight = horizontalScreenSize;
        }
        return cachedDialogHeight;
    }

    /**
     * Appends one row plus a 4dp spacer per sub-account.
     */
    public final void showSubAccounts(List<SessionInfo> subUsers) {
        if (subUsers.size() <= 0) {
            // An empty list adds nothing, so the layout stays blank and no placeholder is shown.
            return;
        }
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
            // The head icon is chosen by level: levels 6, 5 and 1 each pick their own drawable,
            // and any other level keeps the default portrait.
            int headId = R.drawable.zzsdk_default_role_head_portrait;
            if (sessionInfo.getLevel() == 6) {
                headId = R.drawable.zzsdk_default_role_head_weixin;
            } else if (sessionInfo.getLevel() == 5) {
                headId = R.drawable.zzsdk_default_role_head_qq;
            } else if (sessionInfo.getLevel() == 1) {
                headId = R.drawable.zzsdk_default_role_head_phone;
            }
            headView.setBackgroundResource(ResourceUtil.getResId(activity, headId));
            accountItemLayout.addView(headView);

            TextView subUserNameText = new TextView(activity);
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

            ImageView lastLoginIcon = new ImageView(activity);
            lastLoginIcon.setBackgroundResource(ResourceUtil.getResId(activity, R.drawable.zzsdk_last_login));
            LinearLayout.LayoutParams lastLoginParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lastLoginParams.setMarginEnd(dp(14));
            lastLoginIcon.setLayoutParams(lastLoginParams);
            accountItemLayout.addView(lastLoginIcon);

            // The last-login badge shows only on the row whose nickname equals the config's last
            // login id.
            if (accountConfig.getLastLoginId().equals(sessionInfo.getNickname())) {
                lastLoginIcon.setVisibility(View.VISIBLE);
            } else {
                lastLoginIcon.setVisibility(View.GONE);
            }


            ImageView selectedIcon = new ImageView(activity);
            selectedIcon.setBackgroundResource(ResourceUtil.getResId(activity, R.drawable.zzsdk_icon_choose));
            LinearLayout.LayoutParams selectedParams = new LinearLayout.LayoutParams(dp(16), dp(16));
            selectedIcon.setLayoutParams(selectedParams);
            // The same match preselects the row and fills selectedSubUid, so confirm works without
            // any click.
            if (accountConfig.getLastLoginId().equals(sessionInfo.getNickname())) {
                selectedIcon.setVisibility(View.VISIBLE);
                selectedSubUid = accountConfig.getLastLoginId();
            } else {
                selectedIcon.setVisibility(View.INVISIBLE);
            }
            accountItemLayout.addView(selectedIcon);

            selectedIcons.add(selectedIcon);
            // Each listener captures its own icon and SessionInfo, so a click selects exactly that
            // row.
            accountItemLayout.setOnClickListener((v) -> onSelectSubClick(selectedIcon, sessionInfo, v));
            subAccountList.addView(accountItemLayout);

            View space = new View(activity);
            space.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dp(4)));
            subAccountList.addView(space);
        }
    }

    public final void loadSubList() {
        // The callback only posts the result. onSubListResult runs on the main thread.
        HttpRequests.getInstance().getSubList(activity, accessToken, "-1", (result) -> {
            this.postSubListResult(result);
        });
    }

    @Override
    public String toString() {
        // Returns a short fixed tag that does not depend on any state.
        return "SSAD2";
    }
}
