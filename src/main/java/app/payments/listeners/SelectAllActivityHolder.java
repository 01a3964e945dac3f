/*
 * Wraps the select-all payment screen as a CardHandler, storing only a final reference to it and
 * declaring no methods.
 */
package app.payments.listeners;

import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity;

import card.callback.CardHandler;

public class SelectAllActivityHolder implements CardHandler{
    public final SelectAllPaymentActivity activity;

    public SelectAllActivityHolder(SelectAllPaymentActivity activity) {
        this.activity = activity;
    }

}
