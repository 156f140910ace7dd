/*
 * Drives the screen-recording activity through Robolectric. Each test presses the record button
 * and checks that the press launched the platform's screen-capture permission request. It then
 * feeds back an approved or a refused result. An approval must start the on-screen timer; a second
 * press must stop it, reset it and leave exactly one file beginning with vid_ in the app's video
 * folder. A refusal must leave no file and no toast, and the next press must ask again.
 */
package com.ps.image.rnine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.view.View;
import android.widget.Chronometer;

import com.ps.image.rnine.App;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

// NATIVE: in the default mode the window stays GONE, and a Chronometer only ticks in a visible window
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LupinActivityTest {
    private LupinActivity activity;
    private ShadowActivity shadow;
    private View button;

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
        // Granted before the activity is built, so any permission check it makes during creation
        // already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.buildActivity(LupinActivity.class).setup().get();
        shadow = shadowOf(activity);
        button = activity.findViewById(R.id.qib_lz);
    }

    @After
    public void tearDown() {
        AdConfig.adDisable = false;
        d.g.a.b.b_2.e().i();
    }

    /** Presses the button and checks that it asked the platform for the capture permission. */
    private Intent pressAndExpectCaptureRequest() {
        button.performClick();
        Intent capture = ((MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent();
        // Returns null when nothing was started for a result, so a press that did not ask for
        // capture fails on the next line with a NullPointerException.
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        // Only the component is compared, because the intent built here and the one the activity
        // started are separate objects.
        assertEquals(capture.getComponent(), asked.intent.getComponent());
        return asked.intent;
    }

    private static String[] videos() {
        // Counts only names starting with vid_. File.list returns null when the path is not a
        // directory, and the length checks below then throw.
        return new File(App.getContext().getVideoPath()).list((dir, name) -> name.startsWith("vid_"));
    }

    @Test
    public void recordsUntilPressedAgainAndSavesTheVideo() {
        Intent capture = pressAndExpectCaptureRequest();
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent());
        // Three seconds of simulated main-looper time, with no real waiting, are what move the
        // timer off 00:00.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Chronometer time = activity.findViewById(R.id.c_time);
        assertNotEquals("00:00", time.getText().toString());

        button.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The timer reads 00:00 after the second press, so stopping resets it rather than only
        // pausing it.
        assertEquals("00:00", time.getText().toString());
        assertEquals("录屏已保存！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, videos().length);
    }

    @Test
    public void refusedCaptureSavesNothingAndTheNextPressAsksAgain() {
        Intent capture = pressAndExpectCaptureRequest();
        // The refusal comes with null data, and the activity must cope with that without starting
        // to record.
        shadow.receiveResult(capture, Activity.RESULT_CANCELED, null);

        pressAndExpectCaptureRequest();
        // There must be no toast at all, so a refusal neither reports a save nor shows any other
        // message.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, videos().length);
    }
}
