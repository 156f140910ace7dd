/*
 * Static helpers for bitmaps: blurring with RenderScript, overlaying two images, reading image
 * dimensions with EXIF rotation, capturing a view, and encoding to JPEG or PNG files. Every save
 * method funnels into saveBitmap, which writes into a folder, asks the media scanner to index the
 * result and returns its absolute path, or null on failure. The default folder comes from
 * App.getContext().getImgPath(), and generated names come from FileUtils.generateFileName.
 */
package com.ps.image.rnine.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Base64;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import com.ps.image.rnine.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BitmapUtils {
    /**
     * Null input gives null. The pixels are copied into RenderScript allocations and blurred into
     * the output allocation. They are then copied back into outBitmap before the RenderScript
     * context is destroyed.
     */
    public static Bitmap blur(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // 创建输出位图和渲染脚本
        Bitmap outBitmap = Bitmap.createBitmap(bitmap);
        RenderScript rs = RenderScript.create(context);
        //为图像创造一个类型分配器
        Allocation in = Allocation.createFromBitmap(rs, bitmap);
        Allocation out = Allocation.createFromBitmap(rs, outBitmap);
        //为模糊处理创建一个特殊的 IntrinsicBlur 对象
        //该对象需要一个元素的类型参数
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 25 is the largest radius ScriptIntrinsicBlur accepts; the radius must be above 0 and at
        // most 25.
        theIntrinsic.setRadius(25f);
        theIntrinsic.setInput(in);
        // 执行模糊处理并拷贝输出内存中
        theIntrinsic.forEach(out);
        out.copyTo(outBitmap);
        rs.destroy();
        return outBitmap;
    }

    public static Bitmap merge(Bitmap topBitmap, Bitmap bottomBitmap) {
        if (topBitmap == null) {
            return null;
        }
        // With no bottom image, the top bitmap itself is returned, not a copy.
        if (bottomBitmap == null) {
            return topBitmap;
        }
        // The bottom image is stretched to the top image's size. For example, a 540 x 960 bottom
        // under a 1080 x 1920 top gets sw = sh = 2.0. The aspect ratio is not kept when the two
        // ratios differ.
        int w = topBitmap.getWidth(), h = topBitmap.getHeight();
        int bw = bottomBitmap.getWidth(), bh = bottomBitmap.getHeight();
        float sw = w * 1.0f / bw, sh = h * 1.0f / bh;
        Matrix matrix = new Matrix();
        matrix.postScale(sw, sh);
        bottomBitmap = Bitmap.createBitmap(bottomBitmap, 0, 0, bottomBitmap.getWidth(), bottomBitmap.getHeight(), matrix, true);
        Bitmap newBm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBm);
        // The result has the top image's size; the scaled bottom image is drawn second, so where
        // it is opaque it covers the top image.
        canvas.drawBitmap(topBitmap, 0, 0, null);
        canvas.drawBitmap(bottomBitmap, 0, 0, null);
        canvas.save();
        canvas.restore();
        return newBm;
    }

    /**
     * 获取图片大小
     *
     * @param fullFilePath 图片地址
     * @return image size
     */
    public static int[] getImageSize(String fullFilePath) {
        int[] imgSize = {200, 200};//默认图片大小
        BitmapFactory.Options options = new BitmapFactory.Options();//使用 inJustDecodeBounds参数来在解析图片时避免分配额外的内存空间
        options.inJustDecodeBounds = true;//用此对象获得图片的尺寸
        // Only the header is read, so no pixel memory is allocated; if the file cannot be decoded,
        // outWidth and outHeight are -1.
        BitmapFactory.decodeFile(fullFilePath, options);
        imgSize[0] = options.outWidth;//获取宽度
        imgSize[1] = options.outHeight;//获取高度
        int degree;
        try {
            degree = new ExifInterface(fullFilePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);//图片方向值
        } catch (IOException e) {
            e.printStackTrace();
            degree = ExifInterface.ORIENTATION_NORMAL;
        }
        // EXIF rotations of 90 or 270 degrees swap the reported sides, so a 4000 x 3000 file
        // tagged ROTATE_90 returns {3000, 4000}. A missing or unreadable tag counts as normal.
        if (degree == ExifInterface.ORIENTATION_ROTATE_90 ||
                degree == ExifInterface.ORIENTATION_ROTATE_270) {
            imgSize[0] = options.outHeight;
            imgSize[1] = options.outWidth;
        }
        return imgSize;
    }

    public static String newJpgName() {
        // Names take the form IMG_ plus the timestamp, an underscore and a five-digit random
        // number, then the extension.
        return "IMG_" + FileUtils.generateFileName() + ".jpg";
    }

    public static String newPngName() {
        return "IMG_" + FileUtils.generateFileName() + ".png";
    }

    public static String timeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
    }

    /**
     * 对布局进行截图
     *
     * @param view 需要截图的布局
     * @return bitmap
     */
    public static Bitmap captureView(View view) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * 保存图片
     *
     * @param bitmap         位图对象
     * @param format         图片格式
     * @param fullFolderPath 图片目录
     * @param fullFilePath   图片名称
     * @param quality        图片质量
     * @return 文件路径，保存失败时为 null
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format,
                                    String fullFolderPath, String fullFilePath, int quality) {
        // fullFilePath is a name inside fullFolderPath, and the folder must already exist; a file
        // that can't be written gives null.
        File file = new File(fullFolderPath, fullFilePath);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(format, quality, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String bitmapFile = file.getAbsolutePath();
        // Scanning runs after the try block has closed the stream, so the media index sees the
        // finished file.
        MediaUtils.scanFile(context, bitmapFile);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + bitmapFile);
        return bitmapFile;
    }

    public static String saveJpg(Context context, Bitmap bitmap) {
        // Both defaults, the app picture folder and quality 100, are filled in along this path.
        return saveJpg(context, bitmap, App.getContext().getImgPath());
    }

    public static String saveJpg(Context context, Bitmap bitmap, String fullFolderPath) {
        String fullFilePath = newJpgName();//文件名
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.JPEG, fullFolderPath, fullFilePath, 100);
    }

    /**
     * Saves to the app's picture folder at the given quality (0-100).
     */
    public static String saveJpg(Context context, Bitmap bitmap, int quality) {
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.JPEG, App.getContext().getImgPath(), newJpgName(), quality);
    }

    public static String savePng(Context context, Bitmap bitmap) {
        return savePng(context, bitmap, App.getContext().getImgPath());
    }

    public static String savePng(Context context, Bitmap bitmap, String fullFolderPath) {
        String fullFilePath = newPngName();//文件名
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.PNG, fullFolderPath, fullFilePath, 100);
    }

    /**
     * PNG is lossless, so quality does not change the pixels.
     */
    public static String savePng(Context context, Bitmap bitmap, int quality) {
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.PNG, App.getContext().getImgPath(), newPngName(), quality);
    }

    /**
     * 按路径解码图片，文件不存在或无法解码时返回 null
     */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Invalid Base64 makes Base64.decode throw IllegalArgumentException; bytes that are not an
     * image give null.
     */
    public static Bitmap decodeBase64(String bitmap) {
        byte[] decode = Base64.decode(bitmap, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
}
