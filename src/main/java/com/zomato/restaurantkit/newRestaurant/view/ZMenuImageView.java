package com.zomato.restaurantkit.newRestaurant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of one menu page in the menu pager: the page is fitted to the view and can be zoomed
 * (pinch, or setZoom; 1 is the fitted page, zoom stays between 1 and 4). When calling is enabled
 * and the call button is shown, a round call button is drawn in the bottom right corner; the pager
 * shows it for a few seconds and then hides it.
 */
public class ZMenuImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;

    private float zoom = 1f;
    private boolean callEnabled;
    private boolean callButtonShown;
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;

    public ZMenuImageView(Context context) {
        this(context, null);
    }

    public ZMenuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        buttonPaint.setColor(Color.rgb(38, 126, 62));
        iconPaint.setColor(Color.WHITE);
        iconPaint.setTextAlign(Paint.Align.CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(zoom * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setZoom(float zoom) {
        this.zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom));
        applyZoom();
    }

    public float getZoom() {
        return zoom;
    }

    public void setCallEnabled(boolean callEnabled) {
        this.callEnabled = callEnabled;
        invalidate();
    }

    public void setCallButtonShown(boolean callButtonShown) {
        this.callButtonShown = callButtonShown;
        invalidate();
    }

    public boolean isCallButtonShown() {
        return callEnabled && callButtonShown;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyZoom();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }

    /** Fits the image into the view, centred, and scales it by the zoom around the view's centre. */
    private void applyZoom() {
        Drawable d = getDrawable();
        int w = getWidth();
        int h = getHeight();
        if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float fit = Math.min((float) w / d.getIntrinsicWidth(), (float) h / d.getIntrinsicHeight());
        Matrix m = new Matrix();
        m.setScale(fit, fit);
        m.postTranslate((w - d.getIntrinsicWidth() * fit) / 2f, (h - d.getIntrinsicHeight() * fit) / 2f);
        m.postScale(zoom, zoom, w / 2f, h / 2f);
        setImageMatrix(m);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isCallButtonShown()) {
            float r = Math.min(getWidth(), getHeight()) / 14f;
            float cx = getWidth() - 2 * r;
            float cy = getHeight() - 2 * r;
            canvas.drawCircle(cx, cy, r, buttonPaint);
            iconPaint.setTextSize(r);
            canvas.drawText("\u260E", cx, cy + r / 3f, iconPaint);
        }
    }
}
