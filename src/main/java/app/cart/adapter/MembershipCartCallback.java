/*
 * Handles the payment failure view's buttons for a membership cart, sending retry and change
 * actions to the activity's presenter when one exists.
 */
package app.cart.adapter;

import android.os.Handler;

import com.library.zomato.ordering.nitro.cart.cartBase.BaseMembershipCartActivity;

import app.menucart.holders.PaymentFailureHolder.PaymentFailureListener;

public class MembershipCartCallback implements PaymentFailureListener {
    public final BaseMembershipCartActivity activity;

    public MembershipCartCallback(BaseMembershipCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClicked() {
        if (activity.getPresenter() != null) {
            activity.getPresenter().resetPaymentFlow();
        }
        // Loading is cleared 300 ms later even when there is no presenter, through a Handler on
        // the calling thread's looper.
        new Handler().postDelayed(() -> activity.setLoading(false), 300);
    }

    @Override
    public void onChangeClicked() {
        if (activity.getPresenter() != null) {
            activity.getPresenter().releaseResources();
        }
    }
}
