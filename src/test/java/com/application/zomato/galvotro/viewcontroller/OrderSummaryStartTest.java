package com.application.zomato.galvotro.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import com.application.zomato.R;
import com.application.zomato.galvotro.data.OrderSummaryIM;

/**
 * An event booking's summary, opened as the event cart opens it (its OrderSummaryIM under init_model): the booking
 * loads behind the overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSummaryStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void summaryOpensOnItsLoadingOverlay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity.class)
                .putExtra(OrderSummaryActivity.INIT_MODEL, new OrderSummaryIM(42));
        OrderSummaryActivity page = Robolectric.buildActivity(OrderSummaryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No booking came back (the network is closed here): the list has no rows and the overlay stands over it.
        assertFalse(page.isFinishing());
        RecyclerView list = page.findViewById(R.id.zl_summary_rv);
        assertNotNull(list.getAdapter());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.zl_summary_overlay).getVisibility());
        assertNotNull(page.findViewById(R.id.zl_summary_btn_next));
    }
}
