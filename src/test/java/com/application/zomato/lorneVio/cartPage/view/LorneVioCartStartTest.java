package com.application.zomato.lorneVio.cartPage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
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

import app.restaurant.navigation.RestaurantNavigatorImpl;
import com.application.zomato.R;

/**
 * The pay-at-restaurant cart, opened by the restaurant page's navigator: the cart request fails here (the network is
 * closed), so the loader goes and no cart rows or pay button show; back closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LorneVioCartStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void restaurantPageOpensTheCartWhoseFailedLoadShowsNoRows() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.showPopup(42, "search-1");
        Intent started = shadowOf(host).getNextStartedActivity();

        LorneVioCartActivity page = Robolectric.buildActivity(LorneVioCartActivity.class, started).setup().get();
        LorneVioCartFragment cart = (LorneVioCartFragment) page.getSupportFragmentManager().findFragmentByTag("LorneVioCartFragment");
        View progress = page.findViewById(R.id.refreshProgressContainer);
        // The request's failure comes back on the main thread once the base URL fails to resolve.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Integer.valueOf(42), cart.getStarterData().getRepositoryStarterData().getResId());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.newCartButton).getVisibility());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount());
        page.findViewById(R.id.backButton).performClick();
        assertTrue(page.isFinishing());
    }
}
