/*
 * Sends all touches to a ViewDragHelper and reports a child's vertical drag to a DismissCallback
 * as start, progress, cancel and dismiss events. The drag callback pins the child horizontally and
 * never above its start, and turns its top offset into a fraction of the layout height. On release
 * it either calls onDismiss or settles the child back to the top, and computeScroll then drives
 * the settle animation frame by frame.
 */
package com.zomato.library.garsario.photos.photodetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Layout whose content can be dragged downwards to be dismissed.
 */
public class SwipeDismissLayout extends FrameLayout {

    public ViewDragHelper dragHelper;
    public int minFlingVelocity;
    public DismissCallback callback;

    public SwipeDismissLayout(Context context) {
        super(context);
        // A sensitivity of 0.125 makes the helper's touch slop eight times the system default, so
        // a drag must travel further before it starts.
        dragHelper = ViewDragHelper.create(this, .125f, new DragCallback());
        // Minimum fling speed in pixels per second, compared against the release velocity in
        // onViewReleased.
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public SwipeDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, .125f, new DragCallback());
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        minFlingVelocity = viewConfig.getScaledMinimumFlingVelocity();
    }

    public SwipeDismissLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, .125f, new DragCallback());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public SwipeDismissLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        dragHelper = ViewDragHelper.create(this, .125f, new DragCallback());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        // Invalidates again while settling is still in progress, so the next frame calls this
        // method again.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setCallback(DismissCallback callback) {
        this.callback = callback;
    }

    public class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Returns false for every child, declining each capture request.
            return false;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Allows only downward offsets; any top value below 0 is clamped to 0.
            return Math.max(0, top);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (callback != null) {
                callback.onDragStart();
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (callback != null) {
                // Reports progress as a fraction of the height; a top of 400 in a 1600 px layout
                // gives 0.25.
                callback.onDrag((float) top / (float) getHeight());
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            final float minFlingVelocity = SwipeDismissLayout.this.minFlingVelocity;
            // The dismiss threshold is a third of the height, or a sixth after a downward fling
            // faster than the minimum. On an 1800 px layout that is 600 or 300 px.
            final int swipeDistanceToDismiss = getHeight() / 3;
            int swipeVelocityToDismiss;
            // a fast downward fling needs less distance to dismiss
            if (yvel > minFlingVelocity) {
                swipeVelocityToDismiss = getHeight() / 6;
            } else {
                swipeVelocityToDismiss = swipeDistanceToDismiss;
            }

            if (releasedChild.getTop() > swipeVelocityToDismiss) {
                if (callback != null) {
                    callback.onDismiss();
                }
            } else {
                if (callback != null) {
                    callback.onDragCancel();
                }
                // Below the threshold, the child is animated back to the origin; invalidate starts
                // the computeScroll loop.
                dragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

    }


    /**
     * distancePercent is a fraction of the layout height starting at 0, not a value out of 100.
     */
    public interface DismissCallback {
        void onDragStart();

        void onDrag(float distancePercent);

        void onDragCancel();

        void onDismiss();
    }
}
