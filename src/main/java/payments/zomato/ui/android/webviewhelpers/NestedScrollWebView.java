/*
 * The NestedScrollingChild calls are handed to a NestedScrollingChildHelper, and onTouchEvent
 * drives them. A down starts a vertical nested scroll. Each move offers its delta to the parent
 * first, lets the WebView scroll, and reports what the page did not use. Any other action stops
 * the nested scroll. The WebView is given a copy of each event, shifted by nestedOffsetY, the
 * total distance the parent moved this view during the gesture. This keeps its coordinates steady
 * while the view itself moves.
 */
package payments.zomato.ui.android.webviewhelpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * WebView that takes part in nested scrolling: vertical drags are offered to the scrolling parent
 * (e.g. a collapsing app bar) first, and the page scrolls by what the parent leaves.
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    /**
     * The helper keeps the link to the scrolling parent and does the dispatching.
     */
    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    /**
     * These are out-arrays reused on every move; index 1 holds the vertical value.
     */
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    /**
     * The previous move's y in view coordinates, corrected for the parent's shifts.
     */
    private int lastY;
    private int nestedOffsetY;

    public NestedScrollWebView(Context context) {
        super(context);
        // Each constructor switches nested scrolling on.
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The copy can be shifted without altering the caller's event. It is recycled at the end.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no shift, before the shift is applied below.
            nestedOffsetY = 0;
        }
        event.offsetLocation(0, nestedOffsetY);
        // The delta is measured from the unshifted event.
        int y = (int) ev.getY();
        boolean handled;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // The delta is positive when the finger moves up: lastY 500 and y 480 give 20.
                int deltaY = lastY - y;
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // If the parent takes 15 of 20, then 5 remain. That remainder only counts in
                    // the unconsumed amount reported after the page scrolls.
                    deltaY -= scrollConsumed[1];
                    // The parent moved this view by scrollOffset[1], so the copy is shifted to
                    // cancel that move, and the shift is added to the running total.
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                // Stores y in the coordinates after the parent's move, so the next delta excludes
                // it.
                lastY = y - scrollOffset[1];
                int oldY = getScrollY();
                handled = super.onTouchEvent(event);
                // The page's share of the scroll is read from the change in scrollY.
                int scrolled = getScrollY() - oldY;
                // Reports the page's share as consumed and the rest as unconsumed, for the parent
                // to take. With a delta of 20 and 12 scrolled by the page, 8 are offered.
                if (dispatchNestedScroll(0, scrolled, 0, deltaY - scrolled, scrollOffset)) {
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_DOWN:
                handled = super.onTouchEvent(event);
                // The WebView handles the down first. The start y is recorded, then the vertical
                // nested scroll begins.
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            default:
                handled = super.onTouchEvent(event);
                // Any action other than down or move ends the nested scroll, including up and
                // cancel.
                stopNestedScroll();
                break;
        }
        event.recycle();
        return handled;
    }

    /**
     * Each NestedScrollingChild method from here down forwards to the helper unchanged.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
