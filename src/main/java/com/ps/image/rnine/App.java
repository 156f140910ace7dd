/*
 * Sets up process-wide state when the app starts: it keeps a static reference to itself and
 * initialises the swipe-back manager, the HTTP manager, LitePal, scoped-storage mode and the Umeng
 * pre-init once in onCreate. It also gives other code its cache and media folder paths.
 * getContext() returns null until onCreate has run. Cache paths use external storage when it is
 * present and fall back to internal storage. Media paths are app-named subfolders under the public
 * Movies and Pictures folders.
 */
package com.ps.image.rnine;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.hjq.permissions.XXPermissions;
import com.ps.image.rnine.ad.AdConfig;
import com.ps.image.rnine.data.FileUtils;
import com.ps.image.rnine.util.RxHttpManager;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {

    private static App context;

    public static App getContext() {
        return context;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library inits below, so code reached from those calls can already
        // read getContext().
        context = this;
        QMUISwipeBackActivityManager.init(this);
        RxHttpManager.init(this);
        LitePal.initialize(this);
        //自适应安卓分区存储
        XXPermissions.setScopedStorage(true);
        UMConfigure.preInit(this, AdConfig.UmengId, getString(R.string.channel));
    }


    public String getCachePath() {
        File externalCacheDir = getExternalCacheDir();
        // External cache can be null when shared storage is unavailable; then, or if it is
        // missing, the internal cache directory is used.
        if (externalCacheDir != null && externalCacheDir.exists()) {
            return externalCacheDir.getAbsolutePath();
        } else {
            return getCacheDir().getAbsolutePath();
        }
    }

    public String getCacheTempPath() {
        File file = new File(getCachePath() + "/temp");
        if (!file.exists()) {
            // The mkdirs result is only logged, so the path is returned even when creation fails.
            boolean mk = file.mkdirs();
            System.out.println("getCacheTempPath: " + mk);
        } else {
            if (file.isFile()) {
                boolean mk = file.mkdirs();
                System.out.println("getCacheTempPath: " + mk);
            }
        }
        return file.getAbsolutePath();
    }

    public String getVideoPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(R.string.app_name);
        FileUtils.createDir(path);
        return path;
    }

    public String getImgPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        FileUtils.createDir(path);
        return path;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can load when onCreate runs.
        MultiDex.install(this);
    }
}
