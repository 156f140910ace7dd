/*
 * Covers the start sequence. StartActivity shows a consent dialog: agreeing starts
 * LauncherActivity, refusing closes, and later launches skip the dialog. LauncherActivity then
 * fetches ad settings from an HTTP back-end on local port 8080 and goes on to MainActivity either
 * way. The settings land in static fields of AdConfig and AdActivity that outlive a single test,
 * so setUp resets them to known values and tearDown stops any server a test started, which frees
 * the port for the next test.
 */
package com.ps.image.rnine;

import android.app.Dialog;
import android.content.Intent;
import android.text.Layout;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ps.image.rnine.activity.LauncherActivity;
import com.ps.image.rnine.activity.MainActivity;
import com.ps.image.rnine.activity.PrivacyActivity;
import com.ps.image.rnine.activity.StartActivity;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * StartActivity's consent, then LauncherActivity's ad settings from the back-end, on to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Null in tests that start no server; tearDown checks for that.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // Known starting values let the later asserts show what the launcher changed, for example
        // AdDelay going from 60 000 ms to the expected 120 000.
        AdConfig.adDisable = false;
        AdConfig.vacation = 0;
        AdActivity.AdDelay = 60 * 1000;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void consentOpensLauncherOnceAndRefusalCloses() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog, "《用户协议》");
        Intent rule = shadowOf(first).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), rule.getComponent().getClassName());
        // Tapping 《用户协议》 opens PrivacyActivity with type 1.
        assertEquals(1, rule.getIntExtra("type", -1));
        TestUtil.findText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Clearing the dialog record makes the null below mean that the second launch showed no
        // dialog, since the earlier consent was remembered.
        ShadowDialog.reset();
        StartActivity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusalClosesTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 不同意 finishes StartActivity without starting anything.
        TestUtil.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意").performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void launcherAppliesBackEndConfigThenSplashFailureOpensMain() throws Exception {
        // BackendServer answers on the port the launcher asks; the expected ids and numbers below
        // are what it serves.
        server = BackendServer.start(8080);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, because a lambda cannot
        // assign a local variable.
        TestUtil.await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("5000001", AdConfig.getAdAppId());
        assertEquals("887000101", AdConfig.getSplashCodeId());
        assertEquals("946000201", AdConfig.getVideoCodeId());
        assertEquals(2, AdConfig.vacation);
        assertEquals(2 * 60 * 1000, AdActivity.AdDelay);
        assertFalse(AdConfig.adDisable);
        // Umeng's set-up found its asms library, so no error toast comes (it would come from a thread of its own)
        for (int i = 0; i < 20 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void unreachableBackEndIsAskedThreeTimesThenMainOpens() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Every request is counted and gets a 503 with no body (length -1).
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent[] next = new Intent[1];
        TestUtil.await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The launcher gives up after three failed requests and still opens MainActivity.
        assertEquals(3, requests.get());
        // no splash id came, so ads are off
        assertTrue(AdConfig.adDisable);
    }

    /** A touch, down and up, on the middle of {@code link} in the dialog's message (laid out by native graphics). */
    private static void tap(Dialog dialog, String link) {
        // Finds the dialog's first TextView whose text contains the link.
        TextView message = (TextView) TestUtil.find(dialog.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().contains(link));
        Layout layout = message.getLayout();
        // Aims at the link's middle character: 《用户协议》 is 6 chars, so with the link at index 10 the
        // offset is 13.
        int offset = message.getText().toString().indexOf(link) + link.length() / 2;
        int line = layout.getLineForOffset(offset);
        // Layout coordinates start inside the padding, so the padding is added; y is the midpoint
        // between the line's top and bottom.
        float x = message.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = message.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        // A DOWN then an UP at the same point 10 ms apart makes a plain tap, which a link handler
        // acts on at ACTION_UP.
        message.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        message.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
