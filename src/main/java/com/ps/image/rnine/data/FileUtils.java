/*
 * Static file helpers that turn sizes into readable text, copy, create and delete files and
 * folders, and format modification times. They also build time-plus-random file names and share
 * text through the system chooser. copyFile and createFile catch their failures and print them
 * rather than throwing.
 */
package com.ps.image.rnine.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import com.ps.image.rnine.R;

public class FileUtils {
    //格式化文件大小
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String unit;
        // Zero is handled first because the #.00 pattern would print it as .00B. Thresholds are
        // powers of 1024, so 1536 gives 1.50KB and 3145728 gives 3.00MB.
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            unit = "B";
            return df.format((double) size) + unit;
        } else if (size < 1048576) {
            unit = "KB";
            return df.format((double) size / 1024) + unit;
        } else if (size < 1073741824) {
            unit = "MB";
            return df.format((double) size / 1048576) + unit;
        } else {
            unit = "GB";
            return df.format((double) size / 1073741824) + unit;
        }
    }

    // 复制文件
    public static boolean copyFile(String src, String dest) {
        try {
            File src_file = new File(src);
            // Returns false without touching dest when the source is missing, not a regular file
            // or unreadable.
            if (src_file.exists() && src_file.isFile() && src_file.canRead()) {
                try (FileInputStream inStream = new FileInputStream(src);// 读入原文件
                     FileOutputStream fs = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, length);
                    }
                    fs.flush();
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 创建文件
     *
     * @param fullFile 全路径
     */
    public static File createFile(String fullFile) {
        // Any existing file is deleted first, so the result is a new empty file. Failures are only
        // printed, and the File is returned either way, whether or not it exists.
        File file = new File(fullFile);
        if (file.exists()) {
            boolean delete = file.delete();
            System.out.println("createFile: exists-delete=" + delete);
        }
        try {
            boolean created = file.createNewFile();
            System.out.println("createFile: create=" + created);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 创建目录
     */
    public static boolean createDir(String dir) {
        File newFile = new File(dir);
        // Returns true only when mkdirs creates the folder; a folder that already exists gives
        // false.
        if (!newFile.exists()) {
            return newFile.mkdirs();
        }
        if (newFile.isFile()) {
            return newFile.mkdirs();
        }
        return false;
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String fullFile) {
        // Empty paths and files that do not exist count as success, since there is nothing to
        // delete.
        if (TextUtils.isEmpty(fullFile)) {
            return true;
        }
        File file = new File(fullFile);
        if (file.exists()) {
            return file.delete();
        }
        return true;
    }

    /**
     * 删除目录及其中的所有文件
     */
    public static boolean deleteDirectory(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return true;
        }
        File file = new File(dir);
        if (!file.exists()) {
            return true;
        }
        // Deletion is depth-first and child results are ignored. Only the final delete of dir is
        // returned, and it fails if any child could not be removed. A plain file path has null
        // children and is deleted directly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child.getAbsolutePath());
                } else {
                    child.delete();
                }
            }
        }
        return file.delete();
    }

    /**
     * 格式化文件修改时间
     */
    public static String formatModifiedTime(File file) {
        Calendar instance = Calendar.getInstance();
        // A missing file reports 0, which formats as the epoch in the device's time zone.
        long modified = file.lastModified();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        instance.setTimeInMillis(modified);
        return simpleDateFormat.format(instance.getTime());
    }

    /**
     * 根据文件路径获取文件上次修改时间
     *
     * @param fullFile 文件路径
     */
    public static String getModifiedTime(String fullFile) {
        return FileUtils.formatModifiedTime(new File(fullFile));
    }

    public static String generateFileName() {//根据当前时间字符串，获取文件名
        return generateFileName("yyyyMMdd_HHmmss");
    }

    /**
     * 根据规则生成文件名
     *
     * @param rule 规则
     * @return 文件名
     */
    public static String generateFileName(String rule) {
        if (TextUtils.isEmpty(rule)) {
            rule = "yyyyMMdd";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(rule, Locale.CHINA);
        String time = formatter.format(Calendar.getInstance().getTime());
        Random random = new Random();
        // nextDouble in [0, 1) times 90000, plus 10000, gives 10000 to 99999; for example, 0.5
        // gives 55000. Two names made in the same second differ only through this number.
        int ran = (int) (random.nextDouble() * (100 - 10) * 1000 + 10 * 1000);//生成10000~99999的5位随机数
        return time + "_" + ran;// 时间_随机数
    }

    /**
     * 分享文本
     *
     * @param text 文本
     */
    public static void shareText(Context context, String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser is titled with the app name.
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.app_name)));
    }
}
