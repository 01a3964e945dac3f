package com.library.zomato.ordering.nitro.locationselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import app.resources3.SharedPrefs;
import com.application.zomato.R;
import com.application.zomato.activities.Splash;
import com.application.zomato.tabbed.home.HomeActivity;

/**
 * The home screen's location header (LocationActivity, the home screen's base): a signed-in user's launch opens home,
 * whose location snippet is put into its location container once the page is created.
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
    public void signedInLaunchOpensHomeWithItsLocationSnippet() {
        SharedPrefs.putString("access_token", "token-1");
        SharedPrefs.putInt("uid", 7);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(home.getLocationSnippet());
        assertEquals(home.findViewById(R.id.location_snippet_container), home.getLocationSnippet().getParent());
    }
}
