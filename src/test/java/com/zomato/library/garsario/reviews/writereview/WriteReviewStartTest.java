package com.zomato.library.garsario.reviews.writereview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.lang.ref.WeakReference;
import com.application.zomato.login.ZomatoActivity;

import app.navigation.NavigatorImpl;

/**
 * The write-review page as the app's navigation handler opens it (the order's review): the review kit asks the app
 * (its communicator) whether a user is signed in, and a signed-out one gets the login page instead.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteReviewStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigationHandlerSendsASignedOutUserToTheLoginPageInstead() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NavigatorImpl(host).openReview(host, 42, null);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ZomatoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ReviewPage", started.getStringExtra("source_key"));
    }
}
