/*
 * Goes from the restaurant page's navigator to the media picker. openFilters, given an empty
 * bundle, starts the picker for a result on the host. The test checks the request code, builds the
 * picker from the recorded intent, and confirms that its binding holds the activity's own view
 * model. WorkManager is installed before each test with a synchronous executor and an in-memory
 * database.
 */
package com.zomato.library.mediakit.photos.photos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowActivity;

import java.lang.ref.WeakReference;

import app.restaurant.navigation.RestaurantNavigatorImpl;

/** The media picker, opened for a result by the restaurant page's navigator. */
@RunWith(RobolectricTestRunner.class)
public class SelectMediaStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the process-wide WorkManager, so code that asks for an instance
        // while the picker starts gets this one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigatorOpensThePickerBoundToItsViewModel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        // The navigator reaches its host only through this weak reference; the local host variable
        // keeps the activity alive.
        navigator.activityRef = new WeakReference<>(host);
        navigator.openFilters(new Bundle());
        // Returns the most recent start-for-result recorded on the host, with its intent and
        // request code, and takes it off the queue.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The test pins the navigator's request code to 2331.
        assertEquals(2331, started.requestCode);

        SelectMediaActivity picker = Robolectric.buildActivity(SelectMediaActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(picker.viewModel, picker.binding.mViewModel);
    }
}
