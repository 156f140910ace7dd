/*
 * Mosaic editor: the original image at "picturePath" is the background, and a mosaic version built
 * from it is the layer the user paints in, with the seek bar setting the brush width. The save
 * button only calls showVideoAd, and saving happens in adCloseCallBack. That method writes the
 * view's mosaic bitmap, frees the decoded source through recycle and finishes the screen.
 */
package com.ps.image.rnine.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;

import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.data.BitmapUtils;
import com.ps.image.rnine.data.MediaUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yyx.beautifylib.view.mosaic.DrawMosaicView;
import com.yyx.beautifylib.view.mosaic.MosaicUtil;

public class MosaicActivity extends AdActivity {

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.mosaic)
    DrawMosaicView mosaic;
    @BindView(R.id.brightness)
    SeekBar brightness;
    /**
     * Decoded source, kept so that recycle can free it after saving.
     */
    Bitmap srcBitmap = null;
    String mPath;

    @Override
    protected void init() {
        initView();
        mPath = getIntent().getStringExtra("picturePath");
        mosaic.setMosaicBackgroundResource(mPath);
        srcBitmap = BitmapFactory.decodeFile(mPath);
        Bitmap mosaicBitmap = MosaicUtil.getMosaic(srcBitmap);
        mosaic.setMosaicResource(mosaicBitmap);
        // A starting width of 10 matches the seek bar's initial progress, so slider and brush
        // agree before the first drag.
        mosaic.setMosaicBrushWidth(10);

        showSecondPageAd_TwoBanner(findViewById(R.id.ad_container), findViewById(R.id.dev_ad_container));
    }

    private void initView() {
        topBar.setTitle("马赛克");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightImageButton(R.mipmap.save_write,
                R.id.top_bar_right_image).setOnClickListener(v -> {
            showVideoAd();
        });
        //画笔大小
        brightness.setProgress(10);
        //拖动调节画笔大小
        brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used directly as the brush width, so dragging to 0 passes a width of
                // 0.
                mosaic.setMosaicBrushWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Saves the mosaic view's bitmap as JPG, then refreshes the album so the file shows up in
        // the gallery. A null path means the file could not be written.
        String path = BitmapUtils.saveJpg(this, mosaic.getMosaicBitmap());
        if (path != null) {
            MediaUtils.scanFile(this, path);
        }
        Toast.makeText(this, path != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
        recycle();
        finish();
    }

    private void recycle() {
        // Nulling after recycling means a second call does nothing instead of recycling twice.
        if (null != srcBitmap) {
            srcBitmap.recycle();
            srcBitmap = null;
        }
    }

    @Override
    protected void doOnBackPressed() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("确认退出图片编辑？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    // Unlike LjActivity, confirming defers to the base class's back handling
                    // instead of calling finish directly.
                    super.doOnBackPressed();
                })
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mosaic;
    }
}
