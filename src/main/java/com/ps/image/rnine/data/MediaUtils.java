/*
 * Tells the media scanner about new files and deletes media-store rows that match a file path, one
 * path per call. Deletion compares the DATA column, so the path must equal the stored one exactly.
 */
package com.ps.image.rnine.data;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Keeps the system media store in step with the files the app writes or removes.
 */
public class MediaUtils {

    /**
     * 通知系统扫描文件，使其出现在相册中
     */
    public static void scanFile(Context context, String path) {
        // Null mime types and a null callback let the scanner infer the type and report nothing
        // back.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Removes the video rows for this path from the media store.
     */
    public static void deleteVideo(Context context, String path) {
        delete(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA, path);
    }

    /**
     * Removes the image rows for this path from the media store.
     */
    public static void deletePicture(Context context, String path) {
        delete(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA, path);
    }

    private static void delete(Context context, Uri uri, String column, String path) {
        try {
            // The path is passed as a selection argument, not joined into the query, so any
            // characters in it are matched as plain text.
            context.getContentResolver().delete(uri, column + "=?", new String[]{path});
        } catch (Exception e) {
            // 无权删除他人文件的记录时忽略
            e.printStackTrace();
        }
    }
}
