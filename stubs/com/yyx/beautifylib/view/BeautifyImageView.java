// Stand-in for beautifylib's picture editing view (not served here; used as biv_picture_edit in
// activity_jq). Shows a picture fitted to the view and can: draw freehand lines (isPaint), show a
// centred crop frame of a CropMode ratio (isCrop / setCropMode), carry stickers that can be dragged
// until locked. save() writes the result as a JPEG into the app's picture folder.
package com.yyx.beautifylib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yyx.beautifylib.utils.BLBitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class BeautifyImageView extends View {

    private static final class Sticker {
        final Bitmap bitmap;
        float left, top;   // picture coordinates

        Sticker(Bitmap bitmap, float left, float top) {
            this.bitmap = bitmap;
            this.left = left;
            this.top = top;
        }

        boolean contains(float x, float y) {
            return x >= left && y >= top && x <= left + bitmap.getWidth() && y <= top + bitmap.getHeight();
        }
    }

    private Bitmap picture;    // mutable copy of the image; freehand lines go into it
    private final List<Sticker> stickers = new ArrayList<>();
    private boolean paint;
    private boolean crop;
    private boolean stickersLocked;
    private CropImageView.CropMode cropMode = CropImageView.CropMode.FREE;

    private final Matrix toView = new Matrix();
    private final Matrix toPicture = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private Sticker dragged;

    public BeautifyImageView(Context context) {
        this(context, null);
    }

    public BeautifyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautifyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Replaces the picture (strokes and stickers start over). */
    public void setImage(Bitmap bitmap) {
        picture = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        stickers.clear();
        invalidate();
    }

    /** Replaces the picture with the one in a file. */
    public void setImage(String path) {
        setImage(path == null ? null : BitmapFactory.decodeFile(path));
    }

    /** Whether finger moves draw lines on the picture. */
    public void isPaint(boolean on) {
        paint = on;
    }

    /** Whether the crop frame is shown and applied by save(). */
    public void isCrop(boolean on) {
        crop = on;
        invalidate();
    }

    public void setCropMode(CropImageView.CropMode mode) {
        cropMode = mode == null ? CropImageView.CropMode.FREE : mode;
        invalidate();
    }

    /** Puts a drawable resource on the picture, a quarter of its shorter side, near the centre. */
    public void addSticker(int drawableRes) {
        if (picture == null) return;
        Drawable d = ContextCompat.getDrawable(getContext(), drawableRes);
        if (d == null) return;
        int side = Math.max(1, Math.min(picture.getWidth(), picture.getHeight()) / 4);
        Bitmap b = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, side, side);
        d.draw(new Canvas(b));
        float shift = (stickers.size() % 5) * side / 8f;
        stickers.add(new Sticker(b, (picture.getWidth() - side) / 2f + shift, (picture.getHeight() - side) / 2f + shift));
        invalidate();
    }

    /** Locked stickers can no longer be dragged. */
    public void stickerLocked(boolean locked) {
        stickersLocked = locked;
    }

    /**
     * Writes the picture with its lines and stickers (cut to the crop frame when cropping is on)
     * into the app's picture folder and returns the file's path.
     */
    public String save() {
        if (picture == null) throw new IllegalStateException("no picture to save");
        Bitmap out = picture.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (Sticker s : stickers) {
            canvas.drawBitmap(s.bitmap, s.left, s.top, bitmapPaint);
        }
        if (crop) {
            Rect r = cropRect();
            out = Bitmap.createBitmap(out, r.left, r.top, r.width(), r.height());
        }
        String path = BLBitmapUtils.saveAsBitmap(getContext(), out);
        if (path == null) throw new IllegalStateException("the picture could not be written");
        return path;
    }

    /** The largest frame of the mode's ratio centred in the picture (the whole picture without a ratio). */
    private Rect cropRect() {
        int w = picture.getWidth();
        int h = picture.getHeight();
        int rw = cropMode.ratioWidth;
        int rh = cropMode.ratioHeight;
        if (rw <= 0 || rh <= 0) return new Rect(0, 0, w, h);
        int cw = w;
        int ch = Math.round(w * rh / (float) rw);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * rw / (float) rh);
        }
        cw = Math.max(1, Math.min(cw, w));
        ch = Math.max(1, Math.min(ch, h));
        int left = (w - cw) / 2;
        int top = (h - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }

    private void updateMatrix() {
        toView.reset();
        if (picture == null || getWidth() == 0 || getHeight() == 0) return;
        toView.setRectToRect(new RectF(0, 0, picture.getWidth(), picture.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        toView.invert(toPicture);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (picture == null) return;
        updateMatrix();
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(picture, 0, 0, bitmapPaint);
        for (Sticker s : stickers) {
            canvas.drawBitmap(s.bitmap, s.left, s.top, bitmapPaint);
        }
        canvas.restore();
        if (crop) {
            RectF frame = new RectF(cropRect());
            RectF all = new RectF(0, 0, picture.getWidth(), picture.getHeight());
            toView.mapRect(frame);
            toView.mapRect(all);
            canvas.drawRect(all.left, all.top, all.right, frame.top, shadePaint);
            canvas.drawRect(all.left, frame.bottom, all.right, all.bottom, shadePaint);
            canvas.drawRect(all.left, frame.top, frame.left, frame.bottom, shadePaint);
            canvas.drawRect(frame.right, frame.top, all.right, frame.bottom, shadePaint);
            canvas.drawRect(frame, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (picture == null) return super.onTouchEvent(event);
        updateMatrix();
        float[] p = {event.getX(), event.getY()};
        toPicture.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                if (!stickersLocked) {
                    for (int i = stickers.size() - 1; i >= 0 && dragged == null; i--) {
                        if (stickers.get(i).contains(p[0], p[1])) dragged = stickers.get(i);
                    }
                }
                lastX = p[0];
                lastY = p[1];
                return dragged != null || paint || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.left += p[0] - lastX;
                    dragged.top += p[1] - lastY;
                } else if (paint) {
                    linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density * toPicture.mapRadius(1f));
                    new Canvas(picture).drawLine(lastX, lastY, p[0], p[1], linePaint);
                }
                lastX = p[0];
                lastY = p[1];
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                dragged = null;
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
