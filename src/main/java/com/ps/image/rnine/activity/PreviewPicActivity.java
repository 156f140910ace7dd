/*
 * Shows one saved image in full, loaded with Glide from the file path passed in the "path" extra,
 * under a top bar with a back button.
 */
package com.ps.image.rnine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ps.image.rnine.R;
import com.ps.image.rnine.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 预览处理后保存的图片。
 */
public class PreviewPicActivity extends BaseActivity {
    /**
     * Extra key written by show and read in init.
     */
    private static final String PARAM_PATH = "path";

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;

    /**
     * Builds the intent from any Context; no result comes back.
     */
    public static void show(Context context, String path) {
        Intent intent = new Intent(context, PreviewPicActivity.class);
        intent.putExtra(PARAM_PATH, path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_pic;
    }

    @Override
    protected void init() {
        topBar.setTitle("预览");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Glide.with(this) ties the load to this activity, so the request is cancelled when the
        // screen is destroyed.
        Glide.with(this).load(getIntent().getStringExtra(PARAM_PATH)).into(ivPreview);
    }
}
