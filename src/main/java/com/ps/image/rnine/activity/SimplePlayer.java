/*
 * Plays one video on its own screen. setupPlayer reads a title and a source from the launching
 * intent, puts the title on the top bar and the player controller, starts playback and then loads
 * a banner ad. A back press first leaves full screen. Destroying the activity releases the player
 * through NiceVideoPlayerManager's shared instance.
 */
package com.ps.image.rnine.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.banner_view_container)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void init() {
        setupPlayer();
    }

    private void setupPlayer() {
        // getStringExtra returns null when an extra is absent, and both values are passed on
        // exactly as read.
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        // The back button finishes the activity directly, so it never leaves full screen first the
        // way doOnBackPressed does.
        topBar.addLeftImageButton(R.drawable.ic_back, R.id.custom_back_bar).setOnClickListener(this::onBackClicked);

        videoPlayer.setPlayerType(222);
        // The rawId extra is the source given to setUp, and the second argument is left null.
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();

        // The ad is requested only after playback has been started.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.banner_layout));
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void doOnBackPressed() {
        // When videoPlayer.isFullScreen() is true, the press goes to videoPlayer.exitFullScreen() and
        // the activity stays open.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();

    }

    @Override
    protected void onDestroy() {
        // The release goes through the manager's singleton instead of the videoPlayer field, and
        // it runs before super.onDestroy.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }
}
