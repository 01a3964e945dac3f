/*
 * Checks two rules of BottomNavigationBar under Robolectric. First, setupWithViewPager throws when
 * the pager's adapter is a plain PagerAdapter. Second, selectTab reports a selection to listeners
 * only when the index differs from the current one. Each test builds its own bar on the
 * application context, which setUp has already handed to ResourceUtils.
 */
package com.application.zomato.tabbed.bottomnavigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.application.zomato.tabbed.widget.HomeViewPager;

import java.util.ArrayList;
import java.util.List;

import app.resources3.ResourceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home bottom bar: which pagers it takes, and when a tap counts as a new selection. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationBarTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so ResourceUtils holds the application context before either test
        // constructs a bar or a pager.
        ResourceUtils.context = context;
    }

    @Test
    public void refusesAPagerWhoseAdapterGivesNoTabData() {
        HomeViewPager pager = new HomeViewPager(context);
        // The adapter reports two pages and adds a bare View for each one. It implements nothing
        // more, so it is a valid PagerAdapter but not a TabDataFactory, which is the case the bar
        // must reject.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        BottomNavigationBar bar = new BottomNavigationBar(context);
        // Any RuntimeException counts as the refusal. If the call returns normally, fail throws an
        // AssertionError, which this catch does not take because it is an Error.
        try {
            bar.setupWithViewPager(pager, 0);
            fail("a pager adapter that is no TabDataFactory must be refused");
        } catch (RuntimeException expected) {
            // refused
        }
    }

    @Test
    public void choosingTheSelectedTabAgainIsNoNewSelection() {
        BottomNavigationBar bar = new BottomNavigationBar(context);
        List<Integer> selected = new ArrayList<>();
        bar.addOnTabSelectedListener((index, tabId) -> {
            selected.add(index);
            assertNull(tabId); // no adapter, so no tab data
        });

        // Trace: selecting 1 reports 1; selecting 1 again matches the current index and reports
        // nothing; selecting 0 reports 0. The recorded list is therefore [1, 0].
        bar.selectTab(1);
        bar.selectTab(1);
        bar.selectTab(0);

        assertEquals(List.of(1, 0), selected);
    }
}
