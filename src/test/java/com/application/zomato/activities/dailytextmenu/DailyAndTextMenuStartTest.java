package com.application.zomato.activities.dailytextmenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import java.util.ArrayList;
import java.util.Collections;

import com.zomato.restaurantkit.newRestaurant.data.TextMenu;

import app.restaurant.navigation.RestaurantNavigatorImpl;

/** The text menu page, opened by the restaurant page's navigator with the restaurant's text menus. */
@RunWith(RobolectricTestRunner.class)
public class DailyAndTextMenuStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigatorOpensOneTabPerTextMenu() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.showMenuItems(12, Collections.singletonList(new TextMenu(1, "Drinks", new ArrayList<>())));
        Intent started = shadowOf(host).getNextStartedActivity();

        DailyAndTextMenuActivity menu = Robolectric.buildActivity(DailyAndTextMenuActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The menus came with the intent, so the pager and its tabs are built without a request: one page per menu.
        assertEquals(1, menu.dailyMenuBinding.viewPager.getAdapter().getCount());
        assertEquals(1, menu.dailyMenuBinding.tabLayout.getTabCount());
    }
}
