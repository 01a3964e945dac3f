/*
 * Draws a separator whose look is chosen by the integer separatorType: a solid horizontal or
 * vertical line, a dotted row, a dashed row, a dotted column, a pink bar, or a line with a
 * triangular notch. onMeasure picks a height or width for each type and, for the horizontal types,
 * adds the side insets to the layout margins once; onDraw then paints within whatever size
 * results. Type, color and inset flags come from XML attributes or setters. Type 8 only reserves
 * space, because onDraw draws nothing for it.
 */
package com.zomato.ui.android.separatorNew;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zomato.ui.android.utils.ViewUtils;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

public class NitroZSeparator extends View {

    public int separatorType = 0;
    public boolean isLeftIntended;
    public boolean isRightIntended;
    public boolean isBothSidesIntended;
    /**
     * Guards applyHorizontalMargins so that repeated measure passes do not keep growing the
     * margins.
     */
    public boolean marginsApplied = false;
    public Paint paint = new Paint();
    /**
     * Resolved at construction; the XML constructor replaces it with the separator_color
     * attribute, which falls back to this same color.
     */
    public int separatorColor = ResourceUtils.getColorById(ColorRes.z_color_separator);

    public NitroZSeparator(Context context) {
        super(context);
    }

    public NitroZSeparator(final Context context, final int separatorType) {
        super(context);
        this.separatorType = separatorType;
    }

