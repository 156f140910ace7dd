/*
 * Starts the ad SDK with the stored app id and the app name, and keeps the personalised-ads switch
 * in its own SharedPreferences file, tt_ad. buildConfig reads that switch only when init runs, so
 * a change through updateNotice reaches the SDK only on the next init.
 */
package com.ps.image.rnine.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ps.image.rnine.App;
import com.ps.image.rnine.R;

/**
 * Starts the Pangle SDK and keeps the user's personalised-ads choice.
 */
public class TTAdManagerHolder {
    private static final String SP_NAME = "tt_ad";
    private static final String KEY_NOTICE = "notice";

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), buildConfig());
        TTAdSdk.start(callback);
    }

    private static TTAdConfig buildConfig() {
        // personal_ads_type: 1 个性化推荐开启，0 关闭
        String personal = getNoticeState() ? "1" : "0";
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .appName(App.getContext().getString(R.string.app_name))
                .data("[{\"name\":\"personal_ads_type\",\"value\":\"" + personal + "\"}]")
                .build();
    }

    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 个性化推荐开关，默认开启
     */
    public static boolean getNoticeState() {
        return sp().getBoolean(KEY_NOTICE, true);
    }

    public static void updateNotice(boolean open) {
        sp().edit().putBoolean(KEY_NOTICE, open).apply();
    }
}
