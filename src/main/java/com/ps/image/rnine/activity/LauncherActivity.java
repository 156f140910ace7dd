/*
 * Splash screen that decides whether ads run, then either shows a splash ad or goes straight to
 * MainActivity. init picks one of two config requests, and either one's onNext writes its results
 * into static fields of AdConfig and AdActivity before calling showMain. After a short delay,
 * showMain initializes the analytics and ad SDKs and calls loadSplashAd. Every ad outcome (load
 * failure, render failure, close, SDK init failure or ads disabled) ends in goToMainActivity,
 * which starts the main screen and finishes this one. Network failures are retried through the
 * shared loadCount, then showMain runs with whatever config is already set.
 */
package com.ps.image.rnine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.ad.AdConfig;
import com.ps.image.rnine.ad.TTAdManagerHolder;
import com.ps.image.rnine.ad.UIUtils;
import com.ps.image.rnine.base.BaseActivity;
import com.ps.image.rnine.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Timeout in milliseconds passed to the ad SDK's loadSplashAd.
     */
    private final static int AD_TIME_OUT = 3500;
    /**
     * Attempt counter shared by both config requests. It starts at 1, the first two failures bump
     * it to 2 and then 3 with a retry each, and the third failure (3 > 2) gives up and calls
     * showMain, so at most three requests are sent.
     */
    private int loadCount = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flag are set before super.onCreate because Android
        // requires window features to be requested before any content view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // When the launcher intent only brings an existing task to the front, this instance closes
        // at once so the splash and config fetch don't run again over the running app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the static ad-pacing state in AdActivity for the new launch.
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;
        // Without a usable app id or splash code id, the full config with all ad code ids is
        // fetched by package key; otherwise only the on/off flags are refreshed, using the stored
        // app id as key.
        if ("1".equals(AdConfig.getAdAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            queryAdMethod();
        } else {
            initAdConfig();
        }
    }

    /**
     * Initializes the analytics SDK with this build's channel string; showMain calls it only when
     * ads are enabled.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        //设置auto页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void finish() {
        // Turns off the exit animation so the switch to the main screen has no transition.
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void showMain() {
        // An empty splash code id turns ads off for the whole session, since no splash could be
        // requested.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        // Waits 500 ms on the current thread's looper before deciding; showMain is reached from Rx
        // callbacks delivered on the main thread.
        new Handler().postDelayed(() -> {
            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i("广告TAG", "开始初始化");
                // If the ad SDK is already initialized in this process, the splash loads right
                // away; otherwise it loads from the init success callback.
                if (TTAdSdk.isInitSuccess()) {
                    Log.i("广告TAG", "初始化成功1");
                    loadSplashAd();
                } else {
                    //step1:初始化sdk
                    TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            Log.i("广告TAG", "初始化成功");
                            loadSplashAd();
                        }

                        @Override
                        public void fail(int code, String msg) {
                            Log.i("广告TAG", "初始化失败");
                            // A failed SDK init disables ads for the rest of the session, not just
                            // the splash.
                            AdConfig.adDisable = true;
                            goToMainActivity();
                        }
                    });
                }
            } else {
                goToMainActivity();
            }
        }, 500);
    }

    private void queryAdMethod() {
        // Posts a form with the package name as key; RxLife.toMain delivers the result on the main
        // thread and ties the subscription to this activity's lifecycle.
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", "com.ps.image.rnine")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {

                    @Override
                    public void onNext(@NonNull AdConfigModel adConfigModel) {
                        int code = adConfigModel.getCode();
                        if (code == 200) {
                            Map<String, String> map = adConfigModel.getObj();
                            if (map != null) {
                                // Stores the ad app id and each ad slot code id from the map; a
                                // missing key stores the null that map.get returns.
                                AdConfig.setAdAppId(map.get("appName"));
                                AdConfig.setSplashCodeId(map.get("huawei"));
                                AdConfig.setVideoCodeId(map.get("vivo"));
                                AdConfig.setDialogCodeId(map.get("xiaomi"));
                                AdConfig.setBannerCodeId(map.get("oppo"));
                                AdConfig.setFeedCodeId(map.get("three"));
                                // In this branch closeAd can only set adDisable to true, never
                                // clear it.
                                if (adConfigModel.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                }
                                // Order decides vacation: the server value first, then status "0"
                                // forces 0, then adMode "1" or "2" overrides both; for example
                                // vacation 2, status "0" and adMode "1" end as 1.
                                AdConfig.vacation = adConfigModel.getVacation();
                                if ("0".equals(map.get("status"))) {
                                    AdConfig.vacation = 0;
                                }
                                //adMode为1或2时覆盖vacation
                                String mode = map.get("adMode");
                                if ("1".equals(mode)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(mode)) {
                                    AdConfig.vacation = 2;
                                }
                                //设置广告间隔时间
                                String adDelayS = map.get("adDelay");
                                // adDelay is read as minutes and stored as milliseconds, so "3"
                                // becomes 3 * 60 * 1000 = 180000; a non-numeric value leaves the
                                // previous AdDelay in place.
                                if (!TextUtils.isEmpty(adDelayS)) {
                                    try {
                                        AdActivity.AdDelay = Integer.parseInt(adDelayS) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Without a map, adDisable is assigned outright from closeAd, so
                                // here it can also become false.
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        // showMain runs for every response, whatever its code.
                        showMain();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Retries the same request until loadCount passes 2, then continues with
                        // the current AdConfig values.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            queryAdMethod();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same handling as queryAdMethod, except the request key is the stored app id, no code ids are
     * written, and one extra check can disable ads.
     */
    private void initAdConfig() {
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {

                    @Override
                    public void onNext(@NonNull AdConfigModel adConfigModel) {
                        int code = adConfigModel.getCode();
                        if (code == 200) {
                            Map<String, String> map = adConfigModel.getObj();
                            if (map != null) {
                                String status = map.get("status");
                                // Ads are also disabled when status is "0" and the map entry keyed
                                // by this build's channel string equals "1.2", ignoring case.
                                if ("0".equals(status) && "1.2".equalsIgnoreCase(map.get(getString(R.string.channel)))) {
                                    AdConfig.adDisable = true;
                                }
                                if (adConfigModel.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                }
                                AdConfig.vacation = adConfigModel.getVacation();
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                }
                                //adMode为1或2时覆盖vacation
                                String mode = map.get("adMode");
                                if ("1".equals(mode)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(mode)) {
                                    AdConfig.vacation = 2;
                                }
                                //设置广告间隔时间
                                String adDelayS = map.get("adDelay");
                                if (!TextUtils.isEmpty(adDelayS)) {
                                    try {
                                        AdActivity.AdDelay = Integer.parseInt(adDelayS) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        showMain();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // The image size is given in pixels and the express view size in dp, both taken from the
        // full screen so the splash fills it.
        int width = UIUtils.getScreenWidthInPx(this);
        int height = UIUtils.getScreenHeight(this);
        float w = UIUtils.getScreenWidthDp(this);
        float h = UIUtils.px2dip(this, height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(w, h)
                .setImageAcceptedSize(width, height)
                .build();
        // The load result comes back through the listener below; the ad is shown only after it has
        // rendered.
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(this);
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) return;
                // The container is made visible only now, and the SDK draws the ad into it.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Closing the ad, whatever the close type, leads to the main screen.
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMainActivity();
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    final void goToMainActivity() {
        // Can be reached from several callbacks; the main screen is started before the container
        // is cleared and this activity finished.
        startActivity(new Intent(this, MainActivity.class));
        // The container field is null once the view binding has been cleared.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }
}
