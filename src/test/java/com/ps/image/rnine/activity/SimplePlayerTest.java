/*
 * Starts SimplePlayer with a title and a URI string under the extra rawId. It checks that the
 * embedded player hands that URI to a VideoView and starts it, and shows the title in both the top
 * bar and the player. It also checks that the back key first leaves full screen and that only a
 * second press finishes the activity. Two small helpers search the player's own view tree.
 */
package com.ps.image.rnine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SimplePlayerTest {

    /**
     * Searches depth-first, visiting children in index order, and returns the first VideoView it
     * meets, or null when the tree holds none.
     */
    private static VideoView videoView(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = videoView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first view whose text contains the string, ignoring case, or null when none
     * does.
     */
    private static View withText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.isEmpty() ? null : views.get(0);
    }

    @Test
    public void playsTheUriShowsTheTitleAndBackLeavesFullScreenFirst() {
        String uri = "file:///sdcard/Movies/trip.mp4";
        SimplePlayer activity = Robolectric.buildActivity(SimplePlayer.class, new Intent()
                .putExtra("title", "旅行短片").putExtra("rawId", uri)).setup().get();
        NiceVideoPlayer player = activity.findViewById(R.id.video_player);
        ShadowVideoView video = shadowOf(videoView(player));
        assertEquals(uri, video.getVideoURIString());
        // START records that start() was called on the view; it is not real playback.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("旅行短片", ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertTrue(withText(player, "旅行短片") != null);

        withText(player, "全屏").performClick();
        assertTrue(player.isFullScreen());
        // The first back press is used up by leaving full screen, so the activity is still running
        // afterwards.
        activity.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
