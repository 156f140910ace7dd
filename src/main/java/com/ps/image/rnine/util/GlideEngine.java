/*
 * A lazily created single instance wraps two Glide calls. loadPhoto starts an asynchronous load
 * into an ImageView, while getCacheBitmap waits for a decoded bitmap sized to the requested width
 * and height.
 */
package com.ps.image.rnine.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide loading for the picture screens (puzzle).
 */
public class GlideEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * synchronized, so two first calls on different threads still get one instance.
     */
    public static synchronized GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    /**
     * Blocks until loaded, so it must not run on the main thread.
     */
    public Bitmap getCacheBitmap(Context context, String path, int width, int height) throws Exception {
        return Glide.with(context).asBitmap().load(path).submit(width, height).get();
    }
}
