/*
 * Payment state for an event purchase: event id and ticket count.
 */
package app.cart;

public class EventPaymentData extends PaymentPageData {
    public int eventId;
    public int ticketQuantity;
}
