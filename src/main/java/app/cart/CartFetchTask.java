/*
 * Fetches the cart on a background thread by posting a form body to one of two calculate_cart
 * endpoints, then fills the payment page's state and view from the parsed result on the UI thread.
 * fetchCart stores its result in cartData instead of returning it, and onPostExecute reads that
 * field, so the two share state through the task object. When the page is still active and a cart
 * was parsed, onPostExecute turns each cart item into a bill, stores the voucher, wallet and user,
 * and calls showPaymentDetails. In either outcome the page's payment callback is told the load
 * completed.
 */
package app.cart;

import android.os.AsyncTask;

import app.payments.analytics.AnalyticsTracker;
import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.cart.adapter.BasePaymentPresenter;
import app.payment.verification.PaymentVerificationView;
import app.payments.common.PaymentConfig;
import app.purchase.GoldPurchasePage;
import app.tracking2.TrackingHelper;
import app.ui.util.CommonUtils;

import com.application.zomato.app.GsonParser;
import com.application.zomato.app.PostWrapper;
import com.application.zomato.red.data.NitroRedCartData;
import com.application.zomato.red.data.RedCartItem;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.GoldPurchaseTncRvData;
import com.zomato.commons.helpers.Strings;
import com.zomato.library.payments.paymentdetails.BillInfo;

import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.FormBody;

/**
 * Fetches the cart on a background thread and applies it on the UI thread; the casts to
 * PaymentRequestTask in onPreExecute and onPostExecute mean only that subclass can run this task.
 */
public abstract class CartFetchTask extends AsyncTask {
    /**
     * Written by fetchCart on the background thread and read by onPostExecute after it; it stays
     * null when the request or parsing throws.
     */
    public NitroRedCartData cartData;
    /**
     * Selects the endpoint: 0 posts to red/calculate_cart, any other value posts to
     * zevents/calculate_cart.
     */
    public int cartType;
    /**
     * Must be set before the task runs; fetchCart calls build() on it, so a null builder sends
     * control to the catch block and leaves cartData null.
     */
    public FormBody.Builder bodyBuilder;

