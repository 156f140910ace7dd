// Stand-in for NiceVideoPlayer (not served here): plays the given URI through the platform's
// VideoView, with the controller on top; full screen moves the player into the window's content.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private final FrameLayout container;
    private final VideoView videoView;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        container.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the platform player is here, so the type is not used.
     */
    public void setPlayerType(int playerType) {
    }

    /**
     * The headers are not sent here.
     */
    public void setUp(String url, Map<String, String> headers) {
        videoView.setVideoURI(Uri.parse(url));
    }

    public void setController(TxVideoPlayerController controller) {
        controller.setPlayer(this);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView.start();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Here only the orientation and the container's parent change; NiceVideoPlayer also hides the
     * action bar and the status bar.
     */
    void enterFullScreen() {
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        removeView(container);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
    }

    void release() {
        videoView.stopPlayback();
    }
}
