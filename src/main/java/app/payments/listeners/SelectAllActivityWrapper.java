/*
 * Wraps the select-all payment screen as a CardReceiver, storing only a final reference to it and
 * declaring no methods.
 */
package app.payments.listeners;

import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity;

import card.callback.CardReceiver;

public class SelectAllActivityWrapper implements CardReceiver {
    public final SelectAllPaymentActivity activity;

    public SelectAllActivityWrapper(SelectAllPaymentActivity activity) {
        this.activity = activity;
    }

}
