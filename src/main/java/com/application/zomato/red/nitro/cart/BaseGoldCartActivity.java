/*
 * Abstract cart screen that shows a payment summary in a RecyclerView and keeps all cart state in
 * one PaymentItemsPage adapter. getCartAdapter is the single way to reach that adapter: the first
 * call creates it, wires a MembershipCartViewImpl listener and a linear layout manager, and later
 * calls return the attached one. showPaymentDetails fills the adapter from presenter data and
 * redraws it. onPromoFailed clears the voucher and records the error message. The presenter comes
 * from getPresenter, which a subclass can cache in cartPresenter.
 */
package com.application.zomato.red.nitro.cart;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.application.zomato.R;
import com.application.zomato.data.User;
import com.application.zomato.red.RedWebView;
import com.application.zomato.red.webview.WebViewIntentModel;
import com.library.zomato.ordering.nitro.cart.cartBase.BaseMembershipCartActivity;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.GoldPurchaseTncRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.SubTotalTotalRvData;
import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.library.payments.promos.ZVoucher;
import com.zomato.library.payments.wallets.ZWallet;

import app.cart.PaymentItemsPage;
import app.cart.PaymentPage;
import app.cart.PaymentPageView;
import app.cart.adapter.MembershipCartViewImpl;
import app.analytics3.JumboFacade;
import app.resources3.ResourceUtils;

import app.purchase.GoldPurchasePage;

import java.util.List;

public abstract class BaseGoldCartActivity extends BaseMembershipCartActivity<PaymentPage, PaymentItemsPage> implements PaymentPageView {

    /**
     * Stays null in this class; a subclass's getPresenter can create it on first use and reuse it
     * afterwards.
     */
    public PaymentPage cartPresenter;

    /**
     * Clearing appliedVoucher stops the cart showing a discount for a rejected code.
     * updatePromoData then redraws the promo part with the message, and the loading state is
     * switched off.
     */
    public void onPromoFailed(String resultMessage) {
        PaymentItemsPage adapter = getCartAdapter();
        adapter.promoErrorMessage = resultMessage;
        adapter.appliedVoucher = null;
        adapter.updatePromoData();
        setLoading(false);
    }

    @Override
    public void showPromoError(String url) {

        // Tracking is skipped when there is no presenter. When there is one, triggerIdentifier is
        // read from it as a GoldPurchasePage.
        if (getPresenter() != null) {
            JumboFacade.trackUserAction("purchase_successful", "event_payments_page", ((GoldPurchasePage) getPresenter()).triggerIdentifier, "", "button_tap");
        }

        // Opens the URL in RedWebView under the zevent_title string, passing both boolean flags to
        // WebViewIntentModel as true.
        WebViewIntentModel webViewIntentModel = new WebViewIntentModel(url, ResourceUtils.getString(R.string.zevent_title), true, true);
        Intent intent = RedWebView.createIntent(this, webViewIntentModel);
        // Request code 2 identifies this web view's result when it comes back to the activity.
        startActivityForResult(intent, 2);
    }

    @Override
    public void showPaymentDetails(List<BillInfo> billInfoList, ZWallet wallet, Object deliveryRestaurantPaymentData,
                   String selectedPaymentCode, ZVoucher appliedVoucher, boolean shouldHidePromoField, boolean hasItemLoaded, User user,
                   boolean isVatApplicable, String billTitle, GoldPurchaseTncRvData tncData) {

        PaymentItemsPage adapter = getCartAdapter();
        // Each call starts from a new SubTotalTotalRvData before the bill items are added, so the
        // summary is rebuilt for every call.
        adapter.billSummary = new SubTotalTotalRvData();
        adapter.addBillItems(billInfoList);
        adapter.wallet = wallet;
        adapter.paymentMethod = deliveryRestaurantPaymentData;
        adapter.paymentType = selectedPaymentCode;
        adapter.title = billTitle;
        adapter.creditEnabled = false;
        adapter.shouldHidePromoField = shouldHidePromoField;
        // True only when a wallet is given and its balance is above zero. A null wallet or a
        // balance of 0 gives false.
        adapter.paymentCodEnabled = wallet != null && wallet.getBalance() > 0;
        adapter.itemsLoaded = hasItemLoaded;
        adapter.tncData = tncData;
        adapter.appliedVoucher = appliedVoucher;
        // With a valid voucher, the listener is told to show tips and any earlier message from
        // onPromoFailed is cleared. With a null or invalid voucher, the old promoErrorMessage is
        // kept.
        if (appliedVoucher != null && appliedVoucher.isValid()) {
            adapter.interactionListener.showTips();
            adapter.promoErrorMessage = "";
        }
        adapter.user = user;
        adapter.isVatRequired = isVatApplicable;
        // Runs after every field is assigned, so the list draws from one complete state.
        adapter.refreshCart();
    }

    public PaymentItemsPage getCartAdapter() {

        // Any adapter already attached must be a PaymentItemsPage for this cast to succeed.
        PaymentItemsPage adapter = (PaymentItemsPage) recyclerView.getAdapter();
        // Only the first call gets here. Later calls return the same instance, so fields set by
        // showPaymentDetails and onPromoFailed carry over between calls.
        if (adapter == null) {
            adapter = new PaymentItemsPage();
            adapter.interactionListener = new MembershipCartViewImpl(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress indicator is turned on as soon as the screen is created.
        setProgressVisible(true);
    }
}
