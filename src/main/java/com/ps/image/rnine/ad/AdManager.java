/*
 * Loads and shows full-screen video ads through the ad SDK for the activity last passed to
 * setActivity, and reports the end to an optional listener. loadFullVideoAd checks the global
 * switch and the pacing kept in AdActivity first, then the activity, and only then asks the SDK.
 * Each ending path here (skipped, failed or closed) goes through close. Failures and closes pass
 * through watched, which also restamps AdActivity.lastWatchVideo for the next paced check. The
 * singleton is shared, so setActivity should come right before each load.
 */
package com.ps.image.rnine.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

/**
 * Loads and shows full-screen video ads for the activity last set.
 */
public class AdManager {
    private static final String TAG = "广告TAG";
    private static AdManager instance;
    /**
     * Weak so the singleton does not keep a finished activity alive; a cleared reference makes the
     * load skip straight to close.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Called once when the ad closes, fails or has nothing to show.
     */
    public interface AdCloseListener {
        void onAdClose();
    }

    private AdManager() {
    }

    /**
     * Synchronized so two threads asking for the first instance at once still get one object.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public AdManager setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        return this;
    }

    public void loadFullVideoAd(boolean paced) {
        loadFullVideoAd(paced, null);
    }

    /**
     * @param paced true: skipped while AdDelay has not passed since the last video (when
     *              AdActivity.onlyOneVideo is set); false: shown whenever ads are enabled
     */
    public void loadFullVideoAd(boolean paced, AdCloseListener listener) {
        long now = System.currentTimeMillis();
        if (AdConfig.adDisable
                || (paced && AdActivity.onlyOneVideo && now - AdActivity.lastWatchVideo < AdActivity.AdDelay)) {
            close(listener);
            return;
        }
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            close(listener);
            return;
        }
        // The code id is read from AdConfig at each load, so an id stored later is used without a
        // restart.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getVideoCodeId())
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.i(TAG, "视频广告加载失败 " + code + " " + message);
                        watched(listener);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        // Only onAdClose moves the flow on; the other events are left empty.
                        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdVideoBarClick() {
                            }

                            @Override
                            public void onAdClose() {
                                watched(listener);
                            }

                            @Override
                            public void onVideoComplete() {
                            }

                            @Override
                            public void onSkippedVideo() {
                            }
                        });
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        // 缓存完成后再播放
                        ad.showFullScreenVideoAd(activity);
                    }
                });
    }

    /**
     * A closed or failed load both count as a watched video for the pacing.
     */
    private void watched(AdCloseListener listener) {
        AdActivity.lastWatchVideo = System.currentTimeMillis();
        close(listener);
    }

    private void close(AdCloseListener listener) {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
