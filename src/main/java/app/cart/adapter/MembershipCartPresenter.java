/*
 * Abstract presenter base for membership purchase carts that fixes several payment-presenter
 * answers. The place-order text comes from a string resource, a payment always counts as selected,
 * and the caller source and CTA text are empty strings. Subclasses must implement onCartUpdated,
 * and onLoadingStateChanged is an empty hook they may override.
 */
package app.cart.adapter;

import app.payment.verification.PaymentVerificationView;
import app.resources3.ResourceUtils;
import app.view.ids.StringRes;
import cart.presentation.CartPresenterView;

public abstract class MembershipCartPresenter<T extends PaymentVerificationView & CartPresenterView, S extends MembershipCartModel>
        extends BasePaymentPresenter<T, S> {

    public MembershipCartPresenter(S model, T view) {
        super(model, view);
    }

    @Override
    public String getCustomPlaceOrderText() {
        return ResourceUtils.getString(StringRes.purchase_membership);
    }


    @Override
    public boolean isPaymentSelected() {
        return true;
    }

    @Override
    public String getCallerSource() {
        return "";
    }

    @Override
    public String getCustomCtaText() {
        return "";
    }

    public abstract void onCartUpdated();

    public void onLoadingStateChanged() {
    }
}
