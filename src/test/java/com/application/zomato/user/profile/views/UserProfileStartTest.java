package com.application.zomato.user.profile.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** A user's profile page, opened through UserProfileActivity.start with the user's id (as the drawer does). */
@RunWith(RobolectricTestRunner.class)
public class UserProfileStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startShowsTheProfileFragmentOfTheUser() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserProfileActivity.start(host, 42);
        Intent started = shadowOf(host).getNextStartedActivity();

        UserProfileActivity page = Robolectric.buildActivity(UserProfileActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment profile = page.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        assertNotNull(profile.getView());
        assertEquals(42, page.userId);
    }
}
