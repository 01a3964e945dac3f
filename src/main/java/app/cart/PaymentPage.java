/*
 * Runs a payment page as a presenter over PaymentPageData state and a PaymentPageView.
 * restoreFromBundle reads the event id, ticket quantity and trigger from the bundle, marks the
 * page loaded and calls clearSelectionUi. clearSelectionUi builds form parameters and runs a
 * PaymentRequestTask. submitPayment posts the purchase with a PurchaseOrderTask, whose callbacks
 * move the view to progress, bank verification, a checkout handoff, an error, or onCartUpdated.
 * Every view call in those callbacks is gated on active, and subclasses add page-specific fields
 * through addRequestParams.
 */
package app.cart;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics2.OrderUtils;
import app.analytics3.JumboFacade;
import app.cart.adapter.MembershipCartPresenter;
import cart.presentation.CartPresenterView;
import app.payments.common.PaymentUtils;
import app.purchase2.PurchaseOrderTask;
import app.payments.analytics.AnalyticsTracker;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.tracking2.TrackingHelper;

import com.application.zomato.R;
import com.application.zomato.red.data.PurchaseOrder;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.zomato.commons.helpers.Strings;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.library.payments.verification.data.BankVerificationIM;
import com.zomato.library.payments.verification.data.InitModel;

import java.util.HashMap;

public abstract class PaymentPage<S extends PaymentPageData> extends MembershipCartPresenter<PaymentPageView, S> {
    public float alpha;
    public int counter;
    public boolean isLoaded             = false;
    public PaymentCallback paymentCallback;
    public String extraText;
    public String subTitle;
    /**
     * Cleared to "" on every purchase reply, then set to the transaction id when the status is
     * success.
     */
    public String transactionId;
    /**
     * Restored from the bundle and sent with the purchase-tap tracking event.
     */
    public String triggerIdentifier;

    /**
     * The superclass takes the state first and the view second, the reverse of this constructor.
     */
    public PaymentPage(PaymentPageView paymentPageView, S data) {
        super(data, paymentPageView);
    }

    /**
     * Fills purchase parameters. Subclass fields come first, then amount, name and email from
     * state.user, which must be non-null.
     */
    @Override
    public void addExtraParams(HashMap<String, String> hashMap) {
        addRequestParams(hashMap);
        hashMap.put("amount", "" + getOrderTotal());
        hashMap.put("name", ((PaymentPageData) this.state).user.get_name());
        hashMap.put("email", ((PaymentPageData) this.state).user.getEmail());
        PaymentPageData data = (PaymentPageData) this.state;
        // The voucher code is sent only for a selected voucher with a non-empty code, and only
        // when COD is not selected, Qpay is preferred, or the selection is new. For example, with
        // COD chosen and neither of the other two true, no voucher_code is sent.
        if (data.isSelected && data.voucher != null && (!isCodSelected() || PaymentUtils.isQpayPreferred(((PaymentPageData) this.state).paymentMethodsDetails) || ((PaymentPageData) this.state).isNewSelection) && !TextUtils.isEmpty(((PaymentPageData) this.state).voucher.getCode())) {
            hashMap.put("voucher_code", ((PaymentPageData) this.state).voucher.getCode());
        }
    }

    /**
     * Runs first in both addExtraParams and clearSelectionUi, so any later put with the same key
     * replaces what a subclass added.
     */
    public abstract void addRequestParams(HashMap<String, String> hashMap);

