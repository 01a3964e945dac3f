/*
 * Builds FeedPostActivity's intent for post id "42" with its createIntent helper, takes it back
 * from the host's shadow, and builds the activity from it. After the main looper idles, the
 * fragment in R.id.container must be a FeedPostFragment whose arguments hold "42" under
 * "param_post_id". A WorkManager is installed before each test so the activity can start.
 */
package com.library.zomato.ordering.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.library.zomato.ordering.R;
import com.library.zomato.ordering.feed.ui.fragment.FeedPostFragment;


/** A feed post, opened by the intent helper the feed list uses: the post fragment is shown for the post id. */
@RunWith(RobolectricTestRunner.class)
public class FeedPostStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate makes this the instance WorkManager.getInstance returns, and the
        // SynchronousExecutor runs tasks inline on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void feedOpensThePost() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(FeedPostActivity.Companion.createIntent(host, "42"));
        // Robolectric records the intent instead of launching it; this returns null if the helper
        // started nothing.
        Intent started = shadowOf(host).getNextStartedActivity();

        FeedPostActivity page = Robolectric.buildActivity(FeedPostActivity.class, started).setup().get();
        // Lets queued fragment transactions run before the container is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // Returns null if nothing was added to the container, which fails the instanceof check
        // below.
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof FeedPostFragment);
        // The id travels from the intent's extras into the fragment's arguments unchanged.
        assertEquals("42", shown.getArguments().getString("param_post_id"));
    }
}
