/*
 * Photo adjustment screen. It decodes the image at the picturePath extra, and three 0–255 seek
 * bars set saturation, brightness and contrast on a PhotoEnhance wrapper. The preview is
 * re-rendered each time a bar is released. The latest render is kept in bit. The save button shows
 * a video ad, and the JPEG is written in adCloseCallBack. The top-bar back button cancels at once,
 * while the back key asks for confirmation first. recycle() frees both bitmaps when saving or
 * leaving through the top bar.
 */
package com.ps.image.rnine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;

import com.muzhi.camerasdk.library.utils.PhotoEnhance;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.data.BitmapUtils;
import com.ps.image.rnine.data.MediaUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class EnhanceActivity extends AdActivity implements SeekBar.OnSeekBarChangeListener {


    private ImageView pictureShow;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Set on the first bar release; until then, the save button only shows a toast.
     */
    private boolean isedit = false ;

    private Bitmap bitmapSrc;
    private PhotoEnhance pe;
    /**
     * One value shared by all three bars: it holds the progress of whichever bar moved last and is
     * read when that bar is released.
     */
    private int pregress = 0 ;
    /**
     * Latest result of handleImage; it stays null until a bar is released.
     */
    private Bitmap bit = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enhance;
    }

    @Override
    protected void init() {
        topbar.setTitle("调整");
        topbar.addLeftBackImageButton().setOnClickListener(v -> {
            //回退
            setResult(Activity.RESULT_CANCELED, new Intent());
            recycle();
            finish();
        });
        topbar.addRightImageButton(R.mipmap.save_write, R.id.top_bar_right_image).setOnClickListener(view -> {
            //保存图片
            if (isedit) {
                showVideoAd();
            } else {
                Toast.makeText(EnhanceActivity.this, "图片未进行编辑哦！", Toast.LENGTH_SHORT).show();
            }

        });

        bitmapSrc = BitmapFactory.decodeFile(getIntent().getStringExtra("picturePath"));
        // Must run after bitmapSrc is decoded, because initView builds PhotoEnhance from it.
        initView();
        pictureShow.setImageBitmap(bitmapSrc);
        ViewGroup adContainer = findViewById(R.id.ad_container_bottom);
        ViewGroup adContainer2 = findViewById(R.id.ad_container_top);
        showSecondPageAd_TwoBanner(adContainer, adContainer2);
    }


    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Saves the last rendered bitmap. A null path means the save failed, and only a successful
        // path is passed to the media scanner.
        String path = BitmapUtils.saveJpg(mActivity, bit);
        if (path != null) {
            MediaUtils.scanFile(mActivity, path);
        }
        recycle();
        Toast.makeText(EnhanceActivity.this, path != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void initView() {
        pictureShow = findViewById(R.id.enhancePicture);

        SeekBar saturationBar = findViewById(R.id.saturation);
        // All three bars use the 0–255 range and start at 128, the midpoint.
        saturationBar.setMax(255);
        saturationBar.setProgress(128);
        saturationBar.setOnSeekBarChangeListener(this);

        SeekBar brightnessBar = findViewById(R.id.brightness);
        brightnessBar.setMax(255);
        brightnessBar.setProgress(128);
        brightnessBar.setOnSeekBarChangeListener(this);

        SeekBar contrastBar = findViewById(R.id.contrast);
        contrastBar.setMax(255);
        contrastBar.setProgress(128);
        contrastBar.setOnSeekBarChangeListener(this);
        pe = new PhotoEnhance(bitmapSrc);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value; the re-render waits for onStopTrackingTouch, so it runs once per
        // drag instead of on every change.
        pregress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //结束触摸：0饱和度，1亮度，2对比度
        isedit = true;
        int what = 0;
        switch (seekBar.getId()) {
            case R.id.saturation:
                // Each setter stores the value in pe before handleImage renders. For example,
                // releasing the brightness bar at 200 calls setBrightness(200) and then
                // handleImage(1).
                pe.setSaturation(pregress);
                what = 0;
                break;
            case R.id.brightness:
                pe.setBrightness(pregress);
                what = 1;
                break;
            case R.id.contrast:
                pe.setContrast(pregress);
                what = 2;
                break;
        }
        bit = pe.handleImage(what);
        pictureShow.setImageBitmap(bit);
    }

    private void recycle() {
        // The view lets go of the bitmap first, so no redraw while finishing draws a recycled one.
        pictureShow.setImageDrawable(null);
        if (bitmapSrc != null) {
            bitmapSrc.recycle();
            bitmapSrc = null;
        }
        if (bit != null) {
            bit.recycle();
            bit = null;
        }
    }

    @Override
    protected void doOnBackPressed() {
        QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(this);
        // Only the confirm action runs the parent back handling; cancel just closes the dialog.
        dialog.setMessage("确认退出图片编辑？").addAction("取消", (dialog1, which) -> dialog1.dismiss()).addAction("确定", (dialog12, which) -> {
            dialog12.dismiss();
            super.doOnBackPressed();

        }).show();
    }


}
