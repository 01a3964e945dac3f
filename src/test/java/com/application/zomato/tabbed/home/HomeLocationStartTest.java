package com.application.zomato.tabbed.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import com.application.zomato.R;
import com.application.zomato.location.search.ConsumerLocationSearchActivity;

/**
 * The home's ask-for-location page. No screen of the first commit adds it, so it is added to a plain host as a
 * fragment manager would: its lazy layout inflates and, with no location permission here, nothing is loading.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLocationStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void locationPageAsksWithoutLoading() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeLocationFragment fragment = new HomeLocationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fragment.isStubInflated());
        View view = fragment.getView();
        assertNotNull(view.findViewById(R.id.use_location_button));
        assertNotNull(view.findViewById(R.id.select_manually));
        assertEquals(View.GONE, view.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void selectManuallyOpensLocationSearch() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeLocationFragment fragment = new HomeLocationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(host).getNextStartedActivity() != null) { /* drop earlier starts */ }

        fragment.getView().findViewById(R.id.select_manually).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("select manually must open the location search", started);
        assertEquals(ConsumerLocationSearchActivity.class.getName(), started.getComponent().getClassName());
    }
}
