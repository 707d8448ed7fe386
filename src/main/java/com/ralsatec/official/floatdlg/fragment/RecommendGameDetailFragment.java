/*
 * Shows the details of one recommended game inside the floating panel. The game comes in as a
 * serialized argument, and onViewCreated reads it back, fills the name, icon, type and
 * introduction views, then builds a strip of video and preview tiles. A click on the blank area or
 * the close button ends the host activity with no animation. Back pops the fragment back stack to
 * return to the list. The go-look button either launches the installed game or opens its download
 * URL.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.GameInfo;
import com.ralsatec.official.floatdlg.VideoActivity;
import com.ralsatec.official.floatdlg.tabview.DisplayUtils;
import com.ralsatec.official.util.ResourceUtil;
import com.ralsatec.official.util.Utils;

public class RecommendGameDetailFragment extends BaseFloatFragment implements View.OnClickListener{
    public Context context;
    public GameInfo gameInfo;

    public LinearLayout blankLayout;
    public ImageView closeButton;
    public ImageView backButton;
    public TextView gameNameView;
    public ImageView coverView;
    public TextView detailNameView;
    public TextView typeView;
    public TextView introduceView;
    public Button goLookButton;
    public LinearLayout previewLayout;

    /**
     * Stores the game under "recommend_game" so that onViewCreated can read it back from the
     * arguments, including after the fragment is recreated.
     */
    public static RecommendGameDetailFragment newInstance(GameInfo gameInfo) {
        RecommendGameDetailFragment fragment = new RecommendGameDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("recommend_game", gameInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return "FRGD";
    }

    /**
     * Fills previewLayout with at most one video tile first, then one tile per comma-separated
     * image URL, each 220 dip-based units wide and as tall as the strip.
     */
    public final void addPreviewImages() {
        if (hasVideo()) {
            FrameLayout layout = new FrameLayout(context);
            layout.setBackgroundColor(Color.parseColor("#bfbfbf"));
            // The video tile uses the same DisplayUtils.dip2px width as the image tiles so that
            // the strip lines up.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(DisplayUtils.dip2px(context, 220.0F), FrameLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(flp);

            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Picasso.with(context).load(gameInfo.videoCoverUrl).into(imageView);
            layout.addView(imageView);

            final ImageView videoButton = new ImageView(context);
            videoButton.setBackgroundResource(ResourceUtil.getResId(context, R.drawable.zzsdk_video_view_play_static));
            // The play button is a fixed 100x100 pixels, not converted from dp, and is centered
            // over the cover image.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(100, 100);
            lp.gravity = Gravity.CENTER;
            videoButton.setLayoutParams(lp);
            layout.addView(videoButton);
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback is handed to VideoActivity, which receives the URL in the
                    // "video_url" extra.
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("video_url", gameInfo.videoUrl);
                    context.startActivity(intent);
                }
            });
            previewLayout.addView(layout);
        }

        if (hasPreviewImages()) {
            // For example, "a.png,b.png" gives two tiles, and trailing commas produce no extra
            // entries because split drops trailing empty strings.
            String[] urlList = gameInfo.previewImageUrls.split(",");
            if (urlList.length > 0) {
                for (final String url : urlList) {
                    ImageView imageView = new ImageView(context);
                    imageView.setBackgroundColor(Color.parseColor("#bfbfbf"));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Picasso.with(context).load(url).into(imageView);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dip2px(context, 220.0F), LinearLayout.LayoutParams.MATCH_PARENT);
                    // A 20-pixel left margin separates each image from the tile before it.
                    lp.setMargins(20, 0, 0, 0);
                    imageView.setLayoutParams(lp);

                    //加监听 以显示大图
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When Utils.isFastDoubleClick(500) returns true, the click is dropped
                            // and no dialog opens.
                            if (Utils.isFastDoubleClick(500)) {
                                return;
                            }
                            // Each click builds a fresh dialog and ImageView that show the same
                            // URL with FIT_CENTER, so the full image keeps its aspect ratio,
                            // unlike the stretched FIT_XY thumbnail.
                            Dialog dialog = new Dialog(context, ResourceUtil.getResId(context, R.style.ZZStyleFloatImage));
                            ImageView imageView = new ImageView(context);
                            imageView.setBackgroundColor(Color.parseColor("#bfbfbf"));
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            Picasso.with(context).load(url).into(imageView);
                            dialog.setContentView(imageView);
                            dialog.show();
                        }
                    });
                    previewLayout.addView(imageView);
                }
            }
        }
    }

    /**
     * The choice depends on what Utils.isAppExist reports for packageName: an installed game is
     * launched by package name, and otherwise downloadUrl is opened in a browser.
     */
    public final void openGame() {
        if (Utils.isAppExist(context, gameInfo.packageName)) { //存在，直接打开
            Utils.launchAppByPackageName(context, gameInfo.packageName);
        } else {
            Utils.openBroswer(context, gameInfo.downloadUrl);
        }
    }

    public final boolean hasPreviewImages() {
        return !TextUtils.isEmpty(gameInfo.previewImageUrls);
    }

    /**
     * Only videoUrl decides whether the video tile appears; videoCoverUrl is not checked.
     */
    public final boolean hasVideo() {
        return !TextUtils.isEmpty(gameInfo.videoUrl);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == ResourceUtil.getResId(context, R.id.blank) || v.getId() == ResourceUtil.getResId(context, R.id.iv_close)) {
            // Both the blank area and the close button end the whole host activity, and calling
            // overridePendingTransition(0, 0) right after finish suppresses the exit animation.
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        } else if (id == ResourceUtil.getResId(context, R.id.iv_back)){
            // Popping undoes the transaction that RecommendGameFragment added to the back stack,
            // which brings the list back.
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (id == ResourceUtil.getResId(context, R.id.rgd_go_look)) {
            openGame();
        }
        // Every click, including ones on unmatched ids, is reported to TrackEvent after its action
        // has run.
        TrackEvent.trackClick(v, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context holds the host activity, and every later ResourceUtil and Picasso call in this
        // class uses it, so it must be set here before onViewCreated runs.
        context = super.getActivity();
        return inflater.inflate(ResourceUtil.getResId(context, R.layout.zzsdk_floatview_recommend_game_detail), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        gameInfo = (GameInfo)getArguments().getSerializable("recommend_game");
        // Without a game, nothing is bound and no click listeners are attached, so the inflated
        // layout stays unfilled.
        if (gameInfo == null) {
            return;
        }
        blankLayout = (LinearLayout)view.findViewById(ResourceUtil.getResId(context, R.id.blank));
        blankLayout.setOnClickListener(this);

        closeButton = (ImageView)view.findViewById(ResourceUtil.getResId(context, R.id.iv_close));
        closeButton.setOnClickListener(this);

        backButton = (ImageView)view.findViewById(ResourceUtil.getResId(context, R.id.iv_back));
        backButton.setOnClickListener(this);

        gameNameView = (TextView)view.findViewById(ResourceUtil.getResId(context, R.id.rgd_game_name));
        gameNameView.setText(gameInfo.name);

        coverView = (ImageView)view.findViewById(ResourceUtil.getResId(context, R.id.rgd_game_cover));
        // The icon is only scaled down to fit 55x55 pixels, never enlarged, and the default game
        // drawable shows while loading and when loading fails.
        Picasso.with(context).load(gameInfo.iconUrl).resize(55, 55).onlyScaleDown().centerInside().
                placeholder(ResourceUtil.getResId(context, R.drawable.zzsdk_ic_default_game)).
                error(ResourceUtil.getResId(context, R.drawable.zzsdk_ic_default_game)).into(coverView);

        detailNameView = (TextView)view.findViewById(ResourceUtil.getResId(context, R.id.rgd_game_name_detail));
        detailNameView.setText(gameInfo.name);

        typeView = (TextView)view.findViewById(ResourceUtil.getResId(context, R.id.rgd_game_type));
        typeView.setText(gameInfo.type);
        introduceView = (TextView)view.findViewById(ResourceUtil.getResId(context, R.id.rgd_game_introduce));
        introduceView.setText(gameInfo.introduction);

        goLookButton = (Button)view.findViewById(ResourceUtil.getResId(context, R.id.rgd_go_look));
        goLookButton.setOnClickListener(this);

        previewLayout = (LinearLayout)view.findViewById(ResourceUtil.getResId(context, R.id.preview_linear_layout));
        // This runs last because addPreviewImages needs both gameInfo and previewLayout to be set.
        addPreviewImages();
    }
}
