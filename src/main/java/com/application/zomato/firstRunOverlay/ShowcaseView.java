package com.application.zomato.firstRunOverlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import app.showcase.ShowcasePositionListener;
import app.showcase.ShowcasePreferences;

/**
 * The first-run overlay: a dimmed layer over the screen with a clear circle around the point that
 * it showcases. ShowcaseDrawTask sizes {@link #bitmap} to the measured view and either places the
 * circle ({@link #setShowcasePosition}) or hands the point to {@link #positionListener}; with no
 * point ({@link #pointMissing}) nothing is drawn. A showcase that {@link #preferences} records as
 * shown is not drawn again.
 */
public class ShowcaseView extends View {

    public ShowcasePreferences preferences;
    public Bitmap bitmap;
    public BitmapFactory.Options options;
    public boolean pointMissing = true;
    public ShowcasePositionListener positionListener;

    private int showcaseX = -1;
    private int showcaseY = -1;
    private final Paint dimPaint = new Paint();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShowcaseView(Context context) {
        this(context, null);
    }

    public ShowcaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preferences = new ShowcasePreferences(context);
        dimPaint.setColor(Color.argb(0xB0, 0, 0, 0));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Centres the clear circle on the given point (in this view's coordinates) and redraws. */
    public void setShowcasePosition(Point point) {
        showcaseX = point.x;
        showcaseY = point.y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pointMissing || bitmap == null || showcaseX < 0 || showcaseY < 0) {
            return;
        }
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas layer = new Canvas(bitmap);
        layer.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), dimPaint);
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        layer.drawCircle(showcaseX, showcaseY, radius, clearPaint);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }
}
