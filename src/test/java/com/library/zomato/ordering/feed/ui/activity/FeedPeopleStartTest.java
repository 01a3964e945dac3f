package com.library.zomato.ordering.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

import com.library.zomato.ordering.R;
import com.library.zomato.ordering.feed.ui.fragment.FeedPeopleFragment;

/**
 * A post's likes, opened by the intent helper the feed post uses: the likes title and the people list, whose first
 * load fails here (the network is closed) to the error overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedPeopleStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void postOpensItsLikesWhichEndInTheErrorOverlay() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(FeedPeopleActivity.Companion.createIntent(host,
                new FeedPeopleFragment.TypeData(FeedPeopleFragment.FEED_PEOPLE_ALL_LIKES, "42")));
        Intent started = shadowOf(host).getNextStartedActivity();

        FeedPeopleActivity page = Robolectric.buildActivity(FeedPeopleActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.container);
        FeedPeopleFragment people = (FeedPeopleFragment) shown;
        // The request's failure comes back on the main thread once the base URL fails to resolve.
        for (int i = 0; i < 100 && people.getCyraVio().getData().getOverlayType() != 1; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(page.getString(R.string.likes_text), ((TextView) page.findViewById(R.id.single_title)).getText().toString());
        assertEquals(1, people.getCyraVio().getData().getOverlayType());
        assertTrue(!page.isFinishing());
    }
}
