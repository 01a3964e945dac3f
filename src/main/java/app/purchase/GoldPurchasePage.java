/*
 * Purchase page for event tickets: it uses EventPaymentData as its state and adds the event id and
 * ticket quantity to the request parameters.
 */
package app.purchase;

import app.cart.EventPaymentData;
import app.cart.PaymentPage;
import app.cart.PaymentPageView;

import java.util.HashMap;

public class GoldPurchasePage extends PaymentPage<EventPaymentData> {

    public GoldPurchasePage(PaymentPageView controller) {
        super(controller, new EventPaymentData());
    }

    @Override
    public void addRequestParams(HashMap<String, String> params) {
        // Concatenating with "" turns the numbers into decimal strings, for example 2 tickets
        // becomes "2".
        params.put("event_id", "" + state.eventId);
        params.put("ticket_quantity", "" + state.ticketQuantity);
    }

    @Override
    public String getPaymentSource() {
        return "buy_events_page";
    }
}
