/*
 * Pairs a payments container activity with a Bundle of extras behind the card trigger interface;
 * both are final and set once in the constructor.
 */
package app.payments.common;

import android.os.Bundle;

import com.zomato.library.payments.common.PaymentsFragmentContainerActivity;

import card.callback.CardTrigger;

public class PaymentsBundleHolder implements CardTrigger {
    public final PaymentsFragmentContainerActivity activity;
    public final Bundle extras;

    public PaymentsBundleHolder(PaymentsFragmentContainerActivity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }
}
