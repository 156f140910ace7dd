// Stand-in for NiceVideoPlayer's TxVideoPlayerController (not served here): the title over the
// video and a full-screen toggle.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The library's controller extends NiceVideoPlayerController and adds play, seek and cover
 * controls; this one is a bare FrameLayout.
 */
public class TxVideoPlayerController extends FrameLayout {
    private final TextView title;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        TextView fullScreen = new TextView(context);
        fullScreen.setTextColor(Color.WHITE);
        fullScreen.setText("全屏");
        fullScreen.setOnClickListener(v -> {
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else {
                player.enterFullScreen();
            }
        });
        addView(fullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }
}
