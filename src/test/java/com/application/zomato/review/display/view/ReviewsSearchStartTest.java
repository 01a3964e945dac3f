package com.application.zomato.review.display.view;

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

import java.util.ArrayList;

import com.application.zomato.review.display.model.SearchableTag;

/** The review search page, opened by its own start helper as the reviews page does (request code 2334). */
@RunWith(RobolectricTestRunner.class)
public class ReviewsSearchStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startHelperOpensTheSearchFragmentWithTheRestaurant() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReviewsSearchActivity.Companion.startForResult(host, 42, new ArrayList<SearchableTag>());
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        ReviewsSearchActivity search = Robolectric.buildActivity(ReviewsSearchActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ReviewSearchFragment fragment = (ReviewSearchFragment) search.getSupportFragmentManager().findFragmentByTag("ReviewSearchFragment");
        assertNotNull(fragment);
        assertEquals(42, fragment.getArguments().getInt("res_id"));
    }
}
