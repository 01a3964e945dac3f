/*
 * Arranges children in rows and starts a new row when a child does not fit or its newLine flag is
 * set. onMeasure measures every visible child and simulates wrapping along the main axis, which is
 * the width in horizontal orientation and the height otherwise, adding spacing to report the
 * wrapped size. onLayout then makes two passes through the shared rows, rowHeights and rowOffsets
 * lists, which it rebuilds on each call. The first pass groups children into rows and the second
 * places each child using the container and child gravity.
 */
package com.application.zomato.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.application.zomato.R;

import com.zomato.commons.logging.ZCrashLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout that places its children in rows, starting a new row when the
 * next child does not fit into the remaining width.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Per-child settings read from the child's layout XML. A spacing of -1 means unset, and
     * onMeasure then uses the container's spacing instead; newLine forces a row break in both
     * measure and layout.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = -1;
        public int horizontalSpacing = -1;
        public int verticalSpacing = -1;
        public boolean newLine = false;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Attributes that are absent keep the defaults passed here, which match the field
            // initialisers; the finally block recycles the TypedArray even if a read throws.
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayoutView_LayoutParams);
            try {
                horizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayoutView_LayoutParams_layout_flowHorizontalSpacing, -1);
                verticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayoutView_LayoutParams_layout_flowVerticalSpacing, -1);
                newLine = a.getBoolean(R.styleable.FlowLayoutView_LayoutParams_layout_flowNewLine, false);
                gravity = a.getInt(R.styleable.FlowLayoutView_LayoutParams_android_layout_gravity, -1);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Parallel lists filled by onLayout's first pass and read by its second: entry i of each holds
     * the children, the tallest margin-box height and the starting x of the same row.
     */
    public final List<List<View>> rows = new ArrayList<List<View>>();
    public final List<Integer> rowHeights = new ArrayList<Integer>();
    public final List<Integer> rowOffsets = new ArrayList<Integer>();

    public int horizontalSpacing = 0;
    public int verticalSpacing = 0;
    public int orientation = LinearLayout.HORIZONTAL;
    public boolean debugDraw = false;
    public int gravity = Gravity.TOP | Gravity.START;

    public FlowLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Builds an anti-aliased paint with a 2 px stroke; drawDebugLines makes three new ones for
     * each child on every draw while debugDraw is on.
     */
    public final Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(2);
        return paint;
    }

    /**
     * Overlays spacing arrows on one child. A positive spacing on the child wins and is drawn with
     * horizontalPaint (yellow); otherwise a positive container spacing is drawn with verticalPaint
     * (green); 0 and -1 draw nothing.
     */
    public final void drawDebugLines(Canvas canvas, View child) {
        if (!debugDraw)
            return;

        Paint horizontalPaint = createPaint(0xffffff00);
        Paint verticalPaint = createPaint(0xff00ff00);
        Paint breakPaint = createPaint(0xffff0000);
        final LayoutParams lp = (LayoutParams) child.getLayoutParams();

        if (lp.horizontalSpacing > 0) {
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2.0f;
            canvas.drawLine(x, y, x + lp.horizontalSpacing, y, horizontalPaint);
            // Two 4 px strokes meeting at the far end form the arrow head; spacing 12 from a right
            // edge at 100 runs the shaft to 112.
            canvas.drawLine(x + lp.horizontalSpacing - 4, y - 4, x + lp.horizontalSpacing, y, horizontalPaint);
            canvas.drawLine(x + lp.horizontalSpacing - 4, y + 4, x + lp.horizontalSpacing, y, horizontalPaint);
        } else if (horizontalSpacing > 0) {
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2.0f;
            canvas.drawLine(x, y, x + horizontalSpacing, y, verticalPaint);
            canvas.drawLine(x + horizontalSpacing - 4, y - 4, x + horizontalSpacing, y, verticalPaint);
            canvas.drawLine(x + horizontalSpacing - 4, y + 4, x + horizontalSpacing, y, verticalPaint);
        }

        if (lp.verticalSpacing > 0) {
            float x = child.getLeft() + child.getWidth() / 2.0f;
            float y = child.getBottom();
            canvas.drawLine(x, y, x, y + lp.verticalSpacing, horizontalPaint);
            canvas.drawLine(x - 4, y + lp.verticalSpacing - 4, x, y + lp.verticalSpacing, horizontalPaint);
            canvas.drawLine(x + 4, y + lp.verticalSpacing - 4, x, y + lp.verticalSpacing, horizontalPaint);
        } else if (verticalSpacing > 0) {
            float x = child.getLeft() + child.getWidth() / 2.0f;
            float y = child.getBottom();
            canvas.drawLine(x, y, x, y + verticalSpacing, verticalPaint);
            canvas.drawLine(x - 4, y + verticalSpacing - 4, x, y + verticalSpacing, verticalPaint);
            canvas.drawLine(x + 4, y + verticalSpacing - 4, x, y + verticalSpacing, verticalPaint);
        }

        if (lp.newLine) {
            // A 12 px red tick marks the forced break: on the left edge in horizontal orientation,
            // on the top edge otherwise.
            if (orientation == LinearLayout.HORIZONTAL) {
                float x = child.getLeft();
                float y = child.getTop() + child.getHeight() / 2.0f;
                canvas.drawLine(x, y - 6, x, y + 6, breakPaint);
            } else {
                float x = child.getLeft() + child.getWidth() / 2.0f;
                float y = child.getTop();
                canvas.drawLine(x - 6, y, x + 6, y, breakPaint);
            }
        }
    }

    /*
    Read attributes from the layout xml file
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Spacing defaults to 0 and orientation to horizontal. Gravity goes through setGravity
        // only when the attribute is positive, so the -1 default leaves the field alone, and a
        // given value is completed with START or TOP and triggers a layout request.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayoutView);
        try {
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayoutView_flowHorizontalSpacing, 0);
            verticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayoutView_flowVerticalSpacing, 0);
            orientation = a.getInteger(R.styleable.FlowLayoutView_flowOrientation, LinearLayout.HORIZONTAL);
            debugDraw = a.getBoolean(R.styleable.FlowLayoutView_flowDebugDraw, false);
            int gravity = a.getInt(R.styleable.FlowLayoutView_android_gravity, -1);
            if (gravity > 0)
                setGravity(gravity);
        } finally {
            a.recycle();
        }
    }


    /**
     * Only this class's LayoutParams pass; when a child is added with other params, ViewGroup
     * converts them through generateLayoutParams, which keeps the casts in onMeasure, onLayout and
     * drawDebugLines valid.
     */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * The debug overlay is drawn after the child so it sits on top. Any Exception or Error from
     * drawing is logged through ZCrashLogger and swallowed, and false is returned.
     */
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {

        try {
            boolean result = super.drawChild(canvas, child, drawingTime);
            drawDebugLines(canvas, child);
            return result;
        } catch (Exception ex) {
            ZCrashLogger.e(ex);
        } catch (Error er) {
            ZCrashLogger.e(er);
        }
        return false;
    }

    /**
     * Used when a child is added without params: wrap content in both directions, unset spacing
     * and gravity, no forced break.
     */
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Called during inflation, so each child element's flow attributes are read into its params.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Width, height and any margins carry over. Spacing, gravity and newLine start at their defaults.
        LayoutParams lp = new LayoutParams(p);
        if (p instanceof MarginLayoutParams) {
            MarginLayoutParams mp = (MarginLayoutParams) p;
            lp.setMargins(mp.leftMargin, mp.topMargin, mp.rightMargin, mp.bottomMargin);
        }
        return lp;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Positions children from their measured sizes. Rows here are split by margin-box widths and
     * the newLine flag only; spacing and orientation do not enter this method.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        rowOffsets.clear();
        // Share of a row's leftover width placed before it: 0 left, 0.5 centred, 1 right.
        float rowDistributionFactor = 0;
        int width = getWidth();
        int height = getHeight();
        int rowHeight = 0;
        int rowWidth = 0;
        int x;
        int y = getPaddingTop();
        List<View> row = new ArrayList<>();

        // The mask reduces START to the LEFT bits and END to the RIGHT bits, so START gives 0 and
        // END gives 1 whatever the layout direction; any other value reaches default and gives 0.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            default:
            case Gravity.LEFT:
                rowDistributionFactor = 0.0f;
                break;
            case Gravity.CENTER_HORIZONTAL:
                rowDistributionFactor = 0.5f;
                break;
            case Gravity.RIGHT:
                rowDistributionFactor = 1.0f;
                break;
        }

        // 1st pass: split children into rows
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;

            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

            // The test runs before the child is added, so the child opens the new row, and it
            // compares against the full width including padding. A child wider than the view ends
            // up alone in its row; if the first visible child breaks, an empty row of height 0 is
            // recorded first.
            if (lp.newLine || rowWidth + childWidth > width) { // Need a new row
                rowHeights.add(rowHeight);
                rows.add(row);
                // Leftover width is split by the factor. Inner width 300 with 200 used and centered
                // gives paddingStart + 50.
                rowOffsets.add(getPaddingStart() + (int) (rowDistributionFactor * (width - getPaddingStart() - getPaddingEnd() - rowWidth)));
                // y sums row heights only to find the content bottom for vertical gravity; the
                // second pass starts it again from the top padding.
                y += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
                row = new ArrayList<>();
            }

            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
            row.add(child);
        }
        // Closes the last row, so rows holds at least one entry, an empty one when no child is
        // visible.
        rowHeights.add(rowHeight);
        rows.add(row);
        rowOffsets.add(getPaddingStart() + (int) (rowDistributionFactor * (width - getPaddingStart() - getPaddingEnd() - rowWidth)));
        y += rowHeight;

        // y already includes top padding, and bottom padding is taken from the free space. Height
        // 500 with y at 300 and no bottom padding, centered, gives an offset of 100.
        int verticalOffset = 0;
        // No default case: TOP or no vertical gravity keeps the offset at 0. Content taller than
        // the view gives a negative offset that moves rows up; BOTTOM with height 500 and y 300
        // gives 200.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                verticalOffset = (height - y - getPaddingBottom()) / 2;
                break;
            case Gravity.BOTTOM:
                verticalOffset = height - y - getPaddingBottom();
                break;
        }

        // 2nd pass: layout each row
        int rowCount = rows.size();
        y = getPaddingTop();
        for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
            rowHeight = rowHeights.get(rowIdx);
            row = rows.get(rowIdx);
            x = rowOffsets.get(rowIdx);
            int childCount = row.size();
            for (int childIdx = 0; childIdx < childCount; childIdx++) {
                View child = row.get(childIdx);
                if (child.getVisibility() == GONE)
                    continue;

                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // A MATCH_PARENT-height child is measured again to fill its row: row 60 with
                // vertical margins 5 and 5 gives an exact height of 50. Its width is exact for
                // MATCH_PARENT or a fixed size, and at most the inner width for other negative
                // values such as WRAP_CONTENT.
                if (lp.height == FlowLayout.LayoutParams.MATCH_PARENT) {
                    int childWidthSpec;
                    int width_parentCount = MeasureSpec.EXACTLY;
                    if (lp.width == FlowLayout.LayoutParams.MATCH_PARENT) {
                        childWidthSpec = width - getPaddingStart() - getPaddingEnd();
                    } else if (lp.width < 0) {
                        width_parentCount = MeasureSpec.AT_MOST;
                        childWidthSpec = width - getPaddingStart() - getPaddingEnd();
                    } else {
                        childWidthSpec = lp.width;
                    }
                    child.measure(MeasureSpec.makeMeasureSpec(childWidthSpec, width_parentCount), MeasureSpec.makeMeasureSpec(rowHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
                }

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                int alignmentOffset = 0;
                // Only the vertical bits of the child's gravity are used, so combined values such
                // as BOTTOM | LEFT align to the bottom. Row 60, child 40 and no margins gives 10
                // when centered.
                if (Gravity.isVertical(lp.gravity)) {
                    switch (lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                        case Gravity.CENTER_VERTICAL:
                        case Gravity.CENTER:
                            alignmentOffset = (rowHeight - childHeight - lp.topMargin - lp.bottomMargin) / 2;
                            break;
                        case Gravity.BOTTOM:
                            alignmentOffset = rowHeight - childHeight - lp.topMargin - lp.bottomMargin;
                            break;
                    }
                }
                // The top adds row y, top margin, the child's own alignment and the container's
                // vertical offset. x then advances by the whole margin box, so no spacing is
                // inserted between neighbours.
                int layoutLeft = x + lp.leftMargin;
                int layoutTop = y + lp.topMargin + alignmentOffset + verticalOffset;
                int layoutRight = layoutLeft + childWidth;
                int layoutBottom = layoutTop + childHeight;
                child.layout(layoutLeft, layoutTop, layoutRight, layoutBottom);
                x += childWidth + lp.leftMargin + lp.rightMargin;
            }
            y += rowHeight;
        }
    }

    /**
     * Children are measured against the spec less padding; margins are not counted in the line
     * sizes, but spacing is. Under an UNSPECIFIED main-axis spec a line breaks only at newLine.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = (MeasureSpec.getSize(widthMeasureSpec) - getPaddingEnd() - getPaddingStart());
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int size = sizeWidth;
        int mode = modeWidth;
        if (orientation != LinearLayout.HORIZONTAL) {
            size = sizeHeight;
            mode = modeHeight;
        }

        // lineOfChildrenSize is the current line's length including trailing spacing;
        // lineCrossSizeWithSpacing is its thickest child plus perpendicular spacing;
        // cumulativeOtherStart sums that for finished lines.
        int largestMainSize = 0;
        int totalCrossSize = 0;
        int lineOfChildrenSize = 0;
        int lineCrossSizeWithSpacing = 0;
        int cumulativeOtherStart = 0;
        int largestSizeInCrossDirection = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;

            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int paddingHorizontal = lp.horizontalSpacing != -1 ? lp.horizontalSpacing : horizontalSpacing;
            int paddingvertical = lp.verticalSpacing != -1 ? lp.verticalSpacing : verticalSpacing;

            int interMeasureResult = getPaddingStart() + getPaddingEnd();
            int interMeasureResult1 = getPaddingTop() + getPaddingBottom();

            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, interMeasureResult, lp.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, interMeasureResult1, lp.height);
            child.measure(childWidthSpec, childHeightSpec);

            int childMainSize = orientation == LinearLayout.HORIZONTAL ? child.getMeasuredWidth() : child.getMeasuredHeight();
            int childOtherSize = orientation == LinearLayout.HORIZONTAL ? child.getMeasuredHeight() : child.getMeasuredWidth();
            int spacing = orientation == LinearLayout.HORIZONTAL ? paddingHorizontal : paddingvertical;
            int spacingPerpendicular = orientation == LinearLayout.HORIZONTAL ? paddingvertical : paddingHorizontal;

            // Line length up to the end of this child, without the trailing spacing
            int lineEnd = lineOfChildrenSize + childMainSize;
            lineOfChildrenSize = lineEnd + spacing;

            // Size 100, spacing 10 and three children 40 wide give lineEnd 40, then 90, both
            // fitting, then 140, which breaks; the new line starts with this child and the
            // finished line's cross extent moves into cumulativeOtherStart.
            if (lp.newLine || (mode != MeasureSpec.UNSPECIFIED && lineEnd > size)) {
                cumulativeOtherStart += lineCrossSizeWithSpacing;
                lineCrossSizeWithSpacing = childOtherSize + spacingPerpendicular;
                lineOfChildrenSize = spacing + childMainSize;
                largestSizeInCrossDirection = childOtherSize;
                lineEnd = childMainSize;
            }

            lineCrossSizeWithSpacing = Math.max(lineCrossSizeWithSpacing, childOtherSize + spacingPerpendicular);
            largestSizeInCrossDirection = Math.max(largestSizeInCrossDirection, childOtherSize);
            largestMainSize = Math.max(largestMainSize, lineEnd);
            // The last line counts without its trailing perpendicular spacing: children 20 high
            // with vertical spacing 5 on two lines give 25 + 20 = 45.
            totalCrossSize = cumulativeOtherStart + largestSizeInCrossDirection;
        }

        if (orientation == LinearLayout.HORIZONTAL) {
            largestMainSize = largestMainSize + getPaddingStart() + getPaddingEnd();
            totalCrossSize = totalCrossSize + getPaddingBottom() + getPaddingTop();
        } else {
            largestMainSize = largestMainSize + getPaddingBottom() + getPaddingTop();
            totalCrossSize = totalCrossSize + getPaddingStart() + getPaddingEnd();
        }

        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(ViewGroup.resolveSize(largestMainSize, widthMeasureSpec), ViewGroup.resolveSize(totalCrossSize, heightMeasureSpec));
        } else {
            setMeasuredDimension(ViewGroup.resolveSize(totalCrossSize, widthMeasureSpec), ViewGroup.resolveSize(largestMainSize, heightMeasureSpec));
        }
    }

    /**
     * Sets the gravity used to position rows within the container.
     *
     * @param gravity Gravity to use
     */
    public void setGravity(int gravity) {
        if (this.gravity == gravity)
            return;

        // Missing parts are filled in: CENTER_VERTICAL alone becomes CENTER_VERTICAL | START and
        // LEFT alone becomes LEFT | TOP, so both gravity masks in onLayout find a value.
        if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0)
            gravity |= Gravity.START;

        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0)
            gravity |= Gravity.TOP;

        this.gravity = gravity;
        requestLayout();
    }

    /**
     * Set the horizontal spacing between items.
     *
     * @param px Horizontal spacing in pixels
     */
    public void setHorizontalSpacing(int px) {
        // Only stores the value; it applies at the next measure pass, which this method does not
        // request.
        horizontalSpacing = px;
    }

    /**
     * Set the vertical spacing between items.
     *
     * @param px Vertical spacing in pixels
     */
    public void setVerticalSpacing(int px) {
        verticalSpacing = px;
    }
}
