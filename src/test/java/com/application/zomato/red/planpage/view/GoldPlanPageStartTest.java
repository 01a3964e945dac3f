/*
 * Checks that the gold plan page, started with an "extra_params" string as its only extra, places
 * the plan fragment in its container and that the fragment has built its view. The main looper is
 * drained after setup so that pending fragment transactions have run before the container is
 * looked up.
 */
package com.application.zomato.red.planpage.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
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

import com.application.zomato.R;

/** The gold plan page, opened as the infinity cart's gold row does (its postback params in "extra_params"). */
@RunWith(RobolectricTestRunner.class)
public class GoldPlanPageStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // This installs the instance WorkManager.getInstance returns before the page is created.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void showsThePlanFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoldPlanPageActivity.class)
                .putExtra("extra_params", "postback_params=null");
        GoldPlanPageActivity page = Robolectric.buildActivity(GoldPlanPageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Before the looper is idled a commit could still be pending, which would leave
        // R.id.container empty.
        Fragment plans = page.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(plans instanceof GoldPlanPageFragment);
        // A non-null view shows that the fragment got as far as onCreateView.
        assertNotNull(plans.getView());
    }
}
