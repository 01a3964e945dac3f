package com.zomato.ui.android.nitro.nitroTooltip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import com.zomato.ui.android.utils.ViewUtils;

/**
 * The overlay view that draws a dimmed background with a transparent
 * hole cut on the anchor view.
 */
@SuppressLint("ViewConstructor")
public class NitroTooltipOverlayView extends View {

  public View anchorView;
  /**
   * Extra space around the anchor in the cut-out hole, in pixels.
   */
  public final float padding;
  /**
   * 1 cuts a rectangular hole, 0 an oval one; any other value leaves no hole.
   */
  public final int shape;
  public Bitmap overlayBitmap;
  public boolean needsRedraw = true;

  /**
   * Constructor
   *
   * @param context is a context that will be used to create the view.
   * @param anchorView is the view that will be annotated by the overlay view to show the view
   *     holder.
   */
  public NitroTooltipOverlayView(
      Context context,
      View anchorView,
      int shape,
      float padding) {

    super(context);
    this.anchorView = anchorView;
    this.padding = padding;
    this.shape = shape;
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // A layout change can move or resize the anchor, so the cached bitmap must be rebuilt.
    needsRedraw = true;
  }

  @Override
  public boolean isInEditMode() {
    return true;
  }

  /**
   * Draws the background of the overlay view on the canvas.
   *
   * @param canvas the canvas to draw background on
   */
  @Override
  public void dispatchDraw(Canvas canvas) {
    // The overlay is cached in a bitmap and rebuilt only after a layout change or a new anchor,
    // or when it is missing or recycled.
    if (needsRedraw || overlayBitmap == null || overlayBitmap.isRecycled()) {
      int w = getMeasuredWidth();
      int h = getMeasuredHeight();

      // With a zero size nothing is built, and the flag stays set so the next draw tries again.
      if (w > 0 && h > 0) {
        // Frees the old bitmap before replacing it so two full-size bitmaps are not held at once.
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) overlayBitmap.recycle();
        overlayBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);
        RectF overlayRect = new RectF(0, 0, w, h);
        Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(Color.BLACK);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setAlpha(120);
        // Draw the overlay
        overlayCanvas.drawRect(overlayRect, overlayPaint);
        overlayPaint.setColor(Color.TRANSPARENT);
        // SRC_OUT with a transparent paint clears the pixels it covers, which cuts the hole into
        // the dim layer.
        overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        RectF anchorRect = ViewUtils.getScreenRect(anchorView);
        RectF parentRect = ViewUtils.getScreenRect(this);
        // Both rects are in screen coordinates, so subtracting gives the anchor's top-left inside
        // this view. Despite the names these are corners, not centers.
        float centerX = anchorRect.left - parentRect.left;
        float centerY = anchorRect.top - parentRect.top;
        RectF rectF =
            new RectF(
                centerX - padding,
                centerY - padding,
                centerX + anchorView.getMeasuredWidth() + padding,
                centerY + anchorView.getMeasuredHeight() + padding);

        // Shape 1 cuts a rectangular hole, shape 0 an oval one
        if (shape == 1) {
          overlayCanvas.drawRect(rectF, overlayPaint);
        } else if (shape == 0) {
          overlayCanvas.drawOval(rectF, overlayPaint);
        }
        needsRedraw = false;
      }
    }
    // Draw the bitmap to the actual canvas.
    if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
      canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }
  }

  public View getAnchorView() {
    return anchorView;
  }

  /**
   * Sets needsRedraw and invalidates, so the hole is cut over the new anchor on the next draw.
   */
  public void setAnchorView(View anchorView) {
    this.anchorView = anchorView;
    needsRedraw = true;
    invalidate();
  }
}
