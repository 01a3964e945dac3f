package com.application.zomato.zomaland.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
 * An event's schedule (no screen of the first commit opens it: a plain intent with the event id and the tab to open):
 * while the schedule call runs (the network is closed here) the overlay is up and the day tabs and pager stay hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class GalvotroScheduleStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void scheduleShowsItsOverlayWhileLoading() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalvotroScheduleActivity.class);
        intent.putExtra("event_id", 7);
        intent.putExtra("tab", "day_2");
        GalvotroScheduleActivity page = Robolectric.buildActivity(GalvotroScheduleActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.galvotroCyraVio).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.view_pager).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tab_layout).getVisibility());
    }
}
