/*
 * Displays a source image for cropping, with crop boxes drawn over it. setSourceImage sets the
 * bitmap and, if asked, resets the zoom. The placement matrix combines a fit-and-centre scale with
 * suppMatrix, and onLayout rebuilds it once the view has a size, giving each HighlightView its own
 * copy so the boxes map to the image. onDraw paints the boxes over the image, and onTouchEvent
 * moves the focused boxes by the pointer's change between events. saveBitmap writes a finished
 * bitmap to the cache folder.
 */
package com.zomato.library.mediakit.photos.photos.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.lib.media.kit.photos.processing.image.ImageSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The photo editor's crop view: the source image fitted and centred in the view (times the zoom of
 * suppMatrix) with its crop boxes (highlightViews) drawn over it; a drag moves the focused box.
 */
public class CropImageView extends AppCompatImageView {

    public final ArrayList<HighlightView> highlightViews = new ArrayList<>();
    public final Matrix suppMatrix = new Matrix();
    public ImageSource sourceImage;
    public Rect imageRect;
    public File savedImage;
    public int imageRotation;
    public float lastX;
    public float lastY;

    public CropImageView(Context context) {
        super(context);
        // MATRIX scale type is set so that setImageMatrix controls placement; the other scale
        // types would ignore the matrix.
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public Rect getImageRect() {
        return imageRect;
    }

    /** Shows the source image; resetSupp drops any zoom. */
    public void setSourceImage(ImageSource source, boolean resetSupp) {
        sourceImage = source;
        setImageBitmap(source.bitmap);
        if (resetSupp) {
            suppMatrix.reset();
        }
        // Before layout the width is 0, so only suppMatrix applies here, and onLayout corrects the
        // placement later.
        setImageMatrix(getUnrotatedMatrix());
    }

    /** The image's fit-and-centre matrix in this view followed by the zoom. */
    public Matrix getUnrotatedMatrix() {
        Matrix matrix = new Matrix();
        if (sourceImage != null && getWidth() > 0 && getHeight() > 0) {
            // For example, a 1080x1920 view and a 2000x1000 image give scale min(0.54, 1.92) =
            // 0.54. The image becomes 1080x540 and is shifted down by (1920 - 540) / 2 = 690.
            float scale = Math.min((float) getWidth() / sourceImage.getWidth(), (float) getHeight() / sourceImage.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - sourceImage.getWidth() * scale) / 2f, (getHeight() - sourceImage.getHeight() * scale) / 2f);
        }
        // The zoom is applied after fitting, in view coordinates. Without a source or a size, the
        // result is just suppMatrix.
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Only suppMatrix's x scale is read, so 1 means no zoom; the fit scale is not included.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the (zoomed) image back to the centre of the view. */
    public void centerImage() {
        if (sourceImage == null) {
            return;
        }
        RectF rect = new RectF(0, 0, sourceImage.getWidth(), sourceImage.getHeight());
        getUnrotatedMatrix().mapRect(rect);
        // For example, a mapped image with left 100 and width 800 in a 1080-wide view shifts by
        // (1080 - 800) / 2 - 100 = 40.
        suppMatrix.postTranslate((getWidth() - rect.width()) / 2f - rect.left, (getHeight() - rect.height()) / 2f - rect.top);
        setImageMatrix(getUnrotatedMatrix());
    }

    /** Writes the bitmap as a JPEG into the cache folder and returns the file. */
    public File saveBitmap(Bitmap bitmap) throws IOException {
        // The timestamp names the file, so two saves in the same millisecond write to the same
        // file.
        File file = new File(getContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // try-with-resources closes the stream even if compress throws. Failures opening the
            // file reach the caller as an IOException.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Matrix matrix = getUnrotatedMatrix();
        setImageMatrix(matrix);
        for (HighlightView highlight : highlightViews) {
            // Each box gets its own copy of the matrix, so later changes to this matrix or to
            // suppMatrix do not move the boxes until the next layout.
            highlight.matrix = new Matrix(matrix);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (HighlightView highlight : highlightViews) {
            // The boxes are drawn after super.onDraw, so they appear over the image.
            highlight.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (highlightViews.isEmpty()) {
            // With no crop boxes, touches get the normal image view handling.
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            for (HighlightView highlight : highlightViews) {
                if (highlight.focused) {
                    // The offset is measured from the previous event's position. For example, a
                    // down at x 100 followed by a move to 130 drags the box by 30 view pixels.
                    highlight.moveBy(event.getX() - lastX, event.getY() - lastY);
                }
            }
            invalidate();
        }
        // The position is recorded for every action, including down, so the first move is measured
        // from the touch point.
        lastX = event.getX();
        lastY = event.getY();
        // Consuming the down event keeps the move events of the gesture coming to this view.
        return true;
    }
}
