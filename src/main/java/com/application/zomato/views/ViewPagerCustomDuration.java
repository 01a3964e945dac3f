/*
 * A ViewPager whose page-change scroll duration can be scaled. Both constructors swap the pager's
 * private Scroller, through reflection, for a DurationScroller that multiplies each requested
 * duration by durationFactor, and setScrollDurationFactor changes that factor later.
 */
package com.application.zomato.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerCustomDuration extends ViewPager {

    public ViewPagerCustomDuration(Context context) {
        super(context);
        initScroller();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();

    }

    /**
     * Override the Scroller instance with our own class so we can change the
     * duration
     */
    public DurationScroller scroller = null;

    /**
     * Reads the static interpolator from field q0 and stores the new scroller in field t of this
     * pager. Any failure, such as a missing field, is swallowed and leaves scroller null, so
     * setScrollDurationFactor then does nothing. The field initializer runs before the constructor
     * body, so it cannot undo this assignment.
     */
    public final void initScroller()
    {
        
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("t");
            scrollerField.setAccessible(true);

            Field interpolatorField = ViewPager.class.getDeclaredField("q0");
            interpolatorField.setAccessible(true);

            scroller = new DurationScroller(getContext(), (Interpolator)interpolatorField.get(null));
            scrollerField.set(this, scroller);
        }
        catch (Exception e) {
            // ignore
        }
    }

    public void setScrollDurationFactor(double scrollFactor) {
        if (scroller != null) {
            scroller.durationFactor = scrollFactor;
        }
    }

    public class DurationScroller extends Scroller {

        public double durationFactor = 1.0;

        @SuppressLint("NewApi")
		public DurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public DurationScroller(Context context) {
            super(context);
        }

        /**
         * Duration 250 with factor 2.0 becomes 500; the int cast drops fractions.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
        }

    }
    
}
