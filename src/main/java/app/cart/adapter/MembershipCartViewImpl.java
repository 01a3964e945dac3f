package app.cart.adapter;

import android.text.TextUtils;

import com.application.zomato.red.nitro.cart.BaseGoldCartActivity;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.PromoCodeDetails;
import com.library.zomato.ordering.nitro.cart.cartBase.BaseMembershipCartActivity;
import com.zomato.library.payments.promos.VoucherPopUp;

import app.cart.PaymentPage;
import app.cart.PaymentPageData;
import app.payment.verification.BasePaymentPresenter;
import app.recyclerview.core.LegacyItemContract;
import app.resources3.KeyboardPaddingHelper;

/**
 * Cart view for the membership purchase screen; most callbacks are deliberately empty and only a
 * few forward to the activity's cart adapter.
 */
public class MembershipCartViewImpl implements CartPaymentView {
    public final BaseMembershipCartActivity activity;

    public MembershipCartViewImpl(BaseMembershipCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCartResumed() {
    }

    @Override
    public void setCartLoading(boolean loading) {
        // Unlike the other forwarding methods this does not check getPresenter() for null, so it
        // must only be called once the presenter exists.
        activity.getPresenter().onLoadingStateChanged();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void setSaveCard(boolean isOpen) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setCodEnabled(boolean codEnabled) {
        // The presenter may not exist yet; without it the call is simply dropped.
        if (activity.getPresenter() != null) {
            BasePaymentPresenter presenter = activity.getPresenter();
            ((PaymentPageData) presenter.paymentState).isActive = codEnabled;
            // The flag alone does not redraw; refreshPayButton makes the change visible.
            presenter.refreshPayButton();
        }
    }

    @Override
    public void refreshCart() {
        if (((BaseGoldCartActivity) activity).getCartAdapter() != null) {
            ((BaseGoldCartActivity) activity).getCartAdapter().refreshCart();
        }
    }


    @Override
    public void updateItem(OrderItem item, int position) {

    }

    @Override
    public void removeItem(OrderItem orderItem) {
    }

    @Override
    public void showOffers() {
    }

    @Override
    public void showMessage(String title, String text) {
    }

    @Override
    public void showError(String message) {
        // The cast requires the activity to also be a BaseGoldCartActivity, otherwise a
        // ClassCastException is thrown before anything else runs.
        KeyboardPaddingHelper.hideSoftKeyboard((BaseGoldCartActivity) activity);
        if (activity.getPresenter() != null) {
            // The presenter must be a PaymentPage here, not just a BasePaymentPresenter, for this
            // cast to succeed.
            PaymentPage presenter = (PaymentPage) activity.getPresenter();
            // A null or empty message clears the error text but leaves the failed flag as it was.
            if (!TextUtils.isEmpty(message)) {
                presenter.paymentState.isFailed = true;
            }
            presenter.paymentState.paymentError = message;
            presenter.refreshViews();
        }
    }

    @Override
    public void showVoucher(VoucherPopUp voucherPopUp) {
    }

    @Override
    public void showNotServiceable() {
    }

    @Override
    public void showPromoError() {
    }

    @Override
    public void showPromoApply(PromoCodeDetails.ApplyPopupObject applyPopupObject) {

    }

    @Override
    public void onLoginRequired() {
    }

    @Override
    public LegacyItemContract getDefaultPromo() {
        // No default promo is offered on this screen; callers must handle null.
        return null;
    }

    @Override
    public void clearPromo() {
    }

    @Override
    public void showAddressPicker() {
    }

    @Override
    public void hideTips() {
    }

    @Override
    public void setProgress(boolean inProgress, int delay) {
    }

    @Override
    public void setWalletBalance(double balance) {

    }

    @Override
    public void dismissScreen() {
    }

    @Override
    public void onPaymentSuccess() {
    }

    @Override
    public void showPaymentOptions() {
        if (activity.getPresenter() != null) {
            activity.getPresenter().resetSelection();
        }
    }

    @Override
    public void showTips() {
        if (activity.getPresenter() != null) {
            activity.getPresenter().refreshViews();
        }
    }
}
