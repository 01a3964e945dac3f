/*
 * Draws a tab strip's selection bar and dot separators behind its child tab views. drawIndicators
 * reads selectedPosition and positionOffset and finds the selected child's edges. It slides those
 * edges toward the next child's edges by the offset, shaped through curve, and paints a bar along
 * the bottom. It then paints a column of dots after every child but the last. onDraw or
 * dispatchDraw calls it depending on drawOverChildren, which the constructor fixes to false.
 */
package ui.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources3.ResourceUtils;
import app.ui.util2.ViewUtils2;
import com.zomato.ui.android.utils.ViewUtils;

public class NitroTabIndicator extends LinearLayout {

    // Types
    public static class TabColors {
        /**
         * Bar colours, picked by selected position modulo the array length; the constructor fills
         * it with one colour, so every tab gets that colour.
         */
        public int[] colors;
    }

    /**
     * Reused on each draw, so no rectangle is allocated per frame.
     */
    public final RectF indicatorBounds = new RectF();
    public final Paint indicatorPaint;
    /**
     * Fixed at -1; the bar is drawn only while this is not 0.
     */
    public final int indicatorPosition;
    public final int indicatorHeight;
    /**
     * Zero after construction, which makes drawIndicators use drawRect rather than drawRoundRect.
     */
    public final float cornerRadius;

    public final Paint separatorPaint;
    public final boolean isCentered;
    /**
     * Passed to the ViewUtils2 edge lookups that place the bar.
     */
    public final boolean useChildMargins;
    public final boolean drawOverChildren;
    public final TabColors colors;
    /**
     * Index of the tab the bar rests on, read with getChildAt, so it must name an existing child
     * while children exist.
     */
    public int selectedPosition;
    /**
     * When above 0 and a next child exists, the bar is blended toward selectedPosition + 1 by this
     * amount.
     */
    public float positionOffset;
    public int lastSelected;

    /**
     * Shapes how the two bar edges and its thickness follow positionOffset; IDENTITY moves both
     * edges linearly.
     */
    public SpeedCurve curve;


    public NitroTabIndicator(Context context, int indicatorHeight) {
        super(context);
        // A LinearLayout skips onDraw by default; this enables it so the bar is painted when
        // drawOverChildren is false.
        setWillNotDraw(false);
        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int[] colors = {ResourceUtils.getColorById(ColorRes.z_color_green)};
        this.colors = new TabColors();
        this.colors.colors = colors;

        isCentered = false;

        useChildMargins = false;

        this.indicatorHeight = indicatorHeight;
        indicatorPosition = -1;
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        cornerRadius = 0 * density;

        separatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        separatorPaint.setStrokeWidth((int) (1 * density));
        drawOverChildren = false;

        this.curve = SpeedCurve.IDENTITY;
    }

    public final void drawIndicators(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();

        final int childCount = getChildCount();
        final TabColors colors = this.colors;

        boolean isRtl = ViewUtils2.isLayoutRtl(this);

        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = ViewUtils2.getEdgeX(selectedTitle, useChildMargins);
            int right = ViewUtils2.getViewEdge(selectedTitle, useChildMargins);
            // In RTL the two measured edges are swapped, and below the next tab's edges are
            // blended crosswise to match.
            if (isRtl) {
                int temp = left;
                left = right;
                right = temp;
            }

            int color = colors.colors[selectedPosition % colors.colors.length];
            float highlightThickness = indicatorHeight;

            // Only while scrolling toward a following tab; for the last tab or offset 0 the bar
            // stays put. E.g. LTR, edges 0..100, next tab 100..200, offset 0.5 with IDENTITY: left
            // becomes 50 and right 150.
            if (positionOffset > 0f && selectedPosition < getChildCount() - 1) {
                float x = curve.interpolateX(positionOffset);
                float y = curve.interpolateY(positionOffset);
                float scale = curve.getScale(positionOffset);

                View nextTitle = getChildAt(selectedPosition + 1);
                int nextLeft = ViewUtils2.getEdgeX(nextTitle, useChildMargins);
                int nextRight = ViewUtils2.getViewEdge(nextTitle, useChildMargins);

                // Curved bounds animation
                if (isRtl) {
                    left = (int) (nextRight * y + left * (1 - y));
                    right = (int) (nextLeft * x + right * (1 - x));
                } else {
                    left = (int) (nextLeft * x + left * (1 - x));
                    right = (int) (nextRight * y + right * (1 - y));
                }
                // Scale is 1 for LinearCurve; AccelerateDecelerateCurve thins the bar mid-scroll.
                highlightThickness *= scale;
            }

            if (indicatorHeight > 0) {
                // Draw the selection indicator

                if (indicatorPosition != 0) {
                    float bottom = height - (indicatorHeight / 2f);
                    float left_f = left;
                    float right_f = right;
                    float top = bottom - (highlightThickness / 2f);
                    float thicknessMultiplier = 1;
                    float bottom_f = bottom + (highlightThickness * thicknessMultiplier / 2f);

                    indicatorPaint.setColor(color);

                    // Both ends are inset by the nitro_tab_padding dimension, looked up on every
                    // draw.
                    float margins = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_tab_padding);

                    indicatorBounds.set(left_f + margins, top, right_f - margins, bottom_f);

                    if (cornerRadius > 0) {
                        canvas.drawRoundRect(indicatorBounds, cornerRadius, cornerRadius, indicatorPaint);
                    } else {
                        canvas.drawRect(indicatorBounds, indicatorPaint);
                    }
                }
            }
        }

        // With separatorHeight equal to height, top is 0 and bottom is height, so each factor
        // below places a dot at that fraction of the height.
        int separatorHeight = height;
        int separatorTop = (height - separatorHeight) / 2;
        int separatorBottom = separatorTop + separatorHeight;

        boolean rtl = ViewUtils2.isLayoutRtl(this);

        // One dot column after each tab except the last; with zero or one child nothing is drawn.
        for (int i = 0; i < childCount - 1; ++i) {
            View baseTab = getChildAt(i);
            // The x position moves past the tab's end margin, subtracting in RTL, where the end
            // lies to the left.
            int edge = ViewUtils2.getViewEdge(baseTab, false);
            if (rtl) {
                edge -= ViewUtils2.getMarginEnd2(baseTab);
            } else {
                edge += ViewUtils2.getMarginEnd2(baseTab);
            }

            separatorPaint.setColor(ResourceUtils.getColorById(ColorRes.z_color_separator));

            // Four dots of radius 1.5 dp at 25, 40, 55 and 70 percent of the height; e.g. height
            // 100 gives y 25, 40, 55 and 70.
            canvas.drawCircle(edge, (float) (0.25 * (separatorTop + separatorBottom)), ViewUtils.dpToPixels(getContext(), 1.5f), separatorPaint);

            canvas.drawCircle(edge, (float) (0.4 * (separatorTop + separatorBottom)), ViewUtils.dpToPixels(getContext(), 1.5f), separatorPaint);

            canvas.drawCircle(edge, (float) (0.55 * (separatorTop + separatorBottom)), ViewUtils.dpToPixels(getContext(), 1.5f), separatorPaint);

            canvas.drawCircle(edge, (float) (0.7 * (separatorTop + separatorBottom)), ViewUtils.dpToPixels(getContext(), 1.5f), separatorPaint);


        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first here, so a bar drawn afterwards sits on top of them.
        super.dispatchDraw(canvas);

        if (drawOverChildren) {
            drawIndicators(canvas);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // onDraw runs before the children draw, so the bar and dots sit beneath the tabs.
        if (!drawOverChildren) {
            drawIndicators(canvas);
        }
    }

}
