/*
 * Builds a three-page ViewPager with a minimal adapter, attaches a ViewPagerIndicator, and checks
 * the dots. There is one dot per page. The selected dot is recognised by drawable identity and
 * moves when the pager changes page. onPageSelected is forwarded to the indicator's
 * pageChangeListener. An out-of-range selectIndex is ignored.
 */
package com.library.zomato.ordering.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login pager's dots: one per page, the selected one follows the pager and events are passed on. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerIndicatorTest {

    @Test
    public void oneDotPerPage_selectionFollowsThePager_andEventsAreForwarded() {
        // The AppCompat theme gives the views a theme to resolve attributes from.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat);
        // A static context set before the indicator is built. It stays set for later tests in the
        // same process.
        app.resources3.ResourceUtils.context = context;
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view is its own key, which matches instantiateItem returning the page
                // it added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        ViewPagerIndicator indicator = new ViewPagerIndicator(context);
        List<Integer> selected = new ArrayList<>();
        // Records every forwarded position; only the latest one is asserted below.
        indicator.pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        };
        indicator.setupWithViewPager(pager);

        assertEquals(3, indicator.getChildCount());
        // Dot 0 starts selected. Its drawable instance serves as the selected marker, and the
        // checks compare by identity.
        Drawable selectedDot = dot(indicator, 0).getDrawable();
        assertNotSame(selectedDot, dot(indicator, 1).getDrawable());

        // Passing false turns off smooth scrolling, so the page change and the dot update happen
        // at once.
        pager.setCurrentItem(2, false);
        assertSame(selectedDot, dot(indicator, 2).getDrawable());
        assertNotSame(selectedDot, dot(indicator, 0).getDrawable());
        // After the move to page 2, the last forwarded position is 2.
        assertEquals(2, (int) selected.get(selected.size() - 1));

        // A position outside the pages leaves the selection as it was.
        ViewPagerIndicator.selectIndex(indicator, 5);
        assertSame(selectedDot, dot(indicator, 2).getDrawable());
        // Drains pending main-looper work before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each dot is a FrameLayout whose first child is the ImageView holding the drawable.
     */
    private static ImageView dot(ViewPagerIndicator indicator, int index) {
        return (ImageView) ((FrameLayout) indicator.getChildAt(index)).getChildAt(0);
    }
}
