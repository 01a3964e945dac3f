/*
 * Builds a pager in its default state and sets a touch listener that stores the last event. It
 * then sends one ACTION_DOWN to both the intercept handler and the touch handler.
 */
package com.zomato.ui.android.zViewPager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pager that is not swipeable never takes touches, but its listener still sees them. */
@RunWith(RobolectricTestRunner.class)
public class NoSwipeViewPagerTest {

    @Test
    public void notSwipeableRefusesTouchesButReportsThem() {
        NoSwipeViewPager pager = new NoSwipeViewPager(RuntimeEnvironment.getApplication());
        final MotionEvent[] seen = new MotionEvent[1];
        pager.setItemTouchedListener(ev -> seen[0] = ev);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);

        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        // The listener receives the very same MotionEvent instance that was sent.
        assertSame(down, seen[0]);
    }
}
