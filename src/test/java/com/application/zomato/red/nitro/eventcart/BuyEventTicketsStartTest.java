package com.application.zomato.red.nitro.eventcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import app.cart.EventPaymentData;
import app.payments.common.PaymentConfig;
import app.purchase.GoldPurchasePage;

/**
 * The event tickets cart, started with the extras of the web page's "show_zevents_payment" action (event id and ticket
 * count; no class of the tree implements that action's callback yet): its purchase page takes the event and the ticket
 * count, the payment label is the events one, and the page shows its progress overlay with the pay button hidden while
 * it asks for the cart (the network is closed here, so the cart never arrives).
 */
@RunWith(RobolectricTestRunner.class)
public class BuyEventTicketsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void eventCartOpensOnItsProgressOverlayForTheEventsTickets() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyEventTicketsActivity.class)
                .putExtra("event_id", 7).putExtra("ticket_quantity", 2).putExtra("trigger_identifier", "event_page");
        BuyEventTicketsActivity page = Robolectric.buildActivity(BuyEventTicketsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.getPresenter() instanceof GoldPurchasePage);
        EventPaymentData state = (EventPaymentData) page.getPresenter().state;
        assertEquals(7, state.eventId);
        assertEquals(2, state.ticketQuantity);
        assertEquals("event_page", page.getPresenter().triggerIdentifier);
        assertEquals("ZEVENTS", PaymentConfig.getInstance().label);
        assertEquals(View.VISIBLE, page.findViewById(R.id.overlay_viewholder).getVisibility());
        assertEquals(View.GONE, page.proceedButton.getVisibility());
    }
}
