package com.application.zomato.zomaland.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import com.application.zomato.app.LocalServerApp;

/** The user's event tickets, opened through TicketsListActivity.createIntent: the list loads behind its header. */
@RunWith(RobolectricTestRunner.class)
public class TicketsListStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void ticketsAskTheServerAndShowItsAnswerInTheHeader() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        caller.startActivity(TicketsListActivity.Companion.createIntent(caller));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(TicketsListActivity.class.getName(), intent.getComponent().getClassName());

        TicketsListActivity page = Robolectric.buildActivity(TicketsListActivity.class, intent).setup().get();
        LocalServerApp.settle();

        // The server lists no tickets (galvotro/tickets is not among its endpoints): the header shows the error message
        // in place of its loader, the list is hidden and has no rows.
        assertFalse(page.isFinishing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.list_ncv).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.list_ncv_loader).getVisibility());
        assertEquals("Something went wrong. Please try again.",
                ((TextView) page.findViewById(R.id.list_ncv_text)).getText().toString());
        RecyclerView list = page.findViewById(R.id.tickets_list_rv);
        assertEquals(View.GONE, list.getVisibility());
        assertNotNull(list.getAdapter());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
