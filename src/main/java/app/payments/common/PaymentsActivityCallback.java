/*
 * Adapts a payments container activity to the card CVV callback interface; both callbacks have
 * empty bodies, so CVV status and error reports change nothing.
 */
package app.payments.common;

import com.zomato.library.payments.common.PaymentsFragmentContainerActivity;

import card.callback.CardCvvCallback;

public class PaymentsActivityCallback implements CardCvvCallback {

    public final PaymentsFragmentContainerActivity activity;

    public PaymentsActivityCallback(PaymentsFragmentContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCvvStatus(boolean b) {

    }

    @Override
    public void onCvvError(String s) {

    }
}
