/*
 * Builds a square-cell collage from the chosen photos, shows it, and saves it as a JPEG when
 * asked. startWithPhotos puts the photos in the intent and keeps the image engine in a static
 * field. init checks the photos, then draws the collage on a worker thread and hands the bitmap
 * back to the main thread. save writes the bitmap, returns its path as RESULT_PATH, and finishes.
 * drawPuzzle calls loadBitmap for each photo, which tries the engine first and then a sampled file
 * decode.
 */
package com.ps.image.rnine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ps.image.rnine.App;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.data.BitmapUtils;
import com.ps.image.rnine.util.GlideEngine;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/**
 * 拼图：把选中的图片按宫格拼成一张，保存到相册。
 */
public class PuzzleActivity extends AdActivity {
    /**
     * Intent extra carrying the parcelable photo list.
     */
    private static final String PARAM_PHOTOS = "photos";
    /**
     * Extra of the result intent: the path of the saved collage.
     */
    public static final String RESULT_PATH = "puzzlePath";
    /**
     * Width of the whole collage in pixels; each cell is this divided by the column count.
     */
    private static final int PUZZLE_WIDTH = 1080;

    /**
     * The engine cannot go into the intent, so it is kept here for the screen to load with.
     */
    private static GlideEngine imageEngine;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_puzzle)
    ImageView ivPuzzle;
    @BindView(R.id.ad_container)
    FrameLayout adContainer;
    @BindView(R.id.dev_ad_container)
    FrameLayout devAdContainer;

    private Bitmap puzzleBitmap;

    /**
     * @param replaceCustom kept for the caller; this screen has no step that replaces a photo
     */
    public static void startWithPhotos(Activity act, ArrayList<Photo> photos, int requestCode,
                                       boolean replaceCustom, GlideEngine engine) {
        // Kept in a static field because it cannot be placed in the intent.
        imageEngine = engine;
        Intent intent = new Intent(act, PuzzleActivity.class);
        intent.putParcelableArrayListExtra(PARAM_PHOTOS, photos);
        // Started for a result, so the caller reads the RESULT_PATH extra in its result callback.
        act.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzle;
    }

    @Override
    protected void init() {
        topBar.setTitle("拼图");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightImageButton(R.mipmap.save_write, R.id.top_bar_right_image)
                .setOnClickListener(v -> save());
        // Banners load before the photo check, so they are requested even if the screen closes
        // right away.
        showSecondPageAd_TwoBanner(adContainer, devAdContainer);

        ArrayList<Photo> photos = getIntent().getParcelableArrayListExtra(PARAM_PHOTOS);
        // With no photos the screen closes, and return stops the drawing thread from being
        // started.
        if (photos == null || photos.isEmpty()) {
            Toast.makeText(mContext, "图片有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showLoading("");
        // Glide's cached loads must not run on the main thread, so the collage is drawn here.
        new Thread(() -> {
            Bitmap bitmap = drawPuzzle(photos);
            // Back on the main thread, the bitmap is stored and shown together, so save never sees
            // a half-set state.
            runOnUiThread(() -> {
                hideLoading();
                puzzleBitmap = bitmap;
                ivPuzzle.setImageBitmap(bitmap);
            });
        }).start();
    }

    /**
     * Columns are ceil(sqrt(n)), so 2 photos sit side by side, 3 and 4 make a 2x2 grid, 5 to 9 a
     * 3x3 grid. Cells left over stay white.
     */
    private Bitmap drawPuzzle(ArrayList<Photo> photos) {
        int count = photos.size();
        // For 5 photos: sqrt(5) is about 2.24, giving 3 columns.
        int columns = (int) Math.ceil(Math.sqrt(count));
        // Rounds up: 5 photos in 3 columns gives (5+2)/3 = 2 rows.
        int rows = (count + columns - 1) / columns;
        int cell = PUZZLE_WIDTH / columns;

        // For 5 photos the collage is 1080 by 720 with 360-pixel cells; with 7 columns the cell is
        // 154, so the width is 1078.
        Bitmap result = Bitmap.createBitmap(cell * columns, cell * rows, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        // Filtering smooths the scaling of each source square into its cell.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < count; i++) {
            Bitmap photo = loadBitmap(photos.get(i).path, cell);
            // A photo that fails to load leaves its cell white, and the other cells keep their
            // places.
            if (photo == null) {
                continue;
            }
            // Centre crop: the largest centred square of the photo fills the cell.
            int side = Math.min(photo.getWidth(), photo.getHeight());
            // A 400x300 photo gives side 300, left 50, top 0.
            int left = (photo.getWidth() - side) / 2;
            int top = (photo.getHeight() - side) / 2;
            Rect src = new Rect(left, top, left + side, top + side);
            // Row-major placement: photo index 4 in 3 columns lands at x 360, y 360.
            int x = (i % columns) * cell;
            int y = (i / columns) * cell;
            Rect dst = new Rect(x, y, x + cell, y + cell);
            canvas.drawBitmap(photo, src, dst, paint);
        }
        return result;
    }

    /**
     * Loads through the engine, falling back to a sampled decode of the file.
     */
    private Bitmap loadBitmap(String path, int size) {
        if (imageEngine != null) {
            try {
                // Asks for a bitmap of the cell's size; a null or an exception falls through to
                // the file decode below.
                Bitmap bitmap = imageEngine.getCacheBitmap(mContext, path, size, size);
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while the short side would stay at least size: short side 3000
        // and size 360 give 8, so about 375 pixels. If the bounds can't be read the loop never
        // runs.
        while (Math.min(options.outWidth, options.outHeight) / (sampleSize * 2) >= size) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // May return null when the file cannot be decoded; drawPuzzle then skips the cell.
        return BitmapFactory.decodeFile(path, options);
    }

    private void save() {
        // Nothing to save until the collage has been drawn.
        if (puzzleBitmap == null) {
            return;
        }
        // saveJpg also scans the file, so the collage shows in the album at once.
        String path = BitmapUtils.saveJpg(mContext, puzzleBitmap, App.getContext().getImgPath());
        // A null path means the save failed.
        Toast.makeText(mContext, path != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra(RESULT_PATH, path);
        // RESULT_OK is set either way, so the caller has to check the path extra for null.
        setResult(RESULT_OK, intent);
        finish();
    }
}
