package com.ralsatec.official.layout;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.CheckRealNameDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.PayTipDialog;
import com.ralsatec.official.entity.ChargeParams;
import com.ralsatec.official.entity.PayChannel;
import com.ralsatec.official.entity.response.BaseResult;
import com.ralsatec.official.entity.response.OrderResult;
import com.ralsatec.official.entity.response.PaymentList;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.httplibrary.HttpRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.stub.BillingStandIn;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.DialogUtil;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.ThreadPoolManager;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import java.util.Locale;

/**
 * The pay screen of a game order: product, amount, the channels getPaymentList offers, pay, and
 * cancel (confirmed in PayTipDialog). CheckRealNameDialog runs over it first; the real-name
 * dialogs stop the payment, or open paying, through setRealNameTipShown. The game's listener gets one OrderResult
 * on the main thread: codes 0 with paid as the backend has the order once the channel answered,
 * or CODE_CANCELLED, or CODE_REAL_NAME.
 */
public class PayLayout extends BaseLayout implements BaseLayout.ILayout, LayoutConfig.Listener {
    /**
     * Codes of the results this screen makes itself. Backend results come from queryOrder, and a
     * failed order query gives -1.
     */
    public static final int CODE_CANCELLED = -2;
    public static final int CODE_REAL_NAME = -3;

    /** What the real-name dialogs of a payment hold of it: the way to stop it or let it go on. */
    public interface Holder {
        /** true: the player was told why paying is barred, the payment ends unpaid; false: paying may go on. */
        void setRealNameTipShown(boolean shown);
    }

    public final ChargeParams order;
    public final IBaseResultListener listener;
    public final RadioGroup channelGroup;
    public final FancyButton payButton;
    /**
     * Set by the first finish. Later results, such as a late channel answer, a cancel or a
     * real-name stop, are dropped, so the listener hears only one.
     */
    private boolean finished;

    /** The screen object: a PayLayout as the real-name dialogs hold it (no class implements its own member type). */
    private static final class Screen extends PayLayout implements Holder {
        Screen(Activity activity, ChargeParams order, IBaseResultListener listener) {
            super(activity, order, listener);
        }
    }

    /** Shows the pay screen of the game's order; listener hears how it ended. */
    public static PayLayout start(Activity activity, ChargeParams order, IBaseResultListener listener) {
        PayLayout layout = new Screen(activity, order, listener);
        // Runs after the constructor, so show() and the requests work on a fully built screen.
        layout.start();
        return layout;
    }

    private PayLayout(Activity activity, ChargeParams order, IBaseResultListener listener) {
        super(activity, R.layout.zzsdk_pay_main_ui);
        this.order = order;
        // The amount is in hundredths: 1999 shows as 19.99. Locale.US keeps a point as the decimal
        // separator whatever the device locale.
        this.listener = listener;
        ((TextView) findViewById(R.id.pay_product)).setText(order.productName);
        ((TextView) findViewById(R.id.pay_amount)).setText(activity.getString(ResourceUtil.getResId(activity,
                R.string.zzsdk_pay_amount), String.format(Locale.US, "%.2f", order.amount / 100f)));
        channelGroup = findViewById(R.id.pay_channels);
        payButton = findViewById(R.id.pay_btn);
        // Paying waits for the real-name check to let the player through.
        payButton.setEnabled(false);
        payButton.setOnClickListener(v -> pay());
        findViewById(R.id.pay_close).setOnClickListener(v -> {
            DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
            // Without back or close, the player leaves PayTipDialog only through its own buttons,
            // and the answer comes to onCancelClicked.
            params.put("key_show_back", false);
            params.put("key_show_close", false);
            params.put("payLayout", this);
            DialogManager.showDialog(activity, PayTipDialog.class, params);
        });
    }

    /** Shows the screen, loads the channels, then runs the real-name check over it. */
    private void start() {
        show();
        // The answer is handled on the main thread because showChannels adds views.
        HttpRequests.getInstance().getPaymentList(activity, order, result -> Utils.runOnMainThread(() -> showChannels((PaymentList) result)));
        // The notice fetch is a blocking request, so it runs on the pool and the dialog is shown
        // back on the main thread.
        ThreadPoolManager.getInstance().execute(() -> {
            // The check's pay notice is read from the notices.
            if (Constants.noticeConfig == null) {
                // Loaded once for the process. Later payments reuse Constants.noticeConfig.
                Constants.noticeConfig = ConnectionUtil.getInstance(activity).getAnnouncementData();
            }
            Utils.runOnMainThread(() -> {
                // The screen may have finished, for example by cancel, while the notices loaded.
                // Then no check dialog opens over a closed screen.
                if (!finished) {
                    DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
                    params.put("payLayout", this);
                    DialogManager.showDialog(activity, CheckRealNameDialog.class, params);
                }
            });
        });
    }