    /**
     * Always returns null, as the Void type of the AsyncTask result requires; the useful output is
     * the cartData field.
     */
    public Void fetchCart() {
        String path = cartType == 0 ? "red/calculate_cart?" : "zevents/calculate_cart?";
        // The URL is the base URL, the chosen path, the language query, then "&app_type=" and the
        // configured label, in that order.
        String finalURL = CommonUtils.createBuilderTwoStrings(ApiClient.baseUrl + path + NetworkUtils.getLanguageQuery(), "&app_type=")
                .append(PaymentConfig.getInstance().label).toString();
        InputStream inputStream = null;
        try
        {
            // Sends the POST synchronously, which is allowed only because doInBackground calls
            // this method off the UI thread.
            inputStream = NetworkUtils.getResponseStream(PostWrapper.sendRequest(finalURL, bodyBuilder.build()));
            cartData = GsonParser.parseNitroRedCart(inputStream);
            if (inputStream == null) {
                return null;
            }
        } catch (Exception e)
        {
            // A failed request is only logged; onPostExecute sees a null cartData and re-enables
            // submit instead of showing details.
            e.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception f) { }
            }
            return null;
        }
        try
        {
            // The stream is closed on both the normal and the failing path, and an error while
            // closing is ignored so it cannot change the result.
            inputStream.close();
        } catch (Exception f) { }
        return null;
    }


    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
        // The page controller is reached through the subclass field pageController.
        PaymentPage controller = ((PaymentRequestTask) this).pageController;

        if (controller.active)
        {
            PaymentVerificationView view = controller.view;
            // When the page is active, a view is attached and the page is not yet marked loaded,
            // the dialog is dismissed before the fetch starts.
            if (view != null && !controller.isLoaded)
            {
                ((PaymentPageView) view).dismissDialog();
            }
        }
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // Runs on the AsyncTask worker thread; the null it returns is passed on to onPostExecute
        // on the UI thread.
        return fetchCart();
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute((Void) o);
        NitroRedCartData data = cartData;

        PaymentRequestTask task = (PaymentRequestTask) this;
        PaymentPage controller = task.pageController;
        // Cleared before the check, so a failed fetch leaves it empty, while a success replaces it
        // with the cart currency.
        controller.extraText = "";

        if (controller.active && (data != null)) {
            // everything is good, and refresh UX
            controller.isLoaded = false;
            // Assumes the controller is a GoldPurchasePage, whose state holds the event id sent
            // with the analytics event.
            BasePaymentPresenter purchasePage = (GoldPurchasePage) controller;
            TrackingHelper.trackEvent("EventPurchasePageLoaded");
            AnalyticsTracker.logEventWithExtra("EventPaymentPageLoaded", String.valueOf(((EventPaymentData) purchasePage.state).eventId));
            controller.extraText = data.getCurrency();
            // Discount amount and voucher id are copied only when a voucher exists; otherwise the
            // earlier values stay.
            if (data.getVoucher() != null) {
                controller.alpha = (float) data.getVoucher().getDiscountAmount();
                controller.counter = data.getVoucher().getId();
            }

            ArrayList<RedCartItem> itemList = data.getCartItemList();
            ArrayList<BillInfo> bills = new ArrayList<>();
            // Builds one bill per cart item in list order, copying name, type, display cost and
            // cost; an empty item list gives an empty bill list.
            for (int i = 0; i < itemList.size(); i++)
            {
                BillInfo bill = new BillInfo();
                RedCartItem item = itemList.get(i);
                bill.setItemName(item.getItemName());
                bill.setType(item.getType());
                bill.setDisplayCost(item.getDisplayCost());
                bill.setCost(item.getCost());
                bills.add(bill);
            }

            ((PaymentPageData) controller.state).isNewSelection = data.isEnablePromoForPaymentMethod();
            ((PaymentPageData) controller.state).bills = bills;
            // these terms values are read but not applied here
            boolean disable = data.getTncData() != null && data.getTncData().getDisablePlaceOrder() != null && data.getTncData().getDisablePlaceOrder();
            String purchaseParamKey = data.getTncData() != null ? data.getTncData().getPurchaseParamKey() : "";
            ((PaymentPageData) controller.state).voucher = data.getVoucher();

            if (data.getPaymentMethodsDetails() != null) {
                // Server payment details are applied only when no valid payment method is already
                // chosen, so an existing selection is kept, while the wallet is always refreshed.
                if (!controller.hasValidPaymentMethod())
                {
                    ((PaymentPageData) controller.state).applyDetails(data.getPaymentMethodsDetails());
                }
                ((PaymentPageData) controller.state).zomatoWallet = data.getPaymentMethodsDetails().getZomatoWallet();
            }

            ((PaymentPageData) controller.state).needsReselection = data.shouldHidePromo();
            ((PaymentPageData) controller.state).user = data.getUser();
            ((PaymentPageView) controller.view).setProgressVisible(false);
            ((PaymentPageView) controller.view).setButtonEnabled(false);
            ((PaymentPageView) controller.view).setSubmitEnabled(false);
            // Runs after the three view controls are disabled, so it gets the last word on the pay
            // button state.
            controller.refreshPayButton();
            PaymentPageData state = (PaymentPageData) controller.state;
            ((PaymentPageView) controller.view).showPaymentDetails(
                    state.bills,
                            state.zomatoWallet,
                            controller.getSelectedPaymentMethod(),
                            controller.paymentState.paymentType,
                            state.voucher,
                            state.isLoading,
                            !state.needsReselection,
                            data.getUser(),
                            data.shouldShowVatNumber(),
                            data.getHeading(),
                    data.getTncData() != null
                            ? new GoldPurchaseTncRvData(data.getTncData(), ((PaymentPageData) controller.state).isActive) : null);

            // Code 1 with a non-blank message starts verification using that message; other codes
            // skip it.
            if (data.getCode() == 1 && !Strings.isBlank(data.getMessage())) {
                ((PaymentPageView) controller.view).startVerification("", data.getMessage(), null, null, null);
            }
            // Code 4 clears the stored voucher only after showPaymentDetails has already received
            // it, then shows the message as an error.
            if (data.getCode() == 4 && !Strings.isBlank(data.getMessage())) {
                ((PaymentPageData) controller.state).voucher = null;
                ((PaymentPageView) controller.view).showError2(data.getMessage());
            }
        }
        else
        {
            ((PaymentPageView) controller.view).setSubmitEnabled(true);
        }

        // Reached on both success and failure, so the caller hears once per run that loading
        // ended.
        PaymentCallback callback = controller.paymentCallback;
        if (callback != null)
        {
            callback.onComplete();
        }

    }
}
