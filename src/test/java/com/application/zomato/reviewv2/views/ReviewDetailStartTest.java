/*
 * A Robolectric test that gives the restaurant navigator a review with only its id set and replays
 * the started intent into the review detail activity. It then checks that the fragment in the
 * activity's container got that id under the post-id argument key. So the id must survive two
 * hops: into the navigator's intent, then from the activity into the fragment's arguments.
 */
package com.application.zomato.reviewv2.views;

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

import com.application.zomato.R;
import app.restaurant.navigation.RestaurantNavigatorImpl;
import com.zomato.zdatakit.restaurantModals.Review;

/** A review's detail page, opened by the restaurant page's navigator when a highlighted review is tapped. */
@RunWith(RobolectricTestRunner.class)
public class ReviewDetailStartTest {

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
    public void restaurantNavigatorOpensTheReviewsPostPageForItsId() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        // The navigator starts from the activity in this reference; here that is the host whose
        // shadow records the intent.
        navigator.activityRef = new WeakReference<>(host);
        // Every other review field keeps its default; only reviewId is set, since it is the only
        // value checked.
        Review review = new Review();
        review.reviewId = "77";
        navigator.showReview(review);
        Intent started = shadowOf(host).getNextStartedActivity();

        ReviewDetailActivity detail = Robolectric.buildActivity(ReviewDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment is found by container id, not by tag. getString returns null if the
        // argument is missing or stored as another type, which fails the comparison with "77".
        assertEquals("77", detail.getSupportFragmentManager().findFragmentById(R.id.container).getArguments().getString("param_post_id"));
    }
}
