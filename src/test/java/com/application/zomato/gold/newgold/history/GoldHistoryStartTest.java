package com.application.zomato.gold.newgold.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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

import com.application.zomato.R;

/** The gold history page, opened through its own createIntent with the default params: the tabs load behind the page overlay. */
@RunWith(RobolectricTestRunner.class)
public class GoldHistoryStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void historyOpensOnItsOverlay() {
        Intent intent = GoldHistoryActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                GoldHistoryActivity.Companion.defaultParams());
        GoldHistoryActivity page = Robolectric.buildActivity(GoldHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No tabs came back (the network is closed here): the pager has no pages and the overlay stands over it.
        assertFalse(page.isFinishing());
        assertNotNull(page.viewmodel);
        assertEquals(null, page.viewPager.getAdapter());
        assertEquals(View.VISIBLE, page.findViewById(R.id.history_overlay).getVisibility());
    }
}
