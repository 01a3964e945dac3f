package com.application.zomato.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The leaderboard (nothing in the tree opens it: a plain intent with its city): header, three tabs, first tab's page. */
@RunWith(RobolectricTestRunner.class)
public class ShowLeaderboardStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void leaderboardShowsItsHeaderTabsAndFirstPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLeaderboard.class);
        intent.putExtra("city_id", 1);
        ShowLeaderboard page = Robolectric.buildActivity(ShowLeaderboard.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The bound page header shows the page title; the tab layout took the pager's three titles.
        assertEquals(page.getString(R.string.leaderboard),
                ((TextView) page.findViewById(R.id.page_header_title)).getText().toString());
        assertEquals(1, page.cityId);
        TabLayout tabs = page.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(page.getString(R.string.reviews), tabs.getTabAt(0).getText().toString());

        // The reviews page is in the pager; with the network closed its list stays hidden (loading or retry).
        View reviews = page.viewPager.findViewWithTag(0);
        assertNotNull(reviews);
        assertEquals(View.GONE, reviews.findViewById(R.id.leaderboard_grid_item).getVisibility());
    }
}
