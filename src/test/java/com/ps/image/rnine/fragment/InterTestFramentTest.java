/*
 * Tests the network speed fragment against a local HTTP server that answers for every https URL.
 * The start button must download a file, fill the speed readings and return to its idle label. A
 * failed download must zero the readings and show an error dialog, and stopping or removing the
 * fragment must end a download still running. The server either sends a fixed body or, in endless
 * mode, streams data until the client closes. It counts requests and closed streams in static
 * counters that the server threads and the test share.
 */
package com.ps.image.rnine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class InterTestFramentTest {
    /**
     * Static and volatile because the URL handler, installed once per JVM, reads it on every https
     * connection while each test's server gets a new port.
     */
    private static volatile int port;
    /**
     * Written by a server thread with the last path asked for, and read by the test thread.
     */
    private static volatile String requested;
    /** Served without end, slowly; the download's own stream is every second request. */
    private static volatile boolean endless;
    /**
     * requests counts every endless-mode request; streamsClosed counts only the even-numbered ones
     * whose writing ended.
     */
    private static final AtomicInteger requests = new AtomicInteger(), streamsClosed = new AtomicInteger();
    private HttpServer server;
    private AppCompatActivity host;

    /**
     * The download URL stays as the code writes it: for this test every https URL is served by the
     * local server, path kept.
     */
    @Before
    public void setUp() throws IOException {
        AdConfig.adDisable = true;
        endless = false;
        requests.set(0);
        streamsClosed.set(0);
        // Port 0 lets the system pick a free port, which is read back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets a never-ending response run while other requests are still served.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            requested = exchange.getRequestURI().getPath();
            if (endless) {
                // Counting from 1, requests 2, 4 and so on are the ones treated as the download's
                // stream.
                boolean stream = requests.incrementAndGet() % 2 == 0;
                // Announces 1 GiB (1L << 30) so the client keeps reading, while the loop below
                // writes 1 KiB per millisecond and never ends by itself.
                exchange.sendResponseHeaders(200, 1L << 30);
                try (OutputStream out = exchange.getResponseBody()) {
                    while (true) {
                        out.write(new byte[1024]);
                        Thread.sleep(1);
                    }
                } catch (IOException | InterruptedException closed) {
                    if (stream) {
                        streamsClosed.incrementAndGet();
                    }
                }
                return;
            }
            // 4 << 20 is 4 MiB of zero bytes.
            byte[] body = new byte[4 << 20];
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            } finally {
                exchange.close();
            }
        });
        server.start();
        port = server.getAddress().getPort();
        try {
            // setURLStreamHandlerFactory can be called only once per JVM and throws an Error after
            // that. Returning null for other protocols leaves them on their default handlers.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    // Keeps the file part, path and query, of the https URL and sends it to the
                    // local server over plain http.
                    return new URL("http", "127.0.0.1", port, u.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier test in this JVM; it reads port
        }
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        AdConfig.adDisable = false;
    }

    private InterTestFrament start() {
        InterTestFrament fragment = new InterTestFrament();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Pressing start must switch the label to its stop text, which is checked after idling the
        // main looper.
        fragment.startBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("停止测速", fragment.startBtn.getText().toString());
        return fragment;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 100 rounds of 50 ms, about five seconds; on timeout it returns, and the next
        // assertion fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void startFillsTheSpeedsFromTheDownload() throws InterruptedException {
        InterTestFrament fragment = start();
        waitFor(() -> fragment.startBtn.getText().toString().equals("开始测速"));

        // The path shows that the fragment asked for its own https URL, rerouted here with the
        // path unchanged.
        assertEquals("/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4", requested);
        assertEquals("开始测速", fragment.startBtn.getText().toString());
        // The reading must have digits, exactly two decimals and the MB/s suffix.
        assertTrue(fragment.downSpeed.getText().toString().matches("\\d+\\.\\d\\dMB/s"));
        assertNotEquals("0.00MB/s", fragment.downSpeed.getText().toString());
        assertNotEquals("0.00", fragment.averageSpeed.getText().toString());
    }

    @Test
    public void failedDownloadResetsTheReadingsAndTellsSo() throws InterruptedException {
        InterTestFrament fragment = start();
        waitFor(() -> fragment.startBtn.getText().toString().equals("开始测速"));
        // With the server gone, the next download cannot connect, which drives the failure path.
        server.stop(0);

        fragment.startBtn.performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> fragment.startBtn.getText().toString().equals("开始测速"));

        assertEquals("0.00MB/s", fragment.downSpeed.getText().toString());
        assertEquals("0.00MB/s", fragment.upSpeed.getText().toString());
        assertEquals("0.00", fragment.averageSpeed.getText().toString());
        assertEquals("0.00ms", fragment.delayTime.getText().toString());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(hasText(tip.getWindow().getDecorView(), "网络连接失败，请重试！"));
    }

    /** Stop, and leaving the screen, end the running download; a new test starts afresh. */
    @Test
    public void stopAndLeavingEndTheDownload() throws InterruptedException {
        endless = true;
        InterTestFrament fragment = start();
        // Waits until the first run's stream request has arrived, so the download is under way
        // before stop is pressed.
        waitFor(() -> requests.get() == 2);

        fragment.startBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("开始测速", fragment.startBtn.getText().toString());
        // Stopping must close the stream from the client side, which the server thread counts as
        // it leaves its write loop.
        waitFor(() -> streamsClosed.get() == 1);
        assertEquals(1, streamsClosed.get());

        fragment.startBtn.performClick();
        ShadowLooper.idleMainLooper();
        // Requests 3 and 4 belong to the fresh run, since the counters keep rising across runs
        // within a test.
        waitFor(() -> requests.get() == 4);
        assertEquals("停止测速", fragment.startBtn.getText().toString());
        // Removing the fragment, without pressing stop, must also end the second stream.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        waitFor(() -> streamsClosed.get() == 2);
        assertEquals(2, streamsClosed.get());
    }

    /**
     * Searches depth-first for a TextView whose whole text equals the string, unlike the contains
     * match of findViewsWithText.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
