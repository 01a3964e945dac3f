/*
 * A Robolectric test that follows the restaurant navigator's call into the reviews activity. It
 * checks that the restaurant id reaches the fragment showing the list. Robolectric records
 * startActivity calls instead of launching them, so the intent is taken from the host's shadow and
 * replayed into a freshly built activity.
 */
package com.application.zomato.review.display.view;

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

import java.lang.ref.WeakReference;

import app.restaurant.navigation.RestaurantNavigatorImpl;

/** A restaurant's reviews page, opened by the restaurant page's navigator. */
@RunWith(RobolectricTestRunner.class)
public class ReviewDisplayStartTest {

    /**
     * Same WorkManager setup as the other start tests; it must run before the activity is built.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigatorOpensTheReviewsOfTheRestaurant() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        // The navigator starts activities from the activity in this weak reference. The field is
        // set directly to the host whose started intents are read back.
        navigator.activityRef = new WeakReference<>(host);
        // The arguments are 20 and "123". The test checks only that the intent's "res_id" arrives
        // unchanged in the fragment, not which argument becomes it.
        navigator.showMessage(20, "123");
        Intent started = shadowOf(host).getNextStartedActivity();

        ReviewDisplayActivity reviews = Robolectric.buildActivity(ReviewDisplayActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment is found by tag, so the activity must add it under exactly this tag.
        Fragment list = reviews.getSupportFragmentManager().findFragmentByTag("ReviewDisplayFragment");
        assertNotNull(list.getView());
        // Compares the raw extra with the fragment argument as objects, so the id must keep its
        // type as well as its value on the way through.
        assertEquals(started.getExtras().get("res_id"), list.getArguments().get("res_id"));
    }
}
