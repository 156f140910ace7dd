/*
 * Runs LjActivity on a solid red 100x100 PNG. The test checks that the 黑白 filter, tapped in the
 * filter list, greys the shown picture, moves the selection mark and, on save, writes a grey
 * picture the width of the image view before the screen finishes. A grey near 88 is checked both
 * on screen and in the file.
 */
package com.ps.image.rnine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ps.image.rnine.App;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics make the filter really change pixels, so the colour checks mean something.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LjActivityTest {

    @After
    public void adsOn() {
        // The test turns ads off before saving, and the static flag would otherwise carry into
        // later tests.
        AdConfig.adDisable = false;
    }

    /** Red (200, 40, 40) through 黑白 gives grey 88. */
    private static void assertGrey88(int c) {
        // A tolerance of 4 per channel allows for rounding in the filter and in encoding the saved
        // file.
        assertTrue(Math.abs(Color.red(c) - 88) <= 4 && Math.abs(Color.green(c) - 88) <= 4
                && Math.abs(Color.blue(c) - 88) <= 4);
    }

    @Test
    public void tappedFilterChangesShownPictureAndSaveWritesIt() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the shown pixel is exactly (200, 40, 40), as asserted below.
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LjActivity.class)
                .putExtra("picturePath", picture.getPath());
        LjActivity activity = Robolectric.buildActivity(LjActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.image);
        assertEquals(Color.rgb(200, 40, 40), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(50, 50));

        RecyclerView filters = activity.findViewById(R.id.rv_filter);
        // 19 filters; position 0 is the unfiltered one, the one marked before any tap.
        assertEquals(19, filters.getAdapter().getItemCount());
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();   // 黑白
        // The filter's result reaches the image view through the main looper, so it runs before
        // the pixel check.
        ShadowLooper.idleMainLooper();
        assertGrey88(((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(50, 50));
        assertEquals(View.VISIBLE, filters.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.iv_filter_select).getVisibility());
        assertEquals(View.INVISIBLE, filters.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_filter_select).getVisibility());

        // Ads are turned off only for the save step, after which the screen is expected to finish.
        AdConfig.adDisable = true;
        activity.findViewById(R.id.top_bar_right_image).performClick();

        assertTrue(activity.isFinishing());
        File[] saved = new File(App.getContext().getImgPath()).listFiles();
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved picture takes the image view's width rather than the 100 px source width.
        assertEquals(image.getWidth(), out.getWidth());
        assertGrey88(out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
    }
}
