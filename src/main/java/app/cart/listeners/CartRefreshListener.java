/*
 * Answers the payment-failure card's buttons. Retry asks the payment presenter to build the
 * payment request again, and change releases the cart presenter's resources. Both calls are
 * skipped when there is no presenter.
 */
package app.cart.listeners;

import android.os.Handler;

import com.library.zomato.ordering.nitro.cart.OrderCartActivity;

import app.menucart.holders.PaymentFailureHolder;
import app.ordering.cart.CartPagePresenter;
import app.payment.verification.BasePaymentPresenter;

public class CartRefreshListener implements PaymentFailureHolder.PaymentFailureListener {

    public final OrderCartActivity activity;

    public CartRefreshListener(OrderCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClicked() {
        if(activity.presenter != null) {
            ((BasePaymentPresenter) activity.presenter).buildPaymentRequest();
        }

        // Posted even when there is no presenter, so the activity's loading state is cleared 100
        // ms after every retry. The Handler uses the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.setLoading2(false);
            }
        }, 100);
    }

    @Override
    public void onChangeClicked() {
        if (activity.presenter != null) {
            ((CartPagePresenter)activity.presenter).releaseResources();
        }
    }
}
