/*
 * Declares the callbacks a cart screen gives its presenter: showing offers, promos, vouchers, tips
 * and payment options, editing or removing items, switching loading and progress, and reporting
 * errors, login, address picking and payment success.
 */
package app.cart.adapter;

import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.PromoCodeDetails;
import com.zomato.library.payments.promos.VoucherPopUp;

import app.recyclerview.core.LegacyItemContract;

public interface CartPaymentView {
    void showOffers();

    void showPaymentOptions();

    void refreshCart();

    void removeItem(OrderItem item);

    /**
     * Receives the item as it was before the change, together with its list position.
     */
    void updateItem(OrderItem previousItem, int position);

    void showPromoError();

    void clearPromo();

    void showNotServiceable();

    void showVoucher(VoucherPopUp popUp);

    void setWalletBalance(double walletBalance);

    void setSaveCard(boolean b);

    void setProgress(boolean b, int progress);

    void setCartLoading(boolean loading);

    void hideProgress();

    void onLoginRequired();

    void dismissScreen();

    /**
     * Returns the promo the cart shows by default, as a list item contract.
     */
    LegacyItemContract getDefaultPromo();

    void showAddressPicker();

    void onCartResumed();

    void showMessage(String title, String message);

    void showError(String errorMessage);

    void onPaymentSuccess();

    void showPromoApply(PromoCodeDetails.ApplyPopupObject applyPopupObject);

    void showTips();

    void onRefresh();

    void hideTips();

    void setCodEnabled(boolean b);
}
