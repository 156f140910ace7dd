/*
 * Shows a titled screen with a back button and two ad banners; start shows a loading state and,
 * five seconds later, a toast. The title goes from Launcher.launch to init through the "title"
 * Intent extra, and findCachedView memoises the view lookups both methods use.
 */
package com.ps.image.rnine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class OperateJhActivity extends AdActivity {

    public static final Launcher Companion = new Launcher(null);
    /**
     * Boxed view ids mapped to views, created on the first lookup and kept for the activity's
     * lifetime.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operate_jh;
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            // A missing id yields null, which reads back like an empty slot, so it is searched
            // again on the next call.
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
                OperateJhActivity.this.finish();
            }
        });
        this.showSecondPageAd_TwoBanner((FrameLayout) this.findCachedView(R.id.firstAdContainer), (FrameLayout) this.findCachedView(R.id.secondAdContainer));
    }

    // Shows a loading state, then reports after five seconds that no device was found.
    public final void start(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.showLoading("正在检测...");
        ((QMUITopBarLayout)findCachedView(R.id.topBar)).postDelayed(new Runnable() {
            @Override
            public final void run() {
                Toast.makeText(OperateJhActivity.this.mActivity, "未检测到净化设备", Toast.LENGTH_SHORT).show();
                OperateJhActivity.this.hideLoading();
            }
        }, 5000L);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launch(Context context, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Each check throws NullPointerException before any Intent is created.
            Intrinsics.checkNotNullParameter(title, "title");
            Intent intent = new Intent(context, OperateJhActivity.class);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

}
