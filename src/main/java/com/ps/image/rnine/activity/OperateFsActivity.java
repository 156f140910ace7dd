/*
 * Shows a titled screen with a back button; start shows a loading state, then a toast five seconds
 * later and hides the loading state. The title is read from the launching Intent's "title" extra,
 * which is null if none was set, and findCachedView memoises the view lookups.
 */
package com.ps.image.rnine.activity;

import android.view.View;
import android.widget.Toast;

import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class OperateFsActivity extends AdActivity {

    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operate_fs;
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            // A null from findViewById is stored too, but reads back as a miss, so that id is
            // searched again on every call.
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void init() {
        int topBarId = R.id.topBar;
        ((QMUITopBarLayout) this.findCachedView(topBarId)).setTitle(this.getIntent().getStringExtra("title"));
        ((QMUITopBarLayout) this.findCachedView(topBarId)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OperateFsActivity.this.finish();
            }
        });
    }

    // Shows a loading state, then reports after five seconds that no device was found.
    public final void start(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Each call posts its own delayed runnable on the top bar, so repeated taps produce one
        // toast and one hideLoading per tap, each 5000 ms after it.
        this.showLoading("正在检测...");
        ((QMUITopBarLayout)findCachedView(R.id.topBar)).postDelayed(new Runnable() {
            @Override
            public final void run() {
                Toast.makeText(OperateFsActivity.this.mActivity, "未检测到风扇设备", Toast.LENGTH_SHORT).show();
                OperateFsActivity.this.hideLoading();
            }
        }, 5000L);
    }

}
