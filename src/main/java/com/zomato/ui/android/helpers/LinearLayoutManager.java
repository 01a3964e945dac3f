package com.zomato.ui.android.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;

/**
 * A LinearLayoutManager that supports resizing to fit contents.
 */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    // The size of child if not explicitly set.
    public int defaultItemSize = 100;

    // Temporarily holds the measured dimensions of a child.
    public final int[] measuredDimensions = new int[2];
    /**
     * Scratch rect reused by every measureItem call.
     */
    public final Rect tempRect = new Rect();

    // Over-scroll mode read from the RecyclerView; the adjustment after measuring runs only when it is
    // View.OVER_SCROLL_IF_CONTENT_SCROLLS.
    public int overScrollMode = 0;

    // The associated RecyclerView, can be null.
    public final RecyclerView recyclerView;

    /**
     * recyclerView must not be null, since its context is read first.
     */
    public LinearLayoutManager(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
        overScrollMode = ViewCompat.getOverScrollMode(recyclerView);
    }

    public LinearLayoutManager(RecyclerView recyclerView, int orientation, boolean reverseLayout) {
        super(recyclerView.getContext(), orientation, reverseLayout);
        this.recyclerView = recyclerView;
        overScrollMode = ViewCompat.getOverScrollMode(recyclerView);
    }

    /**
     * Creates the manager without an associated RecyclerView.
     */
    public LinearLayoutManager(Context context) {
        super(context);
        // overScrollMode stays 0 here, so the adjustment at the end of onMeasure never runs.
        this.recyclerView = null;
    }

    /**
     * Creates the manager without an associated RecyclerView.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.recyclerView = null;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                          int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final boolean widthUnspecified = widthMode == View.MeasureSpec.UNSPECIFIED;
        final boolean heightUnspecified = heightMode == View.MeasureSpec.UNSPECIFIED;
        final boolean widthExact = widthMode == View.MeasureSpec.EXACTLY;
        final boolean heightExact = heightMode == View.MeasureSpec.EXACTLY;
        final int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int childWidthSize = 0;
        int childHeightSize = 0;

        // If both dimensions are known there is nothing to do here.
        if (widthExact && heightExact) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        final boolean vertical = getOrientation() == VERTICAL;

        // If nothing has been measured yet, seed the cached dimensions
        // with the current size and the default item size.
        if (measuredDimensions[0] == 0 && measuredDimensions[1] == 0) {
            if (vertical) {
                measuredDimensions[0] = widthSize;
                measuredDimensions[1] = defaultItemSize;
            } else {
                measuredDimensions[0] = defaultItemSize;
                measuredDimensions[1] = heightSize;
            }
        }

        recycler.clear();
        final int state_count = state.getItemCount();
        final int childCount = getItemCount();

        // Positions at or past state.getItemCount() are not measured, and a failed fetch in measureItem
        // returns early. Both reuse the last values in measuredDimensions. For example, vertical
        // with width 400, defaultItemSize 100 and nothing measured yet, each such position adds
        // 100 to the height.
        for (int i = 0; i < childCount; i++) {
            if (vertical) {
                if (i < state_count) {
                    measureItem(recycler, i, widthSize, unspecifiedSpec, measuredDimensions);
                } else {
                    noOpMeasure();
                }

                childHeightSize += measuredDimensions[1];

                // The width is taken from the first element.
                childWidthSize = i == 0 ? measuredDimensions[0] : childWidthSize;

                // For example, an AT_MOST height of 150 with items 60 high stops after the third
                // item at 180, and the height is then capped to 150 below.
                if (!heightUnspecified && childHeightSize >= heightSize) {
                    // The available height is filled, no need to measure further.
                    break;
                }
            } else {
                if (i < state_count) {
                    measureItem(recycler, i, unspecifiedSpec, heightSize, measuredDimensions);
                } else {
                    noOpMeasure();
                }

                childWidthSize += measuredDimensions[0];

                // The height is taken from the first element.
                childHeightSize = i == 0 ? measuredDimensions[1] : childHeightSize;

                if (!widthUnspecified && childWidthSize >= widthSize) {
                    // The available width is filled, no need to measure further.
                    break;
                }
            }
        }

        // An exact spec passes through, AT_MOST is capped at the spec size, and UNSPECIFIED keeps
        // the content plus padding.
        int width = widthExact
                ? widthSize
                : getPaddingStart() + getPaddingEnd() + childWidthSize;
        if (!widthExact && !widthUnspecified) {
            width = Math.min(width, widthSize);
        }
        int height = heightExact
                ? heightSize
                : getPaddingTop() + getPaddingBottom() + childHeightSize;
        if (!heightExact && !heightUnspecified) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);

        // Passes View.OVER_SCROLL_NEVER when the content is smaller than the available space, or
        // unconstrained along the scroll axis; otherwise passes View.OVER_SCROLL_ALWAYS.
        if (recyclerView != null && overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
            boolean needsWorkaround;
            if (vertical) {
                needsWorkaround = heightUnspecified || height < heightSize;
            } else {
                needsWorkaround = widthUnspecified || width < widthSize;
            }

            int mode = needsWorkaround ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS;
            ViewCompat.setOverScrollMode(recyclerView, mode);
        }
    }

    public final void noOpMeasure() {
        // Positions beyond the state's item count are not measured.
    }

    @Override
    public void setOrientation(int orientation) {
        // The null check covers calls made before this class's field initializers have run.
        if (measuredDimensions != null && getOrientation() != orientation) {
            // Reset the cached dimensions that we compute in case the orientation changes.
            measuredDimensions[0] = 0;
            measuredDimensions[1] = 0;
        }
        super.setOrientation(orientation);
    }

    /**
     * result is left untouched if the position cannot be fetched, so the caller reuses the
     * previous dimensions.
     */
    public final void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec,
                                  int heightSpec, int[] result) {
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

        // Insets are flagged both before and after the measure, so the flag is set again before
        // the view is passed to recycler.recycleView.
        markInsetsDirty(lp);
        calculateItemDecorationsForChild(view, tempRect);

        // Adjust the spec's size to account for padding, margins and decorations.
        widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(widthSpec,
                getPaddingStart()
                        + getPaddingEnd()
                        + lp.leftMargin
                        + lp.rightMargin
                        + getRightDecorationWidth(view)
                        + getLeftDecorationWidth(view),
                lp.width, canScrollHorizontally());
        heightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(heightSpec,
                getPaddingTop()
                        + getPaddingBottom()
                        + lp.topMargin
                        + lp.bottomMargin
                        + getTopDecorationHeight(view)
                        + getBottomDecorationHeight(view),
                lp.height, canScrollVertically());

        view.measure(widthSpec, heightSpec);

        // Measured size plus margins. For example, 300 wide with left and right margins of 8 gives
        // 316.
        result[0] = getDecoratedMeasuredWidth(view)
                + lp.leftMargin
                + lp.rightMargin;
        result[1] = getDecoratedMeasuredHeight(view)
                + lp.bottomMargin
                + lp.topMargin;
        markInsetsDirty(lp);
        recycler.recycleView(view);
    }

    /**
     * These are static, so one lookup failure disables the marking for every instance for the rest
     * of the process.
     */
    public static boolean reflectionAvailable = true;
    public static Field insetsDirtyField = null;

    /**
     * Mark the inset for the given child as dirty.
     *
     * @param params Layout params of the child to flag
     */
    public static void markInsetsDirty(RecyclerView.LayoutParams params) {
        if (!reflectionAvailable) {
            // If the field was previously not available, return immediately.
            return;
        }
        try {
            if (insetsDirtyField == null) {
                // The lookup runs only once and the Field is cached. If the name is absent, every
                // later call returns at once.
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            insetsDirtyField.set(params, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            reflectionAvailable = false;
        }
    }
}
