package com.application.zomato.galvotro.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import com.application.zomato.galvotro.data.TicketActivityIM;
import com.application.zomato.galvotro.data.tickets.Ticket;

/**
 * One booked ticket, opened as the tickets list's row click opens it (TicketsListActivity.openTicket: the loaded
 * ticket in a TicketActivityIM under init_model): its rows are drawn from the ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void ticketShowsItsRows() {
        Ticket ticket = new Ticket();
        ticket.setTicketId(7);
        ticket.setEventName("Music night");
        ticket.setEventVenueName("The park");
        ticket.setQrCode("TICKET-7");
        ticket.setStatus(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketActivity.class)
                .putExtra("init_model", new TicketActivityIM(7, "Music night", ticket));
        TicketActivity page = Robolectric.buildActivity(TicketActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The ticket is there: its rows (QR code, date, venue, directions, number and price) are shown with the chat
        // button (an active ticket).
        assertFalse(page.isFinishing());
        RecyclerView rows = page.findViewById(R.id.ticket_content);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertTrue(rows.getAdapter().getItemCount() >= 10);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ticket_button_container).getVisibility());
    }
}
