/*
 * Keeps the ad slot ids in a private SharedPreferences file named ad_config, one string key per
 * slot, read and written through the small get and put helpers. It also holds static switches that
 * live only in memory for this process. Every accessor opens the preferences through
 * App.getContext(), so the application context must exist before any call. Setters write with
 * apply(), so the next getter sees the new value at once while the disk write finishes in the
 * background.
 */
package com.ps.image.rnine.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.ps.image.rnine.App;

/**
 * Ad slot ids, kept in SharedPreferences so the last fetched ids survive a restart, plus the
 * switches the launcher sets for this run.
 */
public class AdConfig {
    private static final String SP_NAME = "ad_config";
    private static final String KEY_APP_ID = "adAppId";
    private static final String KEY_SPLASH = "splashCodeId";
    private static final String KEY_VIDEO = "videoCodeId";
    private static final String KEY_DIALOG = "dialogCodeId";
    private static final String KEY_BANNER = "bannerCodeId";
    private static final String KEY_FEED = "feedCodeId";

    /**
     * 友盟 appkey（占位）
     */
    public static String UmengId = "umeng_app_key";
    /**
     * true 时不加载任何广告
     */
    public static boolean adDisable = false;
    public static int vacation = 0;

    /**
     * Looked up on each call rather than cached; the platform returns the same instance for the
     * same file name within a process.
     */
    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static String get(String key, String def) {
        return sp().getString(key, def);
    }

    private static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * "1" means no app id yet: the launcher then fetches all ids by the package key.
     */
    public static String getAdAppId() {
        return get(KEY_APP_ID, "1");
    }

    public static void setAdAppId(String id) {
        put(KEY_APP_ID, id);
    }

    public static String getSplashCodeId() {
        // An empty string, not null, is returned when no splash id was stored; the other slot
        // getters below follow the same rule.
        return get(KEY_SPLASH, "");
    }

    public static void setSplashCodeId(String id) {
        put(KEY_SPLASH, id);
    }

    public static String getVideoCodeId() {
        return get(KEY_VIDEO, "");
    }

    public static void setVideoCodeId(String id) {
        put(KEY_VIDEO, id);
    }

    public static String getDialogCodeId() {
        return get(KEY_DIALOG, "");
    }

    public static void setDialogCodeId(String id) {
        put(KEY_DIALOG, id);
    }

    public static String getBannerCodeId() {
        return get(KEY_BANNER, "");
    }

    public static void setBannerCodeId(String id) {
        put(KEY_BANNER, id);
    }

    public static String getFeedCodeId() {
        return get(KEY_FEED, "");
    }

    public static void setFeedCodeId(String id) {
        put(KEY_FEED, id);
    }
}
