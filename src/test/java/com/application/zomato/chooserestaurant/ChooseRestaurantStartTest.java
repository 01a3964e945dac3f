package com.application.zomato.chooserestaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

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

/** The restaurant picker for a new review, opened through its intent helper (as start() does for a signed-in user). */
@RunWith(RobolectricTestRunner.class)
public class ChooseRestaurantStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void showsTheSearchBoundToItsViewModel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChooseRestaurantActivity picker = Robolectric.buildActivity(ChooseRestaurantActivity.class,
                ChooseRestaurantActivity.createIntent(host, ChooseRestaurantActivity.Target.TARGET_REVIEW)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(picker.chooseRestaurantViewModel, picker.binding.viewModel);
        assertEquals("", picker.binding.searchEditText.getText().toString());
    }
}
