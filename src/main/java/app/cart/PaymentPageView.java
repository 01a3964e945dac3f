/*
 * View contract for the payment page, joining payment verification and cart presenter views. Its
 * one method receives bills, wallet, voucher state, user, VAT flag, title and terms data.
 */
package app.cart;

import com.application.zomato.data.User;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.GoldPurchaseTncRvData;
import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.library.payments.promos.ZVoucher;
import com.zomato.library.payments.wallets.ZWallet;

import cart.presentation.CartPresenterView;
import app.payment.verification.PaymentVerificationView;

import java.util.List;

public interface PaymentPageView extends PaymentVerificationView, CartPresenterView {
    void showPaymentDetails(List<BillInfo> bills, ZWallet wallet, Object extraData, String message, ZVoucher voucher, boolean isVoucherApplied, boolean isCreditsApplied, User user, boolean isVatRequired, String title, GoldPurchaseTncRvData tncData);
}