    private void showChannels(PaymentList list) {
        // After a failure the group stays empty, so pay() can only ask the player to choose a
        // channel.
        if (!list.isSuccess() || list.channels == null) {
            DialogUtil.showResultError(activity, list, null);
            return;
        }
        for (PayChannel channel : list.channels) {
            RadioButton button = new RadioButton(getContext());
            // A unique id per button is needed for check() and getCheckedRadioButtonId().
            button.setId(View.generateViewId());
            button.setText(channel.name);
            // pay() reads the channel back from the checked button's tag.
            button.setTag(channel);
            channelGroup.addView(button);
        }
        // The first channel is preselected. An empty list selects nothing.
        if (channelGroup.getChildCount() > 0) {
            channelGroup.check(channelGroup.getChildAt(0).getId());
            // Shown checked at once rather than at the end of the radio's animation.
            channelGroup.jumpDrawablesToCurrentState();
        }
    }

    private void pay() {
        // With nothing checked the id is -1, and findViewById(-1) returns null.
        View checked = channelGroup.findViewById(channelGroup.getCheckedRadioButtonId());
        if (checked == null) {
            Utils.showToast(activity.getString(ResourceUtil.getResId(activity, R.string.zzsdk_choose_pay_type)));
            return;
        }
        PayChannel channel = (PayChannel) checked.getTag();
        // Re-enabled only when the charge fails. On success the screen closes through finish, so a
        // second tap cannot place a second order.
        payButton.setEnabled(false);
        DialogUtil.showLoading(activity, false);
        // A request without a reply (null) takes the loading away too.
        ThreadPoolManager.getInstance().execute(() -> {
            // charge is a blocking request, so it runs off the main thread, and its result comes
            // back to the main thread for the views.
            ResultRequest charged = ConnectionUtil.getInstance(activity).charge(channel.type, order);
            Utils.runOnMainThread(() -> {
                if (charged == null || !charged.isSuccess()) {
                    DialogUtil.hideLoading();
                    payButton.setEnabled(true);
                    DialogUtil.showResultError(activity, charged, null);
                    return;
                }
                // Whatever the channel answers, the backend's order says whether it was paid.
                BillingStandIn.pay(channel.type, charged.mGameOrderNum, order.amount, paid -> ThreadPoolManager.getInstance().execute(() -> {
                    // The order query is blocking too, so it goes back to the pool before finish
                    // runs on the main thread.
                    OrderResult r = ConnectionUtil.getInstance(activity).queryOrder(UserManager.getInstance(activity).getToken(), charged.mGameOrderNum);
                    // A null query answer becomes code -1 with the network-failure text, so this
                    // path still ends with a result.
                    Utils.runOnMainThread(() -> finish(r != null ? r : result(-1, "网络连接失败，请稍后重试")));
                }));
            });
        });
    }

    /** PayTipDialog's cancel: the player gave the payment up. */
    @Override
    public void onCancelClicked(boolean confirmed) {
        // Without confirmation the screen stays open and the payment can go on.
        if (confirmed) {
            finish(result(CODE_CANCELLED, "已取消支付"));
        }
    }

    /** Holder's act (PreRealNameDialog reaches it as a PayLayout). */
    public void setRealNameTipShown(boolean shown) {
        // false is the only way the pay button is enabled before a first charge.
        if (shown) {
            finish(result(CODE_REAL_NAME, "根据防沉迷规定，当前账号暂不能充值"));
        } else {
            payButton.setEnabled(true);
        }
    }

    /**
     * Only code and description are set. Other fields keep OrderResult's defaults.
     */
    private static OrderResult result(int code, String desc) {
        OrderResult result = new OrderResult();
        result.mErrorCode = code;
        result.mErrorDesc = desc;
        return result;
    }

    private void finish(BaseResult result) {
        if (finished) {
            return;
        }
        finished = true;
        // The loading is hidden and the screen removed before the game hears the result, so
        // nothing of the SDK is left over the game.
        DialogUtil.hideLoading();
        close();
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
