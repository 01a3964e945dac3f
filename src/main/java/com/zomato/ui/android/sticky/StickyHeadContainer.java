/*
 * A ViewGroup that holds exactly one child and moves it up or down by an offset. onMeasure sizes
 * the container to the child plus its margins and padding. onLayout places the child at the top
 * padding plus top margin plus the current offset. setOffset shifts the already laid-out child by
 * the change in offset, so no new layout pass is needed. setSticky reports the state to the
 * StickyHeadListener and raises the container above its siblings when sticky.
 */
package com.zomato.ui.android.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public class StickyHeadContainer extends ViewGroup {


    /**
     * Child bounds from the last onLayout; left includes the start padding and the left margin.
     */
    public int childLeft;
    public int childRight;

    /**
     * childTop already includes offset.
     */
    public int childTop;
    public int childBottom;
    /**
     * The shift currently applied to the child. onLayout adds it, so a relayout keeps the child
     * where setOffset moved it.
     */
    public int offset;

    public int minOffset = Integer.MIN_VALUE;

    //record last offset
    public int lastOffset = Integer.MIN_VALUE;

    /**
     * Optional; setSticky checks it for null before calling it.
     */
    public StickyHeadListener dataCallback;

    public StickyHeadContainer(Context context) {
        this(context, null);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void setSticky(boolean sticky) {
        // The listener hears about the change before the container is raised.
        if (null != dataCallback) dataCallback.onStickyChanged(sticky);

        // Raises the container only when it becomes sticky; turning sticky off leaves the z-order
        // as it is.
        if (sticky) super.bringToFront();
    }

    /**
     * Moves the child by the change from the last offset instead of laying it out again. From
     * lastOffset 10, setOffset(25) shifts it by 15. The delta is taken from the offset the child
     * currently sits at, so the first call does not measure against Integer.MIN_VALUE.
     */
    public void setOffset(int offset) {
        if (lastOffset != offset) {
            // Needs the single child that onMeasure enforces, since getChildAt(0) returns null
            // before a child is added.
            ViewCompat.offsetTopAndBottom(getChildAt(0), offset - this.offset);
            this.offset = offset;
        }

        // After this, lastOffset equals this.offset, so a repeated call with the same value moves
        // nothing.
        lastOffset = this.offset;

    }

    @Override
    public boolean checkLayoutParams(LayoutParams lp) {
        // onMeasure and onLayout cast the child's params to MarginLayoutParams. Params that fail
        // this check are passed by ViewGroup to generateLayoutParams(LayoutParams), which wraps
        // them.
        return lp instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Returns the plain wrap-content LayoutParams of ViewGroup. When a child is added without
        // params, the check above has them converted to MarginLayoutParams.
        return super.generateDefaultLayoutParams();
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public int getChildHeight() {
        // Reads the child's laid-out height, which is 0 before its first layout.
        return getChildAt(0).getHeight();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Ignores the l, t, r and b bounds and places the child from padding, margins and the
        // sizes from onMeasure. With paddingTop 4, topMargin 2 and offset 15, childTop is 21 and
        // childBottom is 21 plus the measured height.
        View child = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int parentLeft = getPaddingStart();
        int parentTop = getPaddingTop();


        childLeft = parentLeft + lp.leftMargin;
        childRight = childLeft + child.getMeasuredWidth();

        childTop = parentTop + lp.topMargin + offset;
        childBottom = childTop + child.getMeasuredHeight();

        child.layout(childLeft, childTop, childRight, childBottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No child, or two or more, throws here during measure, before onLayout can read child 0.
        if (getChildCount() != 1) {
            throw new IllegalArgumentException("只允许容器添加1个子View！");
        }

        int maxWidth = 0;
        int maxHeight = 0;

        View child = getChildAt(0);
        // Passes 0 as the used width and height, so the child gets the whole spec minus padding
        // and its own margins.
        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

        // A child 100 wide with margins 8 and 8 and padding 10 and 10 gives 136. That is then
        // raised to the suggested minimum and fitted to the spec by resolveSize.
        maxWidth += (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        maxHeight += (child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);

        maxWidth += getPaddingStart() + getPaddingEnd();
        maxHeight += getPaddingTop() + getPaddingBottom();

        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());

        setMeasuredDimension(
                resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(maxHeight, heightMeasureSpec));
    }

    public void setDataCallback(StickyHeadListener dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * Receiver for the sticky state that setSticky reports.
     */
    public interface StickyHeadListener {
        void onOffsetChanged(int offset);

        void onStickyChanged(boolean sticky);
    }
}
