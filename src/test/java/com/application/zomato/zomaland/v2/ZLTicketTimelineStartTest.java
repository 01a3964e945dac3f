package com.application.zomato.zomaland.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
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

import com.application.zomato.R;

/**
 * The event order's ticket timeline (no screen of the first commit opens it: a plain intent with the order id and
 * action the view model factory reads): the timeline fragment is added with its list bound and, the network being
 * closed here, no rows yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ZLTicketTimelineStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void timelineShowsItsFragmentWithAnEmptyList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZLTicketTimelinePageActivity.class);
        intent.putExtra("order_id", "42");
        intent.putExtra("action", "view");
        ZLTicketTimelinePageActivity page = Robolectric.buildActivity(ZLTicketTimelinePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        Fragment fragment = page.getSupportFragmentManager().findFragmentByTag("TicketTimelinePage");
        assertTrue(fragment instanceof ZLTicketTimelinePageFragment);
        assertEquals("42", fragment.getArguments().getBundle("starter").getString("order_id"));
        RecyclerView list = fragment.getView().findViewById(R.id.rv_timeline);
        assertNotNull(list.getAdapter());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aStatusChangeReplacesTheTimeline() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZLTicketTimelinePageActivity.class);
        intent.putExtra("order_id", "42");
        intent.putExtra("action", "view");
        ZLTicketTimelinePageActivity page = Robolectric.buildActivity(ZLTicketTimelinePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent change = new Intent("ticket_status_changed");
        change.putExtra("order_id", "42");
        change.putExtra("action", "view");
        LocalBroadcastManager.getInstance(page).sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();

        // The reloaded timeline takes the old one's place: one timeline is shown, not two stacked.
        int timelines = 0;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ZLTicketTimelinePageFragment) timelines++;
        }
        assertEquals(1, timelines);
    }
}
