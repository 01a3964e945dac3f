package com.application.zomato.routers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.login.ZomatoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web link router, opened as a view of a web address: an address of another site sends a signed-out user to the login tour. */
@RunWith(RobolectricTestRunner.class)
public class WeblinkRouterStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void foreignWebLinkFallsBackToTheLoginTour() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/some/page"));
        view.setClass(RuntimeEnvironment.getApplication(), WeblinkRouter.class);

        WeblinkRouter router = Robolectric.buildActivity(WeblinkRouter.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(router).getNextStartedActivity();
        assertEquals(ZomatoActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(router.isFinishing());
    }
}
