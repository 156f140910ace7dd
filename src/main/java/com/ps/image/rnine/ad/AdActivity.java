/*
 * Base for screens that show ads: a full-screen video ad through AdManager, and banner ads loaded
 * into given containers. showVideoAd routes the end of the ad to adCloseCallBack, which subclasses
 * override. Banners are loaded asynchronously, shown only after they render, and kept in a list so
 * onDestroy can destroy them.
 */
package com.ps.image.rnine.ad;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ps.image.rnine.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with ads: a video ad before an action, and two banners.
 */
public abstract class AdActivity extends BaseActivity {
    /**
     * 两次视频广告的最短间隔（毫秒）
     */
    public static int AdDelay = 60 * 1000;
    public static long lastWatchVideo = 0;
    /**
     * true: at most one video ad per AdDelay.
     */
    public static boolean onlyOneVideo = true;
    public static long lastShowDialog = 0;

    /**
     * Every banner that loaded, kept so each can be destroyed with the screen.
     */
    private final List<TTNativeExpressAd> bannerAds = new ArrayList<>();

    /**
     * Shows a video ad unless ads are off or one was watched lately; adCloseCallBack runs in
     * every case once it is over.
     */
    protected void showVideoAd() {
        // The close hook is passed as a method reference, so the override in a subclass is the one
        // that runs.
        AdManager.getInstance().setActivity(this).loadFullVideoAd(true, this::adCloseCallBack);
    }

    /**
     * Does nothing by default; subclasses put the action that follows the ad here.
     */
    protected void adCloseCallBack() {
    }

    protected void showSecondPageAd_TwoBanner(ViewGroup first, ViewGroup second) {
        // When ads are disabled neither banner is requested.
        if (AdConfig.adDisable) {
            return;
        }
        loadBannerAd(first);
        loadBannerAd(second);
    }

    /**
     * On failure the container stays empty.
     */
    private void loadBannerAd(ViewGroup container) {
        if (container == null) {
            return;
        }
        // Banner size in dp: a 360 dp wide screen asks for 360 by 56.25.
        float width = UIUtils.getScreenWidthDp(this);
        // 横幅比例 640:100
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(width, width * 100 / 640)
                .build();
        // The load is asynchronous; the listener below runs later.
        TTAdManagerHolder.get().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "横幅广告加载失败 " + code + " " + message);
                // Clears anything already in the container so a failed load leaves it empty.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad of the batch is used.
                TTNativeExpressAd ad = ads.get(0);
                // Tracked before rendering, so onDestroy destroys it even if rendering never
                // finishes.
                bannerAds.add(ad);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        container.removeAllViews();
                    }

                    @Override
                    public void onRenderSuccess(View view, float w, float h) {
                        // Emptied first, so a repeat render does not stack two banners.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                // Starts rendering, which calls onRenderSuccess or onRenderFail.
                ad.render();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (TTNativeExpressAd ad : bannerAds) {
            ad.destroy();
        }
        // Emptied so no destroyed ad stays referenced.
        bannerAds.clear();
    }
}
