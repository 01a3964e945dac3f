package com.zomato.ui.android.zViewPager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager which swipes vertically instead of horizontally.
 *
 * <p>Touch events are handed to the horizontal ViewPager with their X and Y coordinates swapped.
 */
public class VerticalViewPager extends ViewPager {
    public Rect hitRect = new Rect();
    public DurationScroller scroller = null;

    /**
     * Page transformer that hides pages outside [-1, 1] and moves visible pages vertically instead
     * of horizontally.
     */
    public class FadePageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);
                // Example: at position -1 the page shifts right by its width, undoing the
                // horizontal paging offset. It also shifts up by its height, so it sits one page
                // above.
                view.setTranslationX(view.getWidth() * -position);
                // This will swap coordinates for up down sliding
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    public VerticalViewPager(Context context) {
        super(context);
        setupScroller();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScroller();
    }

    public final void setupScroller() {
        setPageTransformer(true, new FadePageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
        try {
            // get the private scroller
            Field duration = ViewPager.class.getDeclaredField("mScroller");
            duration.setAccessible(true);
            // get the private interpolator
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            // get(null) reads a static field. Any failure is ignored, which leaves scroller null
            // and the stock scroller in place.
            scroller =
                    new DurationScroller(getContext(), (Interpolator) interpolator.get(null));
            duration.set(this, scroller);
        } catch (Exception e) {
            // ignore
        }
    }

    /** Swaps the X and Y coordinates of your touch event. */
    public final MotionEvent swapCoordinates(MotionEvent ev) {
        // Maps each axis proportionally onto the other and changes ev in place. Example: in a
        // 1080x1920 view, a touch at (108, 1440) becomes (810, 192).
        float width = getWidth();
        float height = getHeight();

        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swapping twice restores the original point, up to float rounding. The event then reaches
        // whoever handles it next unchanged.
        swapCoordinates(ev);
        boolean intercepted = super.onInterceptTouchEvent(ev);
        swapCoordinates(ev);

        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches outside the view bounds are handled as a release
        this.getHitRect(hitRect);
        // The hit rect is in parent coordinates, so the local touch point is offset by this view's
        // position first.
        if (!hitRect.contains(Math.round(this.getX() + ev.getX()), Math.round(getY() + ev.getY()))) {
            ev.setAction(MotionEvent.ACTION_UP);
        }

        // Unlike interception, the event is not swapped back after the superclass sees it.
        swapCoordinates(ev);
        return super.onTouchEvent(ev);
    }

    public void setScrollDurationFactor(double scrollDurationFactor) {
        if (scroller != null) {
            scroller.scrollDurationFactor = scrollDurationFactor;
        }
    }

    public class DurationScroller extends Scroller {
        public double scrollDurationFactor = 1;

        public DurationScroller(Context context) {
            super(context);
        }

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @SuppressLint("NewApi")
        public DurationScroller(
                Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(
                    startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
        }
    }
}
