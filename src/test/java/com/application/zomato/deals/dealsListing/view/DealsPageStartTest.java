package com.application.zomato.deals.dealsListing.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

import com.application.zomato.R;
import com.application.zomato.deals.dealsHistory.view.DealsHistoryActivity;
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment;
import app.restaurant.navigation.RestaurantNavigatorImpl;

/** The deals page, opened by the restaurant page's navigator when its deals tab is chosen, and the deals history. */
@RunWith(RobolectricTestRunner.class)
public class DealsPageStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void restaurantNavigatorOpensTheDealsOfItsRestaurant() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.selectTab(42);
        Intent started = shadowOf(host).getNextStartedActivity();

        DealsPageActivity page = Robolectric.buildActivity(DealsPageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Bundle arguments = page.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder).getArguments();
        assertEquals(42, arguments.getInt("res_id"));
        assertEquals("source_res_page", arguments.getString("source"));
    }

    @Test
    public void backFromADealOpenedFromTheHistoryReturnsToTheHistory() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent deal = DealsPageActivity.Launcher.buildIntent(host, 42, "d1", false, true, 0, "source_deal_history");
        DealsPageActivity page = Robolectric.buildActivity(DealsPageActivity.class, deal).setup().get();
        page.onBackPressed();
        Intent started = shadowOf(page).getNextStartedActivity();

        DealsHistoryActivity history = Robolectric.buildActivity(DealsHistoryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(history.getSupportFragmentManager().findFragmentById(R.id.fragmentHistoryHolder) instanceof DealsHistoryPageFragment);
    }
}
