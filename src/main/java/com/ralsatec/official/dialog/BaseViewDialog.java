package com.ralsatec.official.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.layout.MainLayout;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * Base of every SDK dialog. DialogManager builds it, hands it its parameters and shows it on the
 * game's Activity. It puts getLayoutId() (or getOldView()) into a common frame with a title bar
 * (back, title, close), reads "key_show_back", "key_show_close" and "key_overlay" itself, then
 * calls readArguments() and initView().
 */
public abstract class BaseViewDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public DisplayMetrics displayMetrics;
    public Handler handler = new Handler(Looper.getMainLooper());

    /** This dialog's parameters as DialogManager handed them in. */
    private final DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
    private View frameRoot;
    private View titleBar;
    private View backView;
    private View closeView;
    private TextView titleView;
    private CharSequence title;
    private FrameLayout contentView;
    private View loadingView;
    private boolean loadingCancelable;
    /** True while DialogManager keeps this dialog hidden under another one. */
    boolean covered;

    public BaseViewDialog(Activity activity) {
        // The theme id is passed through ResourceUtil.getResId, like every resource id in these
        // dialogs.
        this(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public BaseViewDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        this.displayMetrics = activity.getResources().getDisplayMetrics();
    }

    /**
     * Called by DialogManager before the first show: takes the parameters and builds the views;
     * showBack is the back button's state when "key_show_back" is absent.
     */
    final void create(Map<String, Object> arguments, boolean showBack) {
        if (arguments != null) {
            params.putAll(arguments);
        }
        // A flow passed in "key_layout_main" wins over the one found on the Activity. callback is
        // set before readArguments(), so a subclass can replace it there.
        mainLayout = getParam("key_layout_main", MainLayout.of(activity));
        callback = mainLayout;
        readArguments(params);
        FrameLayout holder = new FrameLayout(activity) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // The frame wraps its content but never grows past getMaxHeight().
                int max = getMaxHeight();
                // Only a positive pixel limit is applied here. MATCH_PARENT (-1) and 0 are handled
                // by the window layout below.
                if (max > 0) {
                    int size = MeasureSpec.getSize(heightSpec);
                    // The height becomes AT_MOST the limit. With a limit of 800, a parent offering
                    // EXACTLY 1200 gives AT_MOST 800, and UNSPECIFIED also gives AT_MOST 800.
                    heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                            ? max : Math.min(max, size), MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        // Inflated with holder as the parent but not attached, so the root's layout params are
        // built for a FrameLayout.
        frameRoot = getLayoutInflater().inflate(ResourceUtil.getResId(activity, R.layout.zzsdk_dialog_base_toolbar), holder, false);
        holder.addView(frameRoot);
        titleBar = frameRoot.findViewById(R.id.zzsdk_frame_bar);
        titleView = frameRoot.findViewById(R.id.zzsdk_frame_title);
        backView = frameRoot.findViewById(R.id.zzsdk_frame_back);
        closeView = frameRoot.findViewById(R.id.zzsdk_frame_close);
        contentView = frameRoot.findViewById(R.id.zzsdk_frame_content);
        backView.setOnClickListener(v -> onPhoneLoginRequested());
        closeView.setOnClickListener(v -> onCancelled());
        // A "key_show_back" parameter overrides the state DialogManager passes in.
        setBackVisible(getParam("key_show_back", showBack));
        setCloseVisible(getParam("key_show_close", true));
        titleView.setText(title);

        View content = getLayoutId() != 0
                ? getLayoutInflater().inflate(ResourceUtil.getResId(activity, getLayoutId()), contentView, false)
                : getOldView();
        if (content == null) {
            // A dialog that only routes to the next one shows nothing.
            frameRoot.setVisibility(View.GONE);
        } else {
            // getOldView() may return a view that already has a parent. addView() throws
            // IllegalStateException for such a view, so it is detached first.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            contentView.addView(content);
        }
        setContentView(holder);
        int width = getMaxWidth();
        // A width of 0 means WRAP_CONTENT. The height is only ever MATCH_PARENT or WRAP_CONTENT,
        // and a positive height limit is enforced by holder.onMeasure instead.
        getWindow().setLayout(width != 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                getMaxHeight() == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(canDismissOnTouch());
        // Runs last, so findViewById() in initView() already finds the content's views.
        initView();
    }

    /** Reads this dialog's parameters; runs before initView(). */
    public void readArguments(Map<String, Object> arguments) {
    }

    /** Looks up and fills the views of getLayoutId(). */
    public abstract void initView();

    /** Layout put into the frame; 0 for none. */
    public abstract int getLayoutId();

    /** The view shown when getLayoutId() is 0. */
    public View getOldView() {
        return null;
    }

    /** True leaves the dialog below visible; false hides it while this one is on top. */
    public boolean isOverlay() {
        return getParam("key_overlay", false);
    }

    /** Window width in pixels, MATCH_PARENT, or 0 to wrap the content. */
    public int getMaxWidth() {
        return 0;
    }

    /** Height limit in pixels, MATCH_PARENT, or 0 to wrap the content. */
    public int getMaxHeight() {
        return 0;
    }

    public boolean canDismissOnTouch() {
        return false;
    }

    /** The frame's back button and the back key close this dialog. */
    @Override
    public void onBackPressed() {
        // Goes through DialogManager so the stack stays in step and the dialog underneath is shown
        // again.
        DialogManager.dismissDialog(activity, this);
    }

    /** The frame's close button and a touch outside close this dialog. */
    public void onCancelled() {
        DialogManager.dismissDialog(activity, this);
    }

    @Override
    public void cancel() {
        // cancel() is routed here, so any cancel, including a touch outside, also closes through
        // DialogManager.
        onCancelled();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While loading, back only ends a cancelable loading.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && loadingCancelable) {
                hideLoading();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Subclasses handle their own views; the frame's buttons have their own listeners. */
    @Override
    public void onClick(View v) {
    }

    /** Called each time the dialog becomes visible. */
    public void onShown() {
    }

    /** Called each time the dialog stops being visible: hidden under another one, or closed. */
    public void onDismiss() {
    }

    /** Called once when the dialog is closed. */
    public void onDestroy() {
        // Drops every pending post on handler, such as countdowns. Overrides must call super.
        handler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setBackVisible(boolean visible) {
        // INVISIBLE rather than GONE, so the button keeps its space in the bar.
        backView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setCloseVisible(boolean visible) {
        closeView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Shows or hides the whole title bar. */
    public void setTitleVisible(boolean visible) {
        titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Makes the dialog fill the screen. */
    public void setFullScreen() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Needs frameRoot, so it is only valid once create() has run.
        frameRoot.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setBackgroundColorRes(int colorRes) {
        frameRoot.setBackgroundColor(activity.getResources().getColor(ResourceUtil.getResId(activity, colorRes)));
    }

    /** Covers the content with a spinner and a message (null or empty: "请稍候…"). */
    public void showLoading(String message, boolean cancelable) {
        if (loadingView == null) {
            // Inflated once and added as the last child of contentView, so it covers the content.
            // Later calls only change the text and the visibility.
            loadingView = getLayoutInflater().inflate(ResourceUtil.getResId(activity, R.layout.zzsdk_dialog_loading), contentView, false);
            loadingView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            contentView.addView(loadingView);
        }
        ((TextView) loadingView.findViewById(R.id.zzsdk_loading_text))
                .setText(message == null || message.isEmpty() ? getString(R.string.zzsdk_wait) : message);
        loadingCancelable = cancelable;
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showToast(String message) {
        Utils.showToast(message);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public String getString(int resId) {
        return activity.getString(ResourceUtil.getResId(activity, resId));
    }

    /** Converts dp to pixels. */
    public int dp(float dp) {
        // Adds 0.5 to round to the nearest pixel. At density 2.75, dp(400) is 1100.0 + 0.5, which
        // truncates to 1100.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public int getViewId(View view) {
        return view.getId();
    }

    /** Page name used in tracking and error reports. */
    public String getPageName() {
        return toString();
    }

    /** The parameter under key, or def when it is absent. */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T def) {
        Object value = params.get(key);
        // A null value counts as absent. The cast is unchecked, so a value of the wrong type fails
        // with ClassCastException where the caller uses it.
        return value != null ? (T) value : def;
    }

    /** This dialog's own parameters. */
    public DialogManager.ParamMap<String, Object> getParams() {
        return params;
    }

    /** A new parameter map seeded with this dialog's parameters. */
    public DialogManager.ParamMap<String, Object> createParams() {
        DialogManager.ParamMap<String, Object> copy = DialogManager.newParams();
        // A shallow copy: the keys are new, but the values (listeners, objects) are shared with
        // this dialog.
        copy.putAll(params);
        return copy;
    }

    /** The login flow this dialog belongs to ("key_layout_main", else the one on its Activity). */
    public MainLayout mainLayout;
    /** Where a login made in this dialog is handed: the flow, which passes it to the game. */
    public IBaseResultListener callback;

    /** The frame's back button: back toward the phone login; closes this dialog unless overridden. */
    public void onPhoneLoginRequested() {
        // By default the back button acts like the back key.
        onBackPressed();
    }

    /** Puts a text button in the back button's place at the left of the title bar. */
    public void setLeftButtonText(String text) {
        // Looked up in the frame, so it is only valid after create().
        TextView left = findViewById(R.id.zzsdk_frame_left);
        left.setText(text);
        left.setVisibility(View.VISIBLE);
        backView.setVisibility(View.GONE);
    }

    public void setLeftButtonListener(View.OnClickListener listener) {
        findViewById(R.id.zzsdk_frame_left).setOnClickListener(listener);
    }

    /** true covers the content with the loading spinner (back ends it), false takes it away. */
    public void setLoadingState(boolean loading) {
        if (loading) {
            // Uses the default message, and back is allowed to end it.
            showLoading(null, true);
        } else {
            hideLoading();
        }
    }
}
