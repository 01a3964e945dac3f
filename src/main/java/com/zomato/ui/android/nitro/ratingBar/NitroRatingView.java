/*
 * Draws five rating circles whose filled part follows a fractional rating. onMeasure sizes the
 * view from circleWidth and a margin resource. As a side effect it also sets startX, endX, top,
 * bottom and circleSpacing, which onDraw reads, so drawing depends on a measure pass having run.
 * onDraw paints a gold gradient bar up to the rating and a grey bar after it, then keeps only the
 * parts inside five white circles using a DST_IN mask. Right-to-left layouts fill from the right
 * edge.
 */
package com.zomato.ui.android.nitro.ratingBar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources3.ResourceUtils;

public class NitroRatingView extends View {

    public double rating;
    public int startX;
    public int endX;
    public int top;
    public int bottom;
    public int circleWidth;
    public int circleSpacing;

    public NitroRatingView(Context context) {
        super(context);
        rating = 0;
        startX = 0;
        endX = 0;
        top = 0;
        bottom = 0;
        circleWidth = 0;
        circleSpacing = 0;
        // A hardware layer gives the DST_IN mask in onDraw an offscreen layer, so the mask cuts
        // only this view's pixels and not what lies behind it.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The fields keep Java's default zeros here, the same values the other constructor sets
     * explicitly.
     */
    public NitroRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    public void setCircleWidthPX(int circleWidth) {
        this.circleWidth = circleWidth;
        requestLayout();
    }

    public void setRating(double rating) {
        this.rating = rating;
        invalidate();
    }

    private double getRating() {
        return rating;
    }

    /**
     * Height is the circle diameter plus a margin above and below, and top and bottom mark the
     * band between the margins; for example, circleWidth 20 and margin 4 give a height of 28, top
     * 4 and bottom 24.
     */
    private int getTotalHeight() {
        int margin = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_rating_circle_margin);
        int totalHeight = circleWidth + margin + margin;
        top = margin;
        bottom = totalHeight - margin;
        return totalHeight;
    }

