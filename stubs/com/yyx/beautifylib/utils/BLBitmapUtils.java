// Stand-in for beautifylib's BLBitmapUtils (not served here): saves a bitmap as a JPEG in the app's
// picture folder and returns the file's path.
package com.yyx.beautifylib.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.ps.image.rnine.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BLBitmapUtils {

    private BLBitmapUtils() {
    }

    /** Writes bitmap as IMG_<time>.jpg (quality 90) into App.getContext().getImgPath(); null on failure. */
    public static String saveAsBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) return null;
        File dir = new File(App.getContext().getImgPath());
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        String stamp = "IMG_" + System.currentTimeMillis();
        File file = new File(dir, stamp + ".jpg");
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, stamp + "_" + i + ".jpg");
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) return null;
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
