/*
 * Exercises the picture-translation screen against a local backend on port 8080. The activity is
 * handed a picture path and a language pair, then waits for the translated image, shows it and
 * offers an export button. One test checks the display, a blocked export and a successful one. The
 * other checks that a missing language or an empty picture file closes the screen with a toast.
 * Tests poll with waitFor because results arrive after setup returns.
 */
package com.ps.image.rnine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ps.image.rnine.App;
import com.ps.image.rnine.R;
import com.ps.image.rnine.TestUtil;
import com.ps.image.rnine.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TranslatePictureActivityTest {
    private HttpServer server;

    /** R.string.translate_url names port 8080; a test elsewhere on this machine may hold it a while. */
    @Before
    public void setUp() throws Exception {
        AdConfig.adDisable = true;
        // Retries while the port is busy. Attempts 0 to 59 each sleep 500 ms, and attempt 60
        // rethrows, so the test gives up after about thirty seconds.
        for (int i = 0; server == null; i++) {
            try {
                server = BackendServer.start(8080);
            } catch (BindException busy) {
                if (i == 60) throw busy;
                Thread.sleep(500);
            }
        }
    }

    @After
    public void tearDown() {
        // Stops with no delay so that the next test's setUp can bind 8080 again.
        server.stop(0);
        AdConfig.adDisable = false;
    }

    private static Intent intent(File picture) {
        return new Intent(RuntimeEnvironment.getApplication(), TranslatePictureActivity.class)
                .putExtra("picturePath", picture.getPath()).putExtra("languageFrom", "en").putExtra("languageTo", "zh");
    }

    private static TranslatePictureActivity start(Intent intent) {
        return Robolectric.buildActivity(TranslatePictureActivity.class, intent).setup().get();
    }

    private static File picture(int width) throws IOException {
        File file = File.createTempFile("pic", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        // A width of 0 leaves the temp file empty, which the activity reports as no picture
        // received.
        if (width > 0) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each picture is width by 10 pixels, so its width alone identifies it once
                // displayed.
                Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 100 rounds of 50 ms, about five seconds, idling the main looper each time. On
        // timeout it returns quietly, and the assertion after it reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void showsTheTranslatedPictureAndExportsIt() throws Exception {
        TranslatePictureActivity activity = start(intent(picture(20)));
        ImageView photo = activity.findViewById(R.id.photo_view);
        waitFor(() -> photo.getDrawable() != null);

        // The image shown keeps the 20-pixel width of the picture sent.
        assertEquals(20, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        View export = activity.findViewById(R.id.qib_export);
        assertEquals(View.VISIBLE, export.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // With the picture folder blocked, the first export must fail.
        TestUtil.blockPictureFolder();
        export.performClick();
        waitFor(() -> "图片导出失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片导出失败", ShadowToast.getTextOfLatestToast());
        // Deleting whatever sits at the image path clears the block, so the second export can
        // write its file.
        new File(App.getContext().getImgPath()).delete();
        export.performClick();
        waitFor(() -> "图片导出成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片导出成功~", ShadowToast.getTextOfLatestToast());
        String[] saved = new File(App.getContext().getImgPath()).list((dir, name) -> name.endsWith(".jpg"));
        // Exactly one .jpg must exist, so only the second export wrote a file.
        assertEquals(1, saved.length);
    }

    @Test
    public void badParametersOrAFailedTranslationCloseTheScreen() throws Exception {
        Intent noLanguageTo = intent(picture(20));
        noLanguageTo.removeExtra("languageTo");
        TranslatePictureActivity missing = start(noLanguageTo);
        // Checked straight after setup with no wait, so the parameter check, the toast and the
        // finish all happen during creation.
        assertEquals("翻译参数错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());

        TranslatePictureActivity empty = start(intent(picture(0)));
        // The empty file is only detected after a later step, hence the wait on isFinishing.
        waitFor(empty::isFinishing);
        assertEquals("没有收到图片", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }
}
