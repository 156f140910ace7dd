// Stand-in for camerasdk's PhotoEnhance (not served here): saturation, brightness and contrast
// settings (each 0..255, 128 leaves the picture as it is) applied together through a ColorMatrix
// to a copy of the source bitmap.
package com.muzhi.camerasdk.library.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PhotoEnhance {

    private static final int NEUTRAL = 128;

    private final Bitmap source;
    private int saturation = NEUTRAL;
    private int brightness = NEUTRAL;
    private int contrast = NEUTRAL;

    public PhotoEnhance(Bitmap source) {
        this.source = source;
    }

    public void setSaturation(int value) {
        saturation = value;
    }

    public void setBrightness(int value) {
        brightness = value;
    }

    public void setContrast(int value) {
        contrast = value;
    }

    /**
     * A new bitmap with all three settings applied. what names the setting that just changed
     * (0 saturation, 1 brightness, 2 contrast); all of them are applied whichever it is.
     */
    public Bitmap handleImage(int what) {
        ColorMatrix matrix = new ColorMatrix();
        // saturation: 0 is grey, 128 unchanged, 255 about twice as vivid
        matrix.setSaturation(saturation / (float) NEUTRAL);

        // brightness: shift every colour channel by the distance from 128
        float shift = brightness - NEUTRAL;
        ColorMatrix light = new ColorMatrix(new float[]{
                1, 0, 0, 0, shift,
                0, 1, 0, 0, shift,
                0, 0, 1, 0, shift,
                0, 0, 0, 1, 0});
        matrix.postConcat(light);

        // contrast: stretch around mid grey by contrast/128
        float scale = contrast / (float) NEUTRAL;
        float offset = (1 - scale) * NEUTRAL;
        ColorMatrix stretch = new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
        matrix.postConcat(stretch);

        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }
}
