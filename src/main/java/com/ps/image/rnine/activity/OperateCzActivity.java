/*
 * Shows a page titled from the "title" intent extra, with a back button and two banners. Its start
 * method shows a loading indicator, and after five seconds it shows a toast saying no socket was
 * detected and hides the indicator. Other screens open it through companion.launch, which puts the
 * title into the intent.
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

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OperateCzActivity extends AdActivity {

    /**
     * Built with a null marker, which passes through to the private constructor.
     */
    public static final Navigator companion = new Navigator(null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qq_hook;
    }


    public final static class Navigator {

        private Navigator() {
        }

        /**
         * The marker argument is ignored; it exists only so this constructor can be public.
         */
        public Navigator(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context, String title) {
            Intent intent = new Intent(context, OperateCzActivity.class);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    private HashMap viewCache;

    /**
     * Caches views by id, so repeated lookups in init skip findViewById.
     */
    public View findViewCached(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findViewCached(R.id.topBar)).setTitle(getIntent().getStringExtra("title"));
        ((QMUITopBarLayout) findViewCached(R.id.topBar)).addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        showSecondPageAd_TwoBanner((FrameLayout) findViewCached(R.id.bannerView), (FrameLayout) findViewCached(R.id.bannerView2));
    }

    /**
     * A public method taking a single View is the signature an XML onClick attribute requires.
     */
    public final void start(View view) {
        showLoading("正在检测...");
        // Posting through the top bar runs the runnable on the UI thread after 5000 ms.
        findViewCached(R.id.topBar).postDelayed(() -> {
            Toast.makeText(mActivity, "未检测到插座", Toast.LENGTH_SHORT).show();
            hideLoading();
        }, 5000L);
    }
}
