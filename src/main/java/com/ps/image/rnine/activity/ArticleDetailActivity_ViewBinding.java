package com.ps.image.rnine.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.ps.image.rnine.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        target.topBar = c_2.c(source, 2131231515, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = c_2.c(source, 2131231644, "field 'webView'", ProgressWebView.class);
        target.bannerView = c_2.c(source, 2131230818, "field 'bannerView'", ViewGroup.class);
    }
}
