package com.ps.image.rnine.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
  @UiThread
  public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
    target.topBar = c_2.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = c_2.c(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.bannerView = c_2.c(source, R.id.banner_view_container, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
