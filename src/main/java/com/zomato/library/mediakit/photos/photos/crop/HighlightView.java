package com.zomato.library.mediakit.photos.photos.crop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The crop box over a CropImageView: cropRect is in image pixels, matrix maps them to the view.
 * A focused box is drawn brighter and follows drags.
 */
public class HighlightView {

    public final CropImageView view;
    public Matrix matrix = new Matrix();
    public Rect imageRect;
    public RectF cropRect;
    public boolean maintainAspectRatio;
    public boolean focused;
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HighlightView(CropImageView view) {
        this.view = view;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3f);
    }

    public void setup(Matrix m, Rect imageRect, RectF cropRect, boolean maintainAspectRatio) {
        this.matrix = new Matrix(m);
        this.imageRect = imageRect;
        this.cropRect = cropRect;
        this.maintainAspectRatio = maintainAspectRatio;
    }

    /** The crop box in image pixels. */
    public Rect getCropRect() {
        return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
    }

    /** The crop box in view pixels. */
    public RectF getDrawRect() {
        RectF rect = new RectF(cropRect);
        matrix.mapRect(rect);
        return rect;
    }

    public void draw(Canvas canvas) {
        outlinePaint.setColor(focused ? Color.WHITE : Color.GRAY);
        canvas.drawRect(getDrawRect(), outlinePaint);
    }

    /** Moves the box by a drag of (dx, dy) view pixels, keeping it inside the image. */
    public void moveBy(float dx, float dy) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scale = values[Matrix.MSCALE_X] == 0 ? 1f : values[Matrix.MSCALE_X];
        cropRect.offset(dx / scale, dy / scale);
        cropRect.offset(Math.max(0, imageRect.left - cropRect.left), Math.max(0, imageRect.top - cropRect.top));
        cropRect.offset(Math.min(0, imageRect.right - cropRect.right), Math.min(0, imageRect.bottom - cropRect.bottom));
    }
}
