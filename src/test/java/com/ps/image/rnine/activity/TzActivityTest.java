/*
 * Tests the sticker screen. Given a 200 by 200 white PNG, it must let a sticker be tapped, save
 * the picture with that sticker drawn on it and then close. Without a picture path it must close
 * at once. The saved file is decoded and sampled at the centre, where the sticker is expected, and
 * near a corner, which must stay white.
 */
package com.ps.image.rnine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TzActivityTest {

    @After
    public void adsOn() {
        AdConfig.adDisable = false;
    }

    @Test
    public void tappedStickerIsSavedOnThePicture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "white.png");
        Bitmap white = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TzActivity.class)
                .putExtra("picturePath", picture.getPath());
        TzActivity activity = Robolectric.buildActivity(TzActivity.class, intent).setup().get();
        // Ten rounds of 30 ms, idling the main looper each time, let the picture and the sticker
        // list load before the list is used.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }

        RecyclerView stickers = activity.findViewById(R.id.rv_stickers);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Ads are turned off only between the sticker tap and the save tap; the @After method
        // turns them back on.
        AdConfig.adDisable = true;
        activity.findViewById(R.id.top_bar_right_image).performClick();

        assertTrue(activity.isFinishing());
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // listFiles counts everything in the image folder, so the folder must hold this one save
        // and nothing else.
        File[] saved = new File(App.getContext().getImgPath()).listFiles();
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        int centre = out.getPixel(100, 100);   // the first sticker, red, sits in the middle
        assertTrue(Color.red(centre) > 180 && Color.green(centre) < 90 && Color.blue(centre) < 90);
        // OR-ing 0x030303 lets each colour channel be 252 to 255 and still equal white; for
        // example, 0xFFFCFDFE | 0x030303 = 0xFFFFFFFF. Alpha must still be fully opaque.
        assertEquals(Color.WHITE, out.getPixel(10, 10) | 0x030303);
    }

    @Test
    public void withoutPicturePathClosesAtOnce() {
        TzActivity activity = Robolectric.buildActivity(TzActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
