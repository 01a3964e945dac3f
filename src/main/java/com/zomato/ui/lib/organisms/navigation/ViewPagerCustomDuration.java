package com.zomato.ui.lib.organisms.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Replaces the pager's scroller so page-change animation durations can be scaled through
 * setScrollDurationFactor.
 */
public class ViewPagerCustomDuration extends WrapContentViewPager {
    public ViewPagerCustomDuration(Context context) {
        super(context);
        initDurationScroller();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDurationScroller();
    }

    public DurationScroller scroller = null;
    /**
     * Reflection puts a DurationScroller into ViewPager field "mScroller", built with the static value of
     * "sInterpolator". If either lookup or the cast fails, the exception is swallowed, scroller stays null
     * and the pager keeps its own scroller.
     */
    public final void initDurationScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller = new DurationScroller(getContext(), (Interpolator) interpolator.get(null));
            // The scroller must be fully built before it is stored, so the pager never holds a
            // half-made instance.
            field.set(this, scroller);
        }catch (Exception e){
            //Ignore
        }
    }

    /**
     * Set the factor by which the duration will change
     */
    @SuppressWarnings("WeakerAccess")
    public void setScrollDurationFactor(double scrollFactor) {
        // With a null scroller the factor is silently dropped.
        if(scroller != null) {
            scroller.scrollDurationFactor = scrollFactor;
        }
    }

    /**
     * Inner, non-static class, so each instance keeps a reference to its pager.
     */
    public class DurationScroller extends Scroller {

        /**
         * 1 keeps the duration the pager requests; 2 doubles it, 0.5 halves it.
         */
        public double scrollDurationFactor = 1;

        public DurationScroller(Context context) {
            super(context);
        }

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @SuppressLint("NewApi")
        public DurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Scaled and truncated toward zero, e.g. 250 ms at factor 1.5 gives 375, and at 0.3
            // gives 75.
            int scaledDuration = (int)(duration * scrollDurationFactor);
            super.startScroll(startX, startY, dx, dy, scaledDuration);
        }
    }
}
