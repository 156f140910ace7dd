// Stand-in for beautifylib's DrawMosaicView (not served here): shows a picture fitted to the view;
// where the finger moves, the matching part of the mosaic bitmap is painted over it.
// getMosaicBitmap returns the picture with those strokes, at the picture's own size.
package com.yyx.beautifylib.view.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawMosaicView extends View {

    private Bitmap picture;      // the edited picture, mosaic strokes drawn into it
    private Bitmap mosaic;
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint plain = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix toView = new Matrix();
    private final Matrix toPicture = new Matrix();
    private float brushWidthDp = 10;
    private float lastX, lastY;

    public DrawMosaicView(Context context) {
        this(context, null);
    }

    public DrawMosaicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawMosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
    }

    /** The picture to edit, read from a file. */
    public void setMosaicBackgroundResource(String path) {
        Bitmap decoded = path == null ? null : BitmapFactory.decodeFile(path);
        picture = decoded == null ? null : decoded.copy(Bitmap.Config.ARGB_8888, true);
        updateBrushShader();
        requestLayout();
        invalidate();
    }

    /** What the strokes reveal; stretched to the picture's size if the sizes differ. */
    public void setMosaicResource(Bitmap bitmap) {
        mosaic = bitmap;
        updateBrushShader();
    }

    /** Stroke width in dp of the view. */
    public void setMosaicBrushWidth(int width) {
        brushWidthDp = width;
    }

    /** A copy of the picture with the strokes painted so far, or null when no picture is set. */
    public Bitmap getMosaicBitmap() {
        return picture == null ? null : picture.copy(Bitmap.Config.ARGB_8888, false);
    }

    private void updateBrushShader() {
        if (mosaic == null || picture == null) {
            brush.setShader(null);
            return;
        }
        BitmapShader shader = new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix stretch = new Matrix();
        stretch.setScale(picture.getWidth() / (float) mosaic.getWidth(), picture.getHeight() / (float) mosaic.getHeight());
        shader.setLocalMatrix(stretch);
        brush.setShader(shader);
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
        canvas.drawBitmap(picture, toView, plain);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (picture == null || mosaic == null) return super.onTouchEvent(event);
        updateMatrix();
        float[] p = {event.getX(), event.getY()};
        toPicture.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = p[0];
                lastY = p[1];
                stroke(p[0], p[1], p[0], p[1]);
                return true;
            case MotionEvent.ACTION_MOVE:
                stroke(lastX, lastY, p[0], p[1]);
                lastX = p[0];
                lastY = p[1];
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        float viewToPicture = toPicture.mapRadius(1f);
        brush.setStrokeWidth(brushWidthDp * getResources().getDisplayMetrics().density * viewToPicture);
        new Canvas(picture).drawLine(x0, y0, x1, y1, brush);
        invalidate();
    }
}
