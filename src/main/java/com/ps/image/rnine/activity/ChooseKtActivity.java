/*
 * Shows a vertical list of brand names for one of thirteen device categories and opens the
 * matching operate screen for the tapped brand. The category comes from the integer "type" extra.
 * init wires the back button, reads the type, builds the adapter and its click listener, attaches
 * the adapter to the RecyclerView, fills it through one of the load methods, and then shows two ad
 * banners. The same type value drives both the loader switch and the click switch, so case k in
 * one must stay paired with case k in the other. Views are fetched through a lazily built id
 * cache, and callers start the screen through the static Companion launcher.
 */
package com.ps.image.rnine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.adapter.ChooseAdapter;
import com.ps.image.rnine.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.collections.ArraysKt;

import java.util.HashMap;

/**
 * Extends AdActivity so that init can end by calling showSecondPageAd_TwoBanner with the two ad
 * containers from this layout.
 */
public final class ChooseKtActivity extends AdActivity
{
    /**
     * Category index read once in init from the "type" extra and read again on every tap; only 0
     * to 12 are handled, so any other value leaves the list empty, keeps the top bar's title
     * unchanged and makes taps do nothing.
     */
    private int chooseType;
    /**
     * Created in init before any loader runs, because each loader calls setNewInstance on it and
     * the click handler reads the tapped item from it.
     */
    private ChooseAdapter adapter;

