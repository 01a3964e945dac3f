/*
 * Checks that recreating the deals page, as a configuration change does, leaves only one deals
 * fragment and does not add a new one on top of the restored one. The page is opened from a bare
 * host with restaurant id 42 and the restaurant-page source, then recreated through its
 * controller. The fragments of the new instance are then counted by type.
 */
package com.application.zomato.deals.dealsListing.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DealsPageActivityTest {

    @Before
    public void startWorkManager() {
        // As in DealsPageStartTest: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // A new delegate for each test, set up before any page starts.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void aRecreatedPageKeepsOneDealsFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityController<DealsPageActivity> controller = Robolectric.buildActivity(DealsPageActivity.class,
                DealsPageActivity.Launcher.buildIntent(host, 42, null, false, true, 0, "source_res_page")).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys the activity and builds a new one from its saved state. Both the
        // restored fragment and any fragment that onCreate adds again would show in the count
        // below.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // Counted over the fragments of the new instance from controller.get(); exactly one of
        // them must be a DealsPageFragment.
        int deals = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DealsPageFragment) deals++;
        }
        assertEquals(1, deals);
    }
}