    public NitroZSeparator(final Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.NitroZSeparator);
        try {
            separatorType = a.getInt(Styleable.NitroZSeparator_new_zseparator_type, 0);
            isLeftIntended = a.getBoolean(Styleable.NitroZSeparator_is_left_intended, false);
            isRightIntended = a.getBoolean(Styleable.NitroZSeparator_is_right_intended, false);
            isBothSidesIntended = a.getBoolean(Styleable.NitroZSeparator_left_right_intended, false);
            separatorColor = a.getColor(Styleable.NitroZSeparator_separator_color, ResourceUtils.getColorById(ColorRes.z_color_separator));
        } finally {
            a.recycle();
        }
    }

    /**
     * Adds the insets to the existing margins only when the layout params support margins.
     * Otherwise nothing changes and marginsApplied stays false, so a later measure pass can try
     * again.
     */
    public final void applyHorizontalMargins(final int leftMargin, final int rightMargin) {
        if (!marginsApplied && getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin + leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin + rightMargin,
                    layoutParams.bottomMargin);
            // Margins changed during measure only take effect on a further layout pass, hence the
            // request.
            requestLayout();
            marginsApplied = true;
        }
    }

    /**
     * Builds a new stroke paint for type 7 on each call, always using the fixed separator color
     * rather than separatorColor.
     */
    public Paint getMenuSeparatorPaint() {

        Paint p = new Paint();
        p.setStrokeWidth(ResourceUtils.getDimensionPixelOffset2(DimenRes.separator_height));
        p.setPathEffect(null);
        p.setColor(ResourceUtils.getColorById(ColorRes.z_color_separator));
        p.setStyle(Paint.Style.STROKE);
        return p;
    }

    /**
     * Traces four segments at y equal to the triangle height: flat to sidePadding, up to the apex
     * at x = min and y = 0, down to x = max, then flat to the view width. With side padding 16 and
     * half-width 8, the apex sits at x 24 and the notch closes at x 32.
     */
    public Path getMenuSeparatorPath() {

        Path p = new Path();
        int sidePadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
        int min = sidePadding + ResourceUtils.getDimensionPixelOffset2(DimenRes.menu_triangle_half_width);
        int height = ResourceUtils.getDimensionPixelOffset2(DimenRes.menu_triangle_height);
        int max = sidePadding + (ResourceUtils.getDimensionPixelOffset2(DimenRes.menu_triangle_half_width) * 2);

        p.moveTo(0, height); // first line
        p.lineTo(sidePadding, height);

        p.moveTo(sidePadding, height); // Second line
        p.lineTo(min, 0);

        p.moveTo(min, 0); // third line
        p.lineTo(max, height);

        p.moveTo(max, height); // last line
        p.lineTo(this.getWidth(), height);

        return p;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        final Paint paint = this.paint;

        // The radius is 1.5dp converted to pixels by ViewUtils, and every dotted or dashed type
        // spaces its marks with it.
        final int dotRadius = ViewUtils.dpToPixels(getContext(), 1.5f);
        final int dotDiameter = dotRadius * 2;

        switch (separatorType) {
            case 0:
            case 5:
                paint.setColor(separatorColor);
                // The stroke is as thick as the view is tall and runs at mid-height, so the line
                // fills the whole view.
                paint.setStrokeWidth(getHeight());
                canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, paint);
                break;
            case 1:
                paint.setColor(separatorColor);
                // Each dot takes a diameter plus a one-radius gap, and the extra radius lets the
                // last dot skip its gap. For width 100 and radius 3: the space is 103, each dot
                // takes 9, so 11 dots fit; they use 96 pixels, the offset is 2, and the centers
                // run 5, 14, … 95.
                int availableSpaceLength = width + dotRadius;
                int totalDotSpace = dotDiameter + dotRadius;
                int dotCount = availableSpaceLength / totalDotSpace;
                int dotStartOffset = (width - (dotDiameter * dotCount) - ((dotCount - 1) * dotRadius)) / 2;
                // A step of three radii is one diameter plus one gap.
                for (int i = dotRadius + dotStartOffset; i <= (width - dotStartOffset - dotRadius); i += dotRadius + dotRadius + dotRadius) {
                    canvas.drawCircle(i, getMeasuredHeight() / 2, dotRadius, paint);
                }
                break;
            case 2:
                // The pink type ignores separatorColor.
                paint.setColor(ResourceUtils.getColorById(ColorRes.color_pink_separator));
                paint.setStrokeWidth(getHeight());
                canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, paint);
                break;
            case 3:
                paint.setColor(separatorColor);
                // Same layout as type 1 but along the height, with the dots centered on the
                // measured width.
                availableSpaceLength = height + dotRadius;
                totalDotSpace = dotDiameter + dotRadius;
                dotCount = availableSpaceLength / totalDotSpace;
                dotStartOffset = (height - (dotDiameter * dotCount) - ((dotCount - 1) * dotRadius)) / 2;
                for (int i = dotRadius + dotStartOffset; i <= (height - dotStartOffset - dotRadius); i += dotRadius + dotRadius + dotRadius) {
                    canvas.drawCircle(getMeasuredWidth() / 2, i, dotRadius, paint);
                }
                break;
            case 4:
                paint.setColor(separatorColor);
                paint.setStrokeWidth(getHeight());
                availableSpaceLength = width + dotRadius;
                totalDotSpace = dotDiameter + dotRadius;
                dotCount = availableSpaceLength / totalDotSpace;
                dotStartOffset = (width - (dotDiameter * dotCount) - ((dotCount - 1) * dotRadius)) / 2;
                // Dashes are one diameter long and start three radii apart, leaving one-radius
                // gaps; unlike type 1, the loop starts at the offset itself rather than at a
                // center.
                for (int i = dotStartOffset; i <= (width - dotStartOffset - dotRadius); i += dotRadius + dotRadius + dotRadius) {
                    canvas.drawLine(i, getHeight() / 2, i + dotDiameter, getHeight() / 2, paint);
                }
                break;
            case 6:
                paint.setColor(separatorColor);
                // For the vertical line, the stroke is as wide as the view, so the line fills it.
                paint.setStrokeWidth(getWidth());
                canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), paint);
                break;
            case 7:
                // The path and paint are rebuilt on every draw, and the path reads the current
                // width.
                canvas.drawPath(getMenuSeparatorPath(), getMenuSeparatorPaint());
                break;
            default:
                break;
        }
    }

    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // types that only set a height pass the width spec through unchanged
        int chosenWidth = widthMeasureSpec;
        int chosenHeight = 0;
        final int leftMargin;
        int rightMargin;
        // A side flagged as inset uses the side padding dimension; otherwise it uses that side's
        // start or end padding. The horizontal types then add the result to the margins.
        if (isLeftIntended || isBothSidesIntended) {
            leftMargin = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
        } else {
            leftMargin = getPaddingStart();
        }
        if (isRightIntended || isBothSidesIntended) {
            rightMargin = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
        } else {
            rightMargin = getPaddingEnd();
        }

        switch (separatorType) {
            case 0:
            case 4:
            case 5:
                // Type 5 takes the 8-step vertical padding as its height, while 0 and 4 take the
                // straight separator height; resolveSize lets an exact or at-most parent spec
                // override it.
                chosenHeight = ResourceUtils.getDimensionPixelSize2(separatorType == 5 ? DimenRes.nitro_vertical_padding_8 : DimenRes.straight_separator_height);
                chosenHeight = resolveSize(chosenHeight, heightMeasureSpec);
                applyHorizontalMargins(leftMargin, rightMargin);
                break;
            case 1:
                chosenHeight = ResourceUtils.getDimensionPixelOffset2(DimenRes.dotted_separator_height);
                chosenHeight = resolveSize(chosenHeight, heightMeasureSpec);
                applyHorizontalMargins(leftMargin, rightMargin);
                break;
            case 2:
                // The pink bar's width is its fixed width plus both insets and is not resolved
                // against the parent; its height adds vertical padding before resolving.
                chosenWidth = ResourceUtils.getDimensionPixelOffset2(DimenRes.pink_separator_width);
                chosenWidth += (leftMargin + rightMargin);
                chosenHeight = ResourceUtils.getDimensionPixelOffset2(DimenRes.pink_separator_height);
                chosenHeight += getPaddingTop();
                chosenHeight += getPaddingBottom();
                chosenHeight = resolveSize(chosenHeight, heightMeasureSpec);
                break;
            case 3:
                // The dotted column's width is resolved against the parent width spec.
                chosenWidth = ResourceUtils.getDimensionPixelOffset2(DimenRes.vertical_dotted_separator_width);
                chosenWidth = resolveSize(chosenWidth, widthMeasureSpec);
                chosenHeight += getPaddingTop();
                chosenHeight += getPaddingBottom();
                chosenHeight = chosenHeight + heightMeasureSpec;
                break;
            case 6:
                chosenWidth = ResourceUtils.getDimensionPixelOffset2(DimenRes.straight_separator_height);
                chosenWidth = resolveSize(chosenWidth, widthMeasureSpec);
                chosenHeight += getPaddingTop();
                chosenHeight += getPaddingBottom();
                chosenHeight = chosenHeight + heightMeasureSpec;
                break;
            case 7:
                chosenHeight = ResourceUtils.getDimensionPixelOffset2(DimenRes.menu_triangle_height);
                chosenHeight = resolveSize(chosenHeight, heightMeasureSpec);
                applyHorizontalMargins(leftMargin, rightMargin);
                break;
            case 8:
                chosenHeight = ResourceUtils.getDimensionPixelSize2(DimenRes.sushi_spacing_micro);
                chosenHeight = resolveSize(chosenHeight, heightMeasureSpec);
                applyHorizontalMargins(leftMargin, rightMargin);
                break;
            default:
                // Unknown types measure to zero width and zero height.
                chosenWidth = 0;
                break;
        }
        setMeasuredDimension(chosenWidth, chosenHeight);
    }

    /**
     * Only invalidates; the size and margins for the new type wait for the next layout pass.
     */
    public void setZSeparatorType(final int newType) {
        separatorType = newType;
        invalidate();
    }

    /**
     * The flag is read in onMeasure, but once marginsApplied is set, the margins are not
     * recomputed.
     */
    public void setBothSideIntented(final boolean isBothSideIntented) {
        isBothSidesIntended = isBothSideIntented;
        invalidate();
    }

    public void setSeparatorColor(final int separatorColor) {
        this.separatorColor = separatorColor;
        invalidate();
    }
}
