/*
 * Holds the 4x5 colour matrices the editors apply, plus three bitmap transforms. No transform
 * changes its input. beautyImage draws the source through a ColorMatrixColorFilter onto a fresh
 * bitmap, and the two mirror methods build a Matrix and let Bitmap.createBitmap produce the
 * result. Every method returns null for a null bitmap. The arrays are public and mutable, so a
 * write to one changes it for all later callers.
 */
package com.ps.image.rnine.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Flips, turns and colour-matrix filters for the picture editors. Each matrix is 4x5 (R, G, B, A
 * rows; the last column is an offset in 0..255).
 */
public class BeautyUtil {

    // 原图
    public static final float[] colormatrix_yuantu = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};
    // 黑白
    public static final float[] colormatrix_heibai = {
            0.299f, 0.587f, 0.114f, 0, 0,
            0.299f, 0.587f, 0.114f, 0, 0,
            0.299f, 0.587f, 0.114f, 0, 0,
            0, 0, 0, 1, 0};
    // 哥特：高对比、偏暗
    public static final float[] colormatrix_gete = {
            1.9f, -0.3f, -0.2f, 0, -87,
            -0.2f, 1.7f, -0.1f, 0, -87,
            -0.1f, -0.6f, 2.0f, 0, -87,
            0, 0, 0, 1, 0};
    // 淡雅：低饱和、提亮
    public static final float[] colormatrix_danya = {
            0.6f, 0.3f, 0.1f, 0, 73,
            0.2f, 0.7f, 0.1f, 0, 73,
            0.2f, 0.3f, 0.4f, 0, 73,
            0, 0, 0, 1, 0};
    // 蓝调
    public static final float[] colormatrix_landiao = {
            0.8f, 0, 0, 0, 0,
            0, 0.9f, 0, 0, 10,
            0, 0, 1.2f, 0, 40,
            0, 0, 0, 1, 0};
    // 光晕
    public static final float[] colormatrix_guangyun = {
            0.9f, 0, 0, 0, 65,
            0, 0.9f, 0, 0, 65,
            0, 0, 0.9f, 0, 65,
            0, 0, 0, 1, 0};
    // 梦幻
    public static final float[] colormatrix_menghuan = {
            0.8f, 0.3f, 0.1f, 0, 46,
            0.1f, 0.9f, 0, 0, 46,
            0.1f, 0.3f, 0.7f, 0, 46,
            0, 0, 0, 1, 0};
    // 酒红
    public static final float[] colormatrix_jiuhong = {
            1.3f, 0.1f, 0, 0, 10,
            0, 0.8f, 0, 0, 0,
            0, 0, 0.8f, 0, 0,
            0, 0, 0, 1, 0};
    // 反色
    public static final float[] colormatrix_fanse = {
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0};
    // 湖光：偏青
    public static final float[] colormatrix_huguang = {
            0.8f, 0, 0, 0, 0,
            0, 1.1f, 0.1f, 0, 10,
            0, 0.1f, 1.2f, 0, 20,
            0, 0, 0, 1, 0};
    // 褐片
    public static final float[] colormatrix_hepian = {
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0};
    // 复古
    public static final float[] colormatrix_fugu = {
            0.6f, 0.4f, 0.1f, 0, 20,
            0.3f, 0.6f, 0.1f, 0, 15,
            0.2f, 0.3f, 0.4f, 0, 10,
            0, 0, 0, 1, 0};
    // 泛黄
    public static final float[] colormatrix_huan_huang = {
            1, 0, 0, 0, 30,
            0, 1, 0, 0, 20,
            0, 0, 0.8f, 0, -10,
            0, 0, 0, 1, 0};
    // 传统：偏暖、略降饱和
    public static final float[] colormatrix_chuan_tong = {
            1.0f, 0.1f, 0, 0, -10,
            0.05f, 0.95f, 0.05f, 0, -10,
            0, 0.1f, 0.8f, 0, -10,
            0, 0, 0, 1, 0};
    // 胶片：提对比、略暖
    public static final float[] colormatrix_jiao_pian = {
            1.4f, -0.1f, -0.1f, 0, -16,
            -0.1f, 1.3f, 0, 0, -26,
            -0.1f, -0.1f, 1.4f, 0, -36,
            0, 0, 0, 1, 0};
    // 锐色：饱和度 1.5
    public static final float[] colormatrix_ruise = {
            1.3457f, -0.3047f, -0.041f, 0, 0,
            -0.1543f, 1.1953f, -0.041f, 0, 0,
            -0.1543f, -0.3047f, 1.459f, 0, 0,
            0, 0, 0, 1, 0};
    // 清宁：偏冷
    public static final float[] colormatrix_qingning = {
            0.9f, 0, 0, 0, 0,
            0, 1.0f, 0, 0, 5,
            0, 0, 1.1f, 0, 15,
            0, 0, 0, 1, 0};
    // 浪漫：偏粉
    public static final float[] colormatrix_langman = {
            1.1f, 0, 0, 0, 25,
            0, 0.9f, 0, 0, 5,
            0, 0, 1.0f, 0, 20,
            0, 0, 0, 1, 0};
    // 夜色：压暗、偏蓝
    public static final float[] colormatrix_yese = {
            0.6f, 0, 0, 0, -10,
            0, 0.7f, 0, 0, -5,
            0, 0, 1.0f, 0, 10,
            0, 0, 0, 1, 0};

    /**
     * Draws the bitmap through the colour matrix into a new bitmap of the same size.
     */
    public static Bitmap beautyImage(Bitmap bitmap, float[] colorMatrix) {
        // A null input gives a null result, as in the two mirror methods, so callers must check
        // it.
        if (bitmap == null) {
            return null;
        }
        // The result is always ARGB_8888 at the source size, whatever the source's config, so a
        // 1080x1920 source costs about 8.3 MB more.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Each output channel is its row's four weights times R, G, B and A, plus the fifth entry,
        // clamped to 0..255, and the array must hold at least 20 values. With colormatrix_gete,
        // grey 128 becomes R = 1.4×128 − 87 ≈ 92, G ≈ 92 and B = 1.3×128 − 87 ≈ 79.
        // colormatrix_fanse turns an R of 200 into 55.
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(colorMatrix)));
        // Drawn at 0,0 without scaling, so each source pixel lands on the same pixel of result.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /**
     * @param horizontal 左右翻转
     * @param vertical   上下翻转
     */
    public static Bitmap toHorVerMirror(Context context, Bitmap bitmap, boolean horizontal, boolean vertical) {
        if (bitmap == null) {
            return null;
        }
        // With both flags false the matrix stays the identity.
        Matrix matrix = new Matrix();
        // A scale of -1 mirrors about the origin; createBitmap moves the mapped bounds back to
        // 0,0, so no translate is needed.
        matrix.postScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Flips first, then turns by degrees (clockwise, any multiple of 90 works).
     *
     * @param zyfz 左右翻转
     * @param czfz 上下翻转
     */
    public static Bitmap toVMirrorRotate(Context context, Bitmap bitmap, boolean zyfz, boolean czfz, int degrees) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Scale is applied before rotation. A left-right flip followed by 90 equals a 270 turn
        // followed by the flip, so swapping the two calls changes the picture.
        matrix.postScale(zyfz ? -1 : 1, czfz ? -1 : 1);
        matrix.postRotate(degrees);
        // The output takes the rotated bounds: 400x300 at 90 gives 300x400, and at 45 it grows to
        // about 495x495.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
