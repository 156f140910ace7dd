/*
 * Filter screen that loads the image at the "picturePath" extra, shows it through the first color
 * matrix and hosts FilterFragment, whose choices arrive through updateFilter. The save button only
 * calls showVideoAd; the actual save happens in adCloseCallBack, which snapshots the ImageView,
 * writes it with BLBitmapUtils and closes the screen. Back presses ask for confirmation before
 * finishing.
 */
package com.ps.image.rnine.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.muzhi.camerasdk.library.utils.PhotoUtils;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.base.BaseFragment;
import com.ps.image.rnine.fragment.FilterFragment;
import com.ps.image.rnine.util.BeautyUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yyx.beautifylib.utils.BLBitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class LjActivity extends AdActivity {

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.image)
    ImageView imageView;
    private String path;
    /**
     * Color matrices in the order initData adds them; position 0 is the one shown first, and
     * updateFilter positions index into these 19 entries.
     */
    private final List<float[]> filters = new ArrayList<>();
    private FilterFragment filterFragment;
    private BaseFragment currentFragment;
    private int index = 0;

    @Override
    protected void init() {
        topBar.setTitle("滤镜");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightImageButton(R.mipmap.save_write,
                R.id.top_bar_right_image).setOnClickListener(v -> {
            showVideoAd();
        });

        // filters must be filled before the first image is drawn, which reads filters.get(0).
        initData();
        path = getIntent().getStringExtra("picturePath");
        Bitmap bitmap = PhotoUtils.getBitmap(path);
        imageView.setImageBitmap(BeautyUtil.beautyImage(bitmap, filters.get(0)));

        imageView.setOnClickListener(v -> {
            index++;
            if (index >= filters.size()) {
                index = 0;
            }
        });

        // Reuses the fragment if it already exists, so repeated calls don't build a second one.
        if (filterFragment == null) {
            filterFragment = new FilterFragment(this);
        }
        updateFragment(filterFragment);

        showSecondPageAd_TwoBanner(findViewById(R.id.ad_container), findViewById(R.id.dev_ad_container));
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // The snapshot is what the ImageView draws on screen, so the saved image has the view's
        // size and scaling, not the file's original resolution.
        Bitmap bitmap = viewSnapshot(imageView);
        BLBitmapUtils.saveAsBitmap(mContext, bitmap);
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * 获取View的截图
     */
    private Bitmap viewSnapshot(View mView) {
        // The drawing cache is turned on only for the capture, and the bitmap is copied from it
        // before it is turned off again.
        mView.setDrawingCacheEnabled(true);
        Bitmap mBitmap = Bitmap.createBitmap(mView.getDrawingCache());
        mView.setDrawingCacheEnabled(false);
        return mBitmap;
    }

    private void updateFragment(BaseFragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A fragment that is already added is only shown again, because adding it a second time to
        // the same manager throws.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fragment, fragment);
        }
        // Hides the previous fragment so only the current one is visible; on the first call there
        // is nothing to hide.
        if (currentFragment != null && currentFragment != fragment) {
            ft.hide(currentFragment);
        }
        currentFragment = fragment;
        ft.commit();
    }

    public void updateFilter(int position) {
        // Each call decodes the original file again, so a new filter replaces the old one instead
        // of stacking on it; position must lie in 0..18.
        Bitmap bitmap = PhotoUtils.getBitmap(path);
        imageView.setImageBitmap(BeautyUtil.beautyImage(bitmap, filters.get(index)));
        imageView.setImageBitmap(BeautyUtil.beautyImage(bitmap, filters.get(position)));
    }

    private void initData() {
        filters.add(BeautyUtil.colormatrix_yuantu);
        filters.add(BeautyUtil.colormatrix_heibai);
        filters.add(BeautyUtil.colormatrix_gete);
        filters.add(BeautyUtil.colormatrix_danya);
        filters.add(BeautyUtil.colormatrix_landiao);
        filters.add(BeautyUtil.colormatrix_guangyun);
        filters.add(BeautyUtil.colormatrix_menghuan);
        filters.add(BeautyUtil.colormatrix_jiuhong);
        filters.add(BeautyUtil.colormatrix_fanse);
        filters.add(BeautyUtil.colormatrix_huguang);

        filters.add(BeautyUtil.colormatrix_hepian);
        filters.add(BeautyUtil.colormatrix_fugu);
        filters.add(BeautyUtil.colormatrix_huan_huang);
        filters.add(BeautyUtil.colormatrix_chuan_tong);
        filters.add(BeautyUtil.colormatrix_jiao_pian);
        filters.add(BeautyUtil.colormatrix_ruise);
        filters.add(BeautyUtil.colormatrix_qingning);
        filters.add(BeautyUtil.colormatrix_langman);
        filters.add(BeautyUtil.colormatrix_yese);
    }

    @Override
    protected void doOnBackPressed() {
        // Leaving asks for confirmation; only the confirm action finishes the screen, and unsaved
        // edits are dropped.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("标题")
                .setMessage("确认退出图片编辑？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lj;
    }
}
