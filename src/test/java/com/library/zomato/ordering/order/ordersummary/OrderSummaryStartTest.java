package com.library.zomato.ordering.order.ordersummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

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

import app.navigation.NavigatorImpl;

import com.application.zomato.app.ServerScreens;

/** The order summary page, opened through the app's navigation handler as the tracking page asks for it. */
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
    public void navigationHandlerOpensTheSummaryPageWhichShowsItsRetryView() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.startActivity(new NavigatorImpl(host).createIntentForUrl("key_interaction_source_crystal", host));
        Intent started = shadowOf(host).getNextStartedActivity();

        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No order tab to load (the network is closed here): the overlay shows its retry view, not the progress.
        assertEquals(View.VISIBLE, summary.overlayViewHolder.noContentView.getVisibility());
        assertEquals(View.GONE, summary.overlayViewHolder.progressView.getVisibility());
    }

    @Test
    public void anOrdersSummaryListsItsDishes() throws Exception {
        // The lines of order/tab.json carry no is_hidden key: they are shown (OrderItem.java).
        ServerScreens.signIn("13");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity.class).putExtra("tabId", "700000101");
        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, intent).setup().get();
        ServerScreens.settle();
        assertNotNull(ServerScreens.await(summary.getWindow().getDecorView(), "Masala Dosa"));
    }
}
