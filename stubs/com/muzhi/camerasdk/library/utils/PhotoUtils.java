// Stand-in for camerasdk's PhotoUtils (not served here): decodes a picture file into a Bitmap.
package com.muzhi.camerasdk.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class PhotoUtils {

    private PhotoUtils() {
    }

    /** The picture at path, or null when there is none or it cannot be decoded. */
    public static Bitmap getBitmap(String path) {
        if (path == null || path.isEmpty()) return null;
        return BitmapFactory.decodeFile(path);
    }
}