    /**
     * The layout must hold views with ids topBar, list, adContainer and secondAdContainer, because
     * init casts each lookup to QMUITopBarLayout, RecyclerView or FrameLayout, and a missing view
     * or one of another type fails at that cast or call.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_kt;
    }
    
    @Override
    protected void init() {
        // This lookup fills the cache, so the loader that runs later gets the same top bar
        // instance back without searching again.
        final View view = this.getCachedView(R.id.topBar);
        ((QMUITopBarLayout)view).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Closing this activity returns to whatever screen started it.
                ChooseKtActivity.this.finish();
            }
        });
        // Defaults to 0 when the extra is absent, so a launch without it shows the list from
        // loadAirConditionerBrands and taps open OperateKtActivity.
        chooseType = getIntent().getIntExtra("type", 0);
        // The adapter must exist before the listener is attached here and before the loader switch
        // below fills it.
        adapter = new ChooseAdapter();
        // Opens the operate screen of the chosen type with the tapped brand
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> baseQuickAdapter, final View view, final int position) {
                // chooseType is read when the tap happens, but it is set before the listener can
                // fire. For example, with type 2 a tap at position 3 launches OperateDvdActivity
                // with the fourth string of the loadDvdBrands list.
                switch (ChooseKtActivity.this.chooseType) {
                    case 0: {
                        final OperateKtActivity.Launcher launcher = OperateKtActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        // getItem returns the element at this position in the list the loader
                        // supplied; the String cast below holds because every loader builds its
                        // list from a String array.
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 1: {
                        final OperateTvActivity.Launcher launcher = OperateTvActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 2: {
                        final OperateDvdActivity.Launcher launcher = OperateDvdActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 3: {
                        final OperateJdActivity.Launcher launcher = OperateJdActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 4: {
                        final OperateTyyActivity.Launcher launcher = OperateTyyActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 5: {
                        final OperateSdActivity.Launcher launcher = OperateSdActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 6: {
                        final OperateHotActivity.Launcher launcher = OperateHotActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 7: {
                        // Unlike the other cases, this one goes through a Navigator held in a
                        // lowercase companion field, but it is called with the same activity and
                        // brand string.
                        final OperateCzActivity.Navigator navigator = OperateCzActivity.companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        navigator.launch(activity, (String)item);
                        break;
                    }
                    case 8: {
                        final OperateDpActivity.Launcher launcher = OperateDpActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 9: {
                        final OperateJhActivity.Launcher launcher = OperateJhActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 10: {
                        final OperateYxActivity.Launcher launcher = OperateYxActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 11: {
                        final OperateSxtActivity.Launcher launcher = OperateSxtActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                    case 12: {
                        final OperateDfbActivity.Launcher launcher = OperateDfbActivity.Companion;
                        final BaseActivity activity = ChooseKtActivity.this.mActivity;
                        final Object item = ChooseKtActivity.this.adapter.getItem(position);
                        launcher.launch(activity, (String)item);
                        break;
                    }
                }
            }
        });
        ((RecyclerView)this.getCachedView(R.id.list)).setLayoutManager(new LinearLayoutManager(this.mActivity, RecyclerView.VERTICAL, false));
        ((RecyclerView)this.getCachedView(R.id.list)).setAdapter(this.adapter);
        // Uses the same index mapping as the click switch; for example, 7 loads the
        // loadSocketBrands list and its taps go to OperateCzActivity. This runs after setAdapter,
        // so the attached adapter shows the new list.
        switch (chooseType) {
            case 0: {
                this.loadAirConditionerBrands();
                break;
            }
            case 1: {
                this.loadTvBrands();
                break;
            }
            case 2: {
                this.loadDvdBrands();
                break;
            }
            case 3: {
                this.loadSetTopBoxBrands();
                break;
            }
            case 4: {
                this.loadProjectorBrands();
                break;
            }
            case 5: {
                this.loadRobotVacuumBrands();
                break;
            }
            case 6: {
                this.loadWaterHeaterBrands();
                break;
            }
            case 7: {
                this.loadSocketBrands();
                break;
            }
            case 8: {
                this.loadBulbBrands();
                break;
            }
            case 9: {
                this.loadAirPurifierBrands();
                break;
            }
            case 10: {
                this.loadSpeakerBrands();
                break;
            }
            case 11: {
                this.loadCameraBrands();
                break;
            }
            case 12: {
                this.loadRiceCookerBrands();
                break;
            }
        }
        // Runs after the list is filled and for every type, including unhandled ones, passing both
        // FrameLayouts from the layout to the ad helper.
        this.showSecondPageAd_TwoBanner((FrameLayout)this.getCachedView(R.id.adContainer), (FrameLayout)this.getCachedView(R.id.secondAdContainer));
    }
    
    /**
     * Each loader follows one pattern: it sets a fixed title on the top bar, then replaces the
     * adapter's data with a new mutable list copied from the array, so array index equals tap
     * position. This list has 10 entries, positions 0 to 9.
     */
    private void loadSpeakerBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u97f3\u54cd\u54c1\u724c");
        // The last entry here is the same string that ends every other loader's list, so it is
        // always the bottom row whatever the category.
        final String[] array = { "Bose\u535a\u58eb", "JBL", "\u54c8\u66fc\u5361\u987f", "\u6f2b\u6b65\u8005", "SONY\u7d22\u5c3c", "\u60e0\u5a01Hivi", "\u98de\u5229\u6d66", "\u5c71\u6c34\u97f3\u54cd", "DENON\u5929\u9f99", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Same pattern as the other loaders, and it runs for type 4.
     */
    private void loadProjectorBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u6295\u5f71\u4eea\u54c1\u724c");
        // 22 entries, so taps report positions 0 to 21.
        final String[] array = { "\u96c5\u56fe", "\u660e\u57fa", "\u8054\u60f3", "\u5b8f\u57fa", "\u7ebd\u66fc", "\u6d77\u5c14", "\u7231\u666e\u751f", "\u7d22\u5c3c", "\u65e5\u7acb", "\u677e\u4e0b", "\u4e09\u6d0b", "\u590f\u666e", "\u666e\u4e50\u58eb", "\u65e5\u7535", "\u4e09\u83f1", "\u4f73\u80fd", "\u4e09\u661f", "\u6234\u5c14", "\u5bcc\u53ef\u89c6", "\u79d1\u89c6", "\u4f18\u6d3e", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 1; its taps go to OperateTvActivity.
     */
    private void loadTvBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u7535\u89c6\u54c1\u724c");
        // 20 entries, positions 0 to 19.
        final String[] array = { "\u7d22\u5c3c", "\u957f\u8679", "\u4e09\u661f", "\u521b\u7ef4", "TCL", "\u5eb7\u4f73", "\u6d77\u4fe1", "\u6d77\u5c14", "\u98de\u5229\u6d66", "\u53a6\u534e", "\u738b\u724c", "\u9ad8\u8def\u534e", "\u91d1\u661f", "\u5317\u4eac", "\u718a\u732b", "\u7261\u4e39", "\u9ad8\u58eb\u8fbe", "\u73af\u5b87", "\u6d77\u8679", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 11; its taps go to OperateSxtActivity.
     */
    private void loadCameraBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u6444\u50cf\u5934\u54c1\u724c");
        // 10 entries.
        final String[] array = { "\u6d77\u5eb7\u5a01\u89c6", "\u4e50\u6a59Lec", "\u5c0f\u8681YI", "360\u667a\u80fd\u6444\u50cf\u673a", "\u5929\u5730\u4f1f\u4e1aTiandy", "\u8054\u60f3\u770b\u5bb6\u5b9d", "\u5c0f\u5ea6I\u8033\u76ee", "\u6d77\u5c14Wireless", "\u57c3\u68ee\u5ba2Ithink", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 5; its taps go to OperateSdActivity.
     */
    private void loadRobotVacuumBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u626b\u5730\u673a\u5668\u4eba\u54c1\u724c");
        // 11 entries, one of them the bare digits "360".
        final String[] array = { "\u6590\u7eb3", "\u827e\u7f57\u4f2f\u7279", "\u6234\u68ee", "\u79d1\u6c83\u65af", "\u98de\u5229\u6d66", "\u77f3\u5934", "\u4e09\u661f", "\u7f8e\u7684", "\u677e\u4e0b", "360", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 0, which is also the default when no extra is passed.
     */
    private void loadAirConditionerBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u7a7a\u8c03\u54c1\u724c");
        // 25 entries, the longest list, so positions 0 to 24.
        final String[] array = { "\u683c\u529b", "\u6d77\u5c14", "\u7f8e\u7684", "\u957f\u8679", "\u5fd7\u9ad8", "\u534e\u5b9d", "\u79d1\u9f99", "TCL", "\u683c\u5170\u4ed5", "\u534e\u51cc", "\u5965\u514b\u65af", "\u6625\u5170", "\u65b0\u79d1", "\u6d77\u4fe1", "\u65b0\u98de", "\u4e09\u661f", "\u4e09\u6d0b", "\u65e5\u7acb", "\u60e0\u800c\u6d66", "\u4f0a\u83b1\u514b\u65af", "LG", "\u590f\u666e", "\u677e\u4e0b", "\u5eb7\u4f73", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 9; its taps go to OperateJhActivity.
     */
    private void loadAirPurifierBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u7a7a\u6c14\u51c0\u5316\u5668\u54c1\u724c");
        // 10 entries.
        final String[] array = { "\u98de\u5229\u6d66", "\u677e\u4e0b", "\u590f\u666e", "\u4e9a\u90fd", "\u7f8e\u7684", "\u970d\u5c3c\u97e6\u5c14", "\u6234\u68ee", "\u5c0f\u7c73", "\u4e09\u4e94\u4e8c", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 3; its taps go to OperateJdActivity.
     */
    private void loadSetTopBoxBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u673a\u9876\u76d2\u54c1\u724c");
        // 11 entries.
        final String[] array = { "\u5c0f\u7c73", "\u5f53\u8d1d", "\u817e\u8baf", "\u521b\u7ef4", "\u9b45\u76d2", "\u6cf0\u6377", "\u4ebf\u64ad", "\u8d5b\u7c73\u5c3c", "\u4f17\u9f99", "\u8702\u52a9\u624b", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 8; its taps go to OperateDpActivity.
     */
    private void loadBulbBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u706f\u6ce1\u54c1\u724c");
        // 10 entries.
        final String[] array = { "\u516c\u725b", "\u98de\u5229\u6d66", "\u96f7\u58eb", "\u7f8e\u7684", "\u6b27\u53f8\u6717", "\u677e\u4e0b", "\u9633\u5149\u7167\u660e", "TCL", "\u4e09\u96c4\u6781\u5149", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 7; its taps go to OperateCzActivity through its Navigator.
     */
    private void loadSocketBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u63d2\u5ea7\u54c1\u724c");
        // 11 entries.
        final String[] array = { "\u516c\u725b", "\u5c0f\u7c73", "\u822a\u5609", "\u6b63\u6cf0", "\u4f18\u5fc5\u514b", "\u7f57\u683c\u6717", "\u897f\u95e8\u5b50", "\u5fb7\u529b\u897f", "\u98de\u5229\u6d66", "\u65bd\u8010\u5fb7", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 2; its taps go to OperateDvdActivity.
     */
    private void loadDvdBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9DVD\u54c1\u724c");
        // 11 entries.
        final String[] array = { "\u98de\u5229\u6d66", "\u7d22\u5c3c", "\u5148\u950b", "\u677e\u4e0b", "\u6770\u79d1", "\u84dd\u5149", "\u534e\u5f55", "\u5148\u79d1", "\u65b0\u79d1", "\u5947\u58f0", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 6; its taps go to OperateHotActivity.
     */
    private void loadWaterHeaterBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u70ed\u6c34\u5668\u54c1\u724c");
        // 10 entries.
        final String[] array = { "\u53f2\u5bc6\u65af", "\u6d77\u5c14", "\u963f\u91cc\u65af\u987f", "\u7f8e\u7684", "\u897f\u95e8\u5b50", "\u706b\u738b", "\u5e05\u5eb7", "\u4e07\u548c", "\u4e07\u5bb6\u4e50", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }
    
    /**
     * Runs for type 12; its taps go to OperateDfbActivity.
     */
    private void loadRiceCookerBrands() {
        ((QMUITopBarLayout)this.getCachedView(R.id.topBar)).setTitle("\u9009\u62e9\u7535\u996d\u7172\u54c1\u724c");
        // 11 entries.
        final String[] array = { "\u7f8e\u7684", "\u82cf\u6cca\u5c14", "\u4e5d\u9633", "\u677e\u4e0b", "\u98de\u5229\u6d66", "\u864e\u724c", "\u8c61\u5370", "\u7c73\u5bb6", "\u798f\u5e93", "\u5c0f\u718a", "\u5176\u4ed6" };
        this.adapter.setNewInstance(ArraysKt.toMutableList(array));
    }

    /**
     * Raw map from boxed view id to View, left null until the first getCachedView call creates it.
     */
    private HashMap viewCache;
    /**
     * The only Launcher instance, since its constructor is private; callers use it to start this
     * screen with a type.
     */
    public static final Launcher Companion = new Launcher();

    // Looks a view up by id once and serves later lookups from the cache
    public View getCachedView(final int i) {
        // Lazy creation means the cache costs nothing until init makes its first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer here, matching the boxed key stored by put below.
        final View child = (View) viewCache.get(i);
        // A null result counts as a miss, so an id whose findViewById result was null is searched
        // for again on every call instead of being served from the map.
        if (child == null) {
            final View viewById = findViewById(i);
            viewCache.put(i, viewById);
            return viewById;
        }
        return child;
    }

    /**
     * Holds the entry point other screens use to open this one; the "type" extra it writes is the
     * one init reads.
     */
    public static final class Launcher
    {
        private Launcher() {
        }

        /**
         * type selects the category; only 0 to 12 produce a list and working taps.
         */
        public final void start(final Context context, final int type) {
            final Intent intent = new Intent(context, ChooseKtActivity.class);
            // The key must match the "type" key read in init, or init falls back to 0.
            intent.putExtra("type", type);
            // The activity is started from the context that was passed in, with no flags added to
            // the intent.
            context.startActivity(intent);
        }
    }
}
