/*
 * Callbacks that TipsPresenter and TipStatusCallback use to update the tip screen, on top of the
 * payment verification and cart action callbacks.
 */
package app.ordering.tips.presenter;

import com.library.zomato.ordering.crystal.network.data.TipStatusResponse;

import app.cart.adapter.CartActionsListener;
import app.payment.verification.PaymentVerificationView;

public interface TipsView extends PaymentVerificationView, CartActionsListener {

    /**
     * TipsPresenter passes the state, its selected payment method and the payment state's type.
     */
    void onTipsLoaded(TipsModel tipsModel, Object cartAdapter, String paymentType);

    void onTipsLoadFailed();

    void onTipStatusLoaded(TipStatusResponse resData);
}
