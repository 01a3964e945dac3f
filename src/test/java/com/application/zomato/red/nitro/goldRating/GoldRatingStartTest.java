package com.application.zomato.red.nitro.goldRating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

import static org.robolectric.Shadows.shadowOf;

import app.ui.databinding.RatingFormBindingImpl;

/**
 * The gold rating page, started through its own intent helper with a visit-rating config (nothing
 * in the tree starts it): the rating form is bound and the page details are asked for (the network
 * is closed here).
 */
@RunWith(RobolectricTestRunner.class)
public class GoldRatingStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void goldRatingOpensOnItsForm() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        caller.startActivity(GoldRatingActivity.createIntent(caller, GoldFeedbackConfig.getGoldVisitRatingConfig(42)));
        Intent started = shadowOf(caller).getNextStartedActivity();

        GoldRatingActivity page = Robolectric.buildActivity(GoldRatingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        // The config came through the extras and the details were asked for with it.
        assertNotNull(page.presenter.presenter.feedbackConfig);
        assertEquals(42, page.presenter.presenter.feedbackConfig.getFeedbackId());
        // The page's binding holds the view model and its rating form row.
        assertSame(page.presenter, page.binding.mViewModel);
        assertTrue(page.binding.ratingBinding instanceof RatingFormBindingImpl);
    }
}
