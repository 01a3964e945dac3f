/*
 * Handles the payment failure view's buttons for a tips bottom sheet cart, sending retry and
 * change actions to its presenter when one exists.
 */
package app.cart.adapter;

import android.os.Handler;

import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet;
import com.library.zomato.ordering.nitro.cart.cartBase.BaseBottomsheetCart;

import app.menucart.holders.PaymentFailureHolder.PaymentFailureListener;

public class TipsCartCallback implements PaymentFailureListener {
    public final BaseBottomsheetCart cart;

    public TipsCartCallback(BaseBottomsheetCart cart) {
        this.cart = cart;
    }

    @Override
    public void onRetryClicked() {
        // The cart must be a TipsCartBottomSheet, or the cast throws ClassCastException.
        if (((TipsCartBottomSheet) cart).getPresenter() != null) {
            ((TipsCartBottomSheet) cart).getPresenter().resetPaymentFlow();
        }
        // Loading is cleared 300 ms later even when there is no presenter.
        new Handler().postDelayed(() -> cart.setLoading(false), 300);
    }

    @Override
    public void onChangeClicked() {
        if (((TipsCartBottomSheet) cart).getPresenter() != null) {
            ((TipsCartBottomSheet) cart).getPresenter().releaseResources();
        }
    }
}