    /**
     * Width fits five circles, four gaps of twice the margin, and one margin at each end; for
     * example, circleWidth 20 and margin 4 give 4+100+32+4 = 140, with startX 4 and endX 136.
     */
    private int getTotalWidth() {
        int margin = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_rating_circle_margin);
        circleSpacing = margin * 2;
        int totalWidth = margin + 5 * circleWidth + circleSpacing * 4 + margin;
        startX = margin;
        endX = totalWidth - margin;
        return totalWidth;
    }

    /**
     * pos is 1-based; with the numbers above, circle 1 is centred at 4+10 = 14 and circle 3 at
     * 4+40+16+10 = 70.
     */
    public final int getCircleCenterX(int pos) {
        return startX + (pos - 1) * circleWidth + (pos - 1) * circleSpacing + circleWidth / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int layoutDirection = getLayoutDirection();
        // Only the mask's opaque circle areas matter, because the DST_IN draw at the end keeps the
        // rating bars just where the mask has alpha.
        Bitmap mask = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight() , Bitmap.Config.ARGB_8888);
        final Canvas maskCanvas = new Canvas(mask);
        Paint ratingCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ratingCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ratingCirclePaint.setColor(Color.WHITE);
        maskCanvas.drawCircle(getCircleCenterX(1), canvas.getHeight() / 2, circleWidth / 2, ratingCirclePaint);
        maskCanvas.drawCircle(getCircleCenterX(2), canvas.getHeight() / 2, circleWidth / 2, ratingCirclePaint);
        maskCanvas.drawCircle(getCircleCenterX(3), canvas.getHeight() / 2, circleWidth / 2, ratingCirclePaint);
        maskCanvas.drawCircle(getCircleCenterX(4), canvas.getHeight() / 2, circleWidth / 2, ratingCirclePaint);
        maskCanvas.drawCircle(getCircleCenterX(5), canvas.getHeight() / 2, circleWidth / 2, ratingCirclePaint);

        Bitmap ratingBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas ratingCanvas = new Canvas(ratingBitmap);
        int endPixel;
        int startPixel;
        double rating = getRating();
        Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (layoutDirection == LAYOUT_DIRECTION_LTR) {
            startPixel = startX;
            // A whole rating ends at the right edge of its last full circle, without the gap after
            // it: rating 3 ends at 4+60+16 = 80, the edge of circle 3. Rating 0 gives startX minus
            // one gap (-4), so the grey bar covers every circle.
            if (rating - Math.floor(rating) == 0) {
                endPixel = (int) (startX + Math.floor(rating) * circleWidth + (Math.floor(rating) - 1) * circleSpacing);
            } else {
                // A fractional rating counts the gap after the last full circle and then fills
                // that fraction of the next one; for example, 3.5 ends at 4+60+24+10 = 98, the
                // centre of circle 4.
                endPixel = (int) (startX + Math.floor(rating) * circleWidth + Math.floor(rating) * circleSpacing + (rating - Math.floor(rating)) * circleWidth);
            }
            // The gradient spans only the filled part, so the light-to-dark range is the same at
            // any rating.
            gradientPaint.setShader(new LinearGradient(startPixel, canvas.getHeight() / 2,
                    endPixel, canvas.getHeight() / 2, ResourceUtils.getColorById(ColorRes.gold_light_gradient), ResourceUtils.getColorById(ColorRes.gold_dark_gradient), Shader.TileMode.MIRROR));
        } else {
            endPixel = endX;
            if (rating - Math.floor(rating) == 0) {
                // Mirrors the left-to-right case, measured back from endX; for example, rating 3
                // starts at 136-60-16 = 60, the left edge of the third circle from the right.
                startPixel = (int) (endX - Math.floor(rating) * circleWidth - (Math.floor(rating) - 1) * circleSpacing);
            } else {
                startPixel = (int) (endX - Math.floor(rating) * circleWidth - Math.floor(rating) * circleSpacing - (rating - Math.floor(rating)) * circleWidth);
            }
            gradientPaint.setShader(new LinearGradient(startPixel, canvas.getHeight() / 2,
                    endPixel, canvas.getHeight() / 2, ResourceUtils.getColorById(ColorRes.gold_dark_gradient), ResourceUtils.getColorById(ColorRes.gold_light_gradient), Shader.TileMode.MIRROR));
        }
        // The gold rect starts at startX in both directions. In right-to-left the grey rect then
        // paints over startX to startPixel, so grey must be drawn after gold to leave gold only
        // from startPixel to endPixel.
        ratingCanvas.drawRect(new Rect(startX, top, endPixel, bottom), gradientPaint);
        Rect emptyRect;
        if (layoutDirection == LAYOUT_DIRECTION_LTR) {
            emptyRect = new Rect(endPixel, top, endX, bottom);
        } else {
            emptyRect = new Rect(startX, top, startPixel, bottom);
        }
        Paint emptyPaint = new Paint();
        emptyPaint.setColor(ResourceUtils.getColorById(ColorRes.z_color_rating_grey));
        ratingCanvas.drawRect(emptyRect, emptyPaint);

        Paint drawBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(ratingBitmap, 0, 0, drawBitmapPaint);

        // DST_IN keeps the bitmap already drawn only where the mask is opaque, which trims the
        // bars to the five circles.
        drawBitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, drawBitmapPaint);
        drawBitmapPaint.setXfermode(null);
    }

    /**
     * resolveSize keeps the desired size when the spec is unspecified, caps it under AT_MOST and
     * takes the exact size under EXACTLY, while the circle positions still come from the unscaled
     * totals.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalHeight = getTotalHeight();
        int totalWidth = getTotalWidth();
        setMeasuredDimension(
                resolveSize(totalWidth, widthMeasureSpec),
                resolveSize(totalHeight, heightMeasureSpec)
        );
    }
}