    /**
     * Builds the cart-fetch parameters and starts a request. The map is stored in
     * state.requestParams before it is filled, so the stored map ends up holding every entry added
     * below.
     */
    @Override
    public void clearSelectionUi() {
        PaymentPageData data = (PaymentPageData) this.state;
        HashMap<String, String> hashMap = new HashMap<>();
        data.requestParams = hashMap;
        addRequestParams(hashMap);
        if (!Strings.isBlank(((PaymentPageData) this.state).voucherCode)) {
            hashMap.put("voucher_code", ((PaymentPageData) this.state).voucherCode);
        }
        String paymentType = this.paymentState.paymentType;
        if (paymentType != null) {
            hashMap.put("payment_method_type", paymentType);
            hashMap.put("payment_method_id", "" + getCartCount());
        }
        PaymentPageData promoData = (PaymentPageData) this.state;
        // The removal flag is sent once: clearing isPromoApplied keeps later calls from sending it
        // again.
        if (promoData.isPromoApplied && !promoData.isSelected) {
            hashMap.put("is_voucher_removed", "1");
            ((PaymentPageData) this.state).isPromoApplied = false;
        }
        if (((PaymentPageData) this.state).isLoading) {
            hashMap.put("apply_zomato_credits", "1");
        }
        // The first six card digits are sent only when a payment type is set, a card is selected,
        // and the card has non-blank digits.
        if (this.paymentState.paymentType != null && isCardSelected()) {
            ZCard card = this.paymentState.card;
            if (card != null && !Strings.isBlank(card.getFirstSixDigits())) {
                hashMap.put("card_first_six_digits", card.getFirstSixDigits());
            }
        }
        PaymentPageData voucherData = (PaymentPageData) this.state;
        if (voucherData.voucher != null && voucherData.isSelected) {
            hashMap.put("voucher_id", "" + ((PaymentPageData) this.state).voucher.getId());
        }
        // Payment info is requested on each call until the payment method details have arrived.
        if (!isPaymentInfoLoaded()) {
            hashMap.put("include_payment_info", "1");
        }
        // A fresh task is created on every call and runs on the shared thread pool.
        PaymentRequestTask requestTask = new PaymentRequestTask(this);
        requestTask.bodyBuilder = OrderUtils.buildFormBody(hashMap);
        requestTask.cartType = 1;
        // If the task fails to start, the stack trace is printed and the view is not told.
        try {
            requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Precondition: when the bundle has event_id or ticket_quantity, state must be an
     * EventPaymentData, because the values are written through that cast.
     */
    public void restoreFromBundle(Bundle bundle) {
        this.active = true;
        ((PaymentPageData) this.state).isLoading = false;
        if (bundle != null) {
            if (bundle.containsKey("event_id")) {
                ((EventPaymentData) this.state).eventId = bundle.getInt("event_id");
            }
            if (bundle.containsKey("ticket_quantity")) {
                ((EventPaymentData) this.state).ticketQuantity = bundle.getInt("ticket_quantity");
            }
            if (bundle.containsKey("trigger_identifier")) {
                this.triggerIdentifier = bundle.getString("trigger_identifier");
            }
        }
        this.isLoaded = true;
        // Runs last, after the restored fields and the loaded flag are in place.
        clearSelectionUi();
    }

    /**
     * Only while active. Both branches build the same bundle of source, payment type, message,
     * balance and optional subtotal. With a selected method it goes to handleArguments; otherwise
     * it goes to saveState.
     */
    @Override
    public void releaseResources() {
        if (this.active) {
            if (getSelectedPaymentMethod() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("source", "buy_events_page");
                if (getAmountString() != null) {
                    bundle.putString("sub_total", getAmountString());
                }
                bundle.putString("payment_method_type", ((PaymentPageData) this.state).paymentType);
                bundle.putString("payment_method", getPaymentMessage());
                bundle.putString("payment_method_balance", String.valueOf(getSelectedBalance()));
                this.view.handleArguments(bundle);
            } else {
                Bundle bundle2 = new Bundle();
                bundle2.putString("source", "buy_events_page");
                bundle2.putString("payment_method_type", ((PaymentPageData) this.state).paymentType);
                bundle2.putString("payment_method", getPaymentMessage());
                bundle2.putString("payment_method_balance", String.valueOf(getSelectedBalance()));
                if (getAmountString() != null) {
                    bundle2.putString("sub_total", getAmountString());
                }
                this.view.saveState(bundle2);
            }
        }
    }

    /**
     * Sets the promo flag, and resets the wallet flag for wallet state, before the superclass
     * reset runs.
     */
    @Override
    public void resetSelection() {
        this.paymentState.isPromoApplied = true;
        if (this.paymentState instanceof WalletPaymentData) {
            ((WalletPaymentData) this.paymentState).walletFlag = 0;
        }
        super.resetSelection();
    }

    /**
     * Payment info counts as loaded once a cart reply has brought the payment method details.
     */
    public boolean isPaymentInfoLoaded() {
        return this.paymentState.paymentMethodsDetails != null;
    }

    @Override
    public boolean canPayWithoutMethod() {
        return true;
    }

    /**
     * Uses the display cost of the first bill typed total_cost, in any case, that has a non-empty
     * display cost. Otherwise it formats getTotalCost with Double.toString, giving "250.0" for
     * 250, or "0.0" when no total bill exists.
     */
    @Override
    public String getAmountString() {
        PaymentPageData data = (PaymentPageData) this.state;
        if (!ListUtils.isNullOrEmpty(data.bills)) {
            for (BillInfo billInfo : data.bills) {
                if (billInfo != null && !TextUtils.isEmpty(billInfo.getType()) && billInfo.getType().equalsIgnoreCase("total_cost") && !TextUtils.isEmpty(billInfo.getDisplayCost())) {
                    return billInfo.getDisplayCost();
                }
            }
        }
        return Double.toString(data.getTotalCost());
    }

    /**
     * No init model is built; callers receive null.
     */
    @Override
    public InitModel buildInitModel(String trackId, String status) {
        return null;
    }

    /**
     * Both the order total and the payable amount come from the total_cost bill in state.
     */
    @Override
    public double getOrderTotal() {
        return ((PaymentPageData) this.state).getTotalCost();
    }

    @Override
    public String getPayableAmountLabel() {
        return getAmountString();
    }

    @Override
    public double getPayableAmount() {
        return ((PaymentPageData) this.state).getTotalCost();
    }

    /**
     * Casts state to EventPaymentData, so it requires event state. It logs the event id, tracks
     * success, and hands the landing page to the view's showPromoError.
     */
    @Override
    public void onCartUpdated() {
        AnalyticsTracker.logEventWithExtra("ZEventPaymentPageSuccess", String.valueOf(((EventPaymentData) this.state).eventId));
        TrackingHelper.trackEvent("ZEventPaymentSuccess");
        ((CartPresenterView) this.view).showPromoError(((PaymentPageData) this.state).landingPage);
    }

    @Override
    public int getPaymentType() {
        return 0;
    }

    /**
     * A blank message is replaced with the generic error string before it is passed to
     * startVerification with an empty first argument.
     */
    public final void showError(String message) {
        String string = ResourceUtils.getString2(R.string.err_occurred);
        if (!Strings.isBlank(message)) {
            string = message;
        }
        this.view.startVerification("", string, null, null, null);
    }

    @Override
    public void showErrorMessage(String message) {
        showError(message);
    }

    @Override
    public void showPaymentLoader() {
    }

    @Override
    public Bundle buildExtras() {
        return null;
    }

    @Override
    public String getCustomPlaceOrderText() {
        return "";
    }

    /**
     * Every response counts as pending.
     */
    @Override
    public boolean isPendingResponse(MakeOnlineOrderResponse response) {
        return true;
    }

    /**
     * Tracks the tap, adds the user's VAT number when available, then posts the purchase on the
     * thread pool. The reply handlers run only while the page is still active.
     */
    @Override
    public void submitPayment(HashMap<String, String> hashMap) {
        JumboFacade.trackUserAction("tapped_event_purchase_button", "event_payments_page", this.triggerIdentifier, "", "button_tap");
        TrackingHelper.trackEvent("ZEventPaymentTapped");
        // vat_number is added only when the page is active, state and user exist, and the VAT
        // number is non-empty.
        if (this.active && !(this.state == null || ((PaymentPageData) this.state).user == null || TextUtils.isEmpty(((PaymentPageData) this.state).user.getVatNumber()))) {
            hashMap.put("vat_number", ((PaymentPageData) this.state).user.getVatNumber());
        }
        // onStart disables submit and shows progress. onFailure hides progress and calls
        // onCartReady.
        PurchaseOrderTask purchaseOrderTask = new PurchaseOrderTask() {

            @Override
            public void onFailure() {
                if (PaymentPage.this.active) {
                    PaymentPage.this.view.setProgressVisible(false);
                    PaymentPage.this.view.onCartReady();
                }
            }

            @Override
            public void onStart() {
                if (PaymentPage.this.active) {
                    PaymentPage.this.view.setSubmitEnabled(false);
                    PaymentPage.this.view.setProgressVisible(true);
                }
            }

            @Override
            public void onSuccess(PurchaseOrder purchaseOrder) {
                PaymentPage.this.transactionId = "";
                if (PaymentPage.this.active) {
                    // stays true while the payment flow continues elsewhere
                    boolean keepLoading = true;
                    // A pending reply stores the landing page, then takes one of three paths: bank
                    // transfer, a checkout handoff when both URLs are present, or neither.
                    if ("pending".equalsIgnoreCase(purchaseOrder.getStatus())) {
                        ((PaymentPageData) PaymentPage.this.state).landingPage = purchaseOrder.getLandingPage();
                        purchaseOrder.getThankYouPage();
                        // Bank transfer opens verification with request code 8667. The bank image
                        // is "" when no transfer bank is set, and progress is hidden afterwards.
                        if ("bank_transfer".equals(purchaseOrder.getFlowType())) {
                            if (PaymentPage.this.active) {
                                ZBank bank = PaymentPage.this.paymentState.bankTransferOption;
                                String imageUrl = bank != null ? bank.getImageUrl() : "";
                                PaymentPage.this.view.showBankVerification(BankVerificationIM.get(purchaseOrder.getTrackID(), purchaseOrder.getMessage(), imageUrl, purchaseOrder.getBankTransferDetails(), purchaseOrder.getLandingPage()), 8667);
                            }
                            keepLoading = false;
                        } else if (!Strings.isBlank(purchaseOrder.getCheckoutURL()) && !Strings.isBlank(purchaseOrder.getResponseURL())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("track_id", purchaseOrder.getTrackID());
                            bundle.putString("checkout_url", purchaseOrder.getCheckoutURL());
                            bundle.putString("response_url", purchaseOrder.getResponseURL());
                            bundle.putString("amount", PaymentPage.this.getAmountString());
                            bundle.putString("source", "gold_cart_page");
                            // The title follows the selected method: card, then netbanking, then
                            // wallet. No title is set when none of these is selected.
                            if (PaymentPage.this.isCardSelected()) {
                                bundle.putString("title", ResourceUtils.getString2(R.string.payment_card_verification));
                            } else if (PaymentPage.this.isNetbankingSelected()) {
                                bundle.putString("title", ResourceUtils.getString2(R.string.netbanking));
                            } else if (PaymentPage.this.isWalletSelected()) {
                                Object[] args = new Object[1];
                                // A missing wallet or display text gives "" as the format
                                // argument.
                                args[0] = (PaymentPage.this.paymentState.wallet == null || PaymentPage.this.paymentState.wallet.getDisplayText() == null) ? "" : PaymentPage.this.paymentState.wallet.getDisplayText();
                                bundle.putString("title", ResourceUtils.getStringWithArgs(R.string.payment_wallet_payment, args));
                            }
                            PaymentPage.this.view.readArguments(bundle);
                        } else {
                            keepLoading = false;
                        }
                    } else if ("failed".equalsIgnoreCase(purchaseOrder.getStatus()) || "failure".equalsIgnoreCase(purchaseOrder.getStatus())) {
                        PaymentPage.this.showError(purchaseOrder.getMessage());
                        keepLoading = false;
                    } else if ("success".equalsIgnoreCase(purchaseOrder.getStatus())) {
                        PaymentPage.this.transactionId = purchaseOrder.getTransactionID();
                        PaymentPage.this.subTitle = purchaseOrder.getSubscriptionId();
                        purchaseOrder.getThankYouPage();
                        ((PaymentPageData) PaymentPage.this.state).landingPage = purchaseOrder.getLandingPage();
                        PaymentPage.this.onCartUpdated();
                    } else {
                        keepLoading = false;
                    }
                    // Any status other than these three, or a pending reply without both URLs,
                    // also hides progress.
                    if (!keepLoading && PaymentPage.this.view != null) {
                        PaymentPage.this.view.setProgressVisible(false);
                    }
                }
            }
        };
        purchaseOrderTask.formBuilder = OrderUtils.buildFormBody(hashMap);
        // Set before execution so the task posts to the events endpoint.
        purchaseOrderTask.orderType = 1;
        purchaseOrderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bundle[0]);
    }

    /**
     * An empty landing page keeps the one already stored in state, and onCartUpdated then runs
     * either way.
     */
    @Override
    public void onVerificationSuccess(String message, String landingPage) {
        if (TextUtils.isEmpty(landingPage)) {
            landingPage = ((PaymentPageData) this.state).landingPage;
        }
        ((PaymentPageData) this.state).landingPage = landingPage;
        onCartUpdated();
    }
}
