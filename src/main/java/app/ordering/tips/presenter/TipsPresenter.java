/*
 * Drives the rider tip payment screen on top of the shared payment presenter. loadFromBundle reads
 * the tab, amount, restaurant id, order status and default flag into the TipsModel state, then
 * requests the tip cart through clearSelectionUi. The cart response fills runnrTip, calculateCart,
 * rider details and payment method details before the view shows the tips and the pay button is
 * refreshed. For payment, addExtraParams adds the tip fields and posts tap events, and
 * submitPayment posts the form and stores the response. onVerificationSuccess then marks non-cash
 * payments successful and posts success events. Both the payable amount and the order total are
 * the tip amount.
 */
package app.ordering.tips.presenter;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.cart.adapter.BasePaymentPresenter;
import app.location.LocationController;
import app.network.call.ApiCallback;
import app.ordering.tips.network.TipsApi2;
import app.payments.common.PaymentHeaders;
import app.resources3.ResourceUtils;
import app.analytics2.OrderUtils;
import app.view.ids.StringRes;

import com.library.zomato.ordering.crystal.network.data.CalculateTipsCartResponse;
import com.library.zomato.ordering.crystal.network.data.TipsMakeOrderResponse;
import com.library.zomato.ordering.data.CalculateCart;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.zomato.library.payments.verification.data.InitModel;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class TipsPresenter extends BasePaymentPresenter<TipsView, TipsModel> {

    public TipsPresenter(TipsView view) {
        super(new TipsModel(), view);
    }

    @Override
    public boolean isPaymentSelected() {
        // Always reports that no payment is selected.
        return false;
    }

    public void loadFromBundle(Bundle bundle) {
        // Missing keys fall back to an empty string, 0.0 or 0, and defaultTipFlag falls back to
        // false.
        state.tabId = bundle.getString("tabId", "");
        state.setTipAmount(bundle.getDouble("tipamount", 0.0));
        state.resId = bundle.getInt("res_id", 0);
        state.orderStatus = bundle.getString("order_status", "");
        state.defaultTipFlag = bundle.getBoolean("defaultTipFlag");
        view.setProgressVisible(true);
        // This starts the cart request, so it must run after the bundle values are read; otherwise
        // the request sends an empty tab id and a 0.0 amount.
        clearSelectionUi();
    }

    @Override
    public String getCallerSource() {
        // Empty until a make-order response is stored; the same value is passed on for UPI results
        // in onActivityResult.
        return state != null && state.makeOrderResponse != null ? state.makeOrderResponse.getTrackId() : "";
    }

    @Override
    public double getPayableAmount() {
        return state.tipAmount;
    }

    @Override
    public String getPayableAmountLabel() {
        // Needs runnrTip, which is set only once the tip cart response arrives; before then this
        // throws.
        return OrderUtils.formatPrice(state.getCurrencySymbol(), state.tipAmount, state.runnrTip.getCurrency().getAffixBoolean());
    }

    @Override
    public double getOrderTotal() {
        return state.tipAmount;
    }

    @Override
    public void showErrorMessage(String orderId) {
        // The retry prompt appears only while the presenter is active, and awaitingRetry is set before
        // it is shown.
        if (active) {
            awaitingRetry = true;
            String message = ResourceUtils.getString(StringRes.order_payment_failed);
            if (active) {
                view.setProgressVisible(false);
                // The prompt shows the order id together with a retry label and a label for
                // choosing a different payment method.
                view.showRedirect(message, orderId, ResourceUtils.getString(StringRes.retry_generic), ResourceUtils.getString(StringRes.order_retry_different_payment_method));
            }
        }
    }

    @Override
    public String getCustomPlaceOrderText() {
        if (state == null) {
            throw new NullPointerException();
        }
        return "Tip the rider";
    }

    @Override
    public String getPaymentSource() {
        return "buy_tips_page";
    }

    @Override
    public boolean isPendingResponse(MakeOnlineOrderResponse it) {
        // Every make-order response counts as pending, whatever it holds.
        return true;
    }

    @Override
    public void onVerificationSuccess(String orderId, String paymentMethod) {
        // Unless the stored response, its tab and the tab's payment method are all present,
        // nothing happens, including no events.
        if (state != null && state.makeOrderResponse != null && state.makeOrderResponse.getTab() != null && state.makeOrderResponse.getTab().getPaymentMethod() != null) {
            String payment = state.makeOrderResponse.getTab().getPaymentMethod();
            // Case-insensitive, so "CASH" is also left unmarked, while any other method is flagged
            // successful.
            if (!"cash".equalsIgnoreCase(payment)) {
                state.makeOrderResponse.setWasPaymentSuccessful(true);
            }

            if (active) {
                // The view is notified only while active, but both events below are posted either
                // way.
                view.onOrderPlaced(state.makeOrderResponse);
            }

            AnalyticsEvent.EventBuilder trackEvent;
            int resId = state.resId;
            String tabId = state.tabId;
            String amount = state.getFormattedTipAmount();
            String actionType = "crystal";
            String status = state.makeOrderResponse.getStatus();

            trackEvent = AnalyticsEvent.newBuilder();
            trackEvent.eventName = "O2RunnrTipPaidSuccess";
            trackEvent.variable1 = String.valueOf(resId);
            trackEvent.variable2 = tabId;
            trackEvent.variable3 = amount;
            trackEvent.variable4 = actionType;
            trackEvent.variable5 = status;
            trackEvent.variable6 = payment;
            JumboFacade.postEvent(trackEvent.build(), "");

            Integer resId1 = state.resId;
            String amount1 = state.getFormattedTipAmount();
            // List.toString renders the offered amounts, for example [10, 20, 30].
            String tips = state.getTipAmounts().toString();
            String defaultTipAmount = Double.toString(state.getDefaultTipAmount());
            String tabId1 = state.tabId;
            String orderStatus = state.orderStatus;
            // A status of "delivered" in any letter case gives PostDelivery; any other status,
            // including empty or null, gives PreDelivery.
            String type = StringsKt.equals(orderStatus, "DELIVERED", false) ? "PostDelivery" : "PreDelivery";
            trackEvent = AnalyticsEvent.newBuilder();
            trackEvent.eventName = "O2TipPaymentSuccess";
            trackEvent.variable1 = String.valueOf(resId1);
            trackEvent.variable2 = type;
            trackEvent.variable3 = amount1 == null ? "" : amount1;
            trackEvent.variable4 = tips == null ? "" : tips;
            trackEvent.variable5 = defaultTipAmount == null ? "" : defaultTipAmount;
            trackEvent.variable6 = tabId1;
            trackEvent.setVariable(7, orderStatus);
            // Unlike the tap event in addExtraParams, slot 8 here holds the tab's payment method
            // rather than state.paymentType.
            trackEvent.setVariable(8, payment == null ? "" : payment);
            JumboFacade.postEvent(trackEvent.build(), "");

        }
    }

    @Override
    public void clearSelectionUi() {

        HashMap extras = new HashMap<String, String>(1);
        view.setButtonEnabled(true);
        extras.put("tab_id", state.tabId);
        // String.valueOf on the double sends, for example, "0.0" when the bundle had no amount.
        extras.put("tip_amount", String.valueOf(state.tipAmount));
        extras.put("default_tip_flag", String.valueOf(state.defaultTipFlag));

        // The request is enqueued, so state is filled later on the callback, not when this method
        // returns.
        TipsApi2.Companion.createApi().calculateTips(OrderUtils.buildFormBody(extras).build(), PaymentHeaders.getHeaders()).enqueue(new ApiCallback<CalculateTipsCartResponse>() {
            @Override
            public void onFailureImpl(Call<CalculateTipsCartResponse> call, Throwable t) {
                // A failure shows a generic message and tells the view that loading failed.
                view.showMessage("Something went wrong");
                view.onTipsLoadFailed();
            }

            @Override
            public void onResponseImpl(Call<CalculateTipsCartResponse> call, Response<CalculateTipsCartResponse> response) {

                view.setProgressVisible(false);
                view.setButtonEnabled(false);
                CalculateCart cartResponse = response.body().getTipsCartResponse();

                // A response without runnrTip is handled as a failure through the callback's
                // onFailure, with a "Tips was null" throwable.
                if (cartResponse.getRunnrTip() != null) {
                    // This replaces any amount from the bundle with the server's default. It is
                    // done before the view and pay button are updated, because
                    // getPayableAmountLabel and getFormattedTipAmount read tipAmount and runnrTip.
                    state.setTipAmount((double) cartResponse.getRunnrTip().getDefaultTipAmount());
                    state.runnrTip = cartResponse.getRunnrTip();
                    state.calculateCart = cartResponse;
                    state.riderDetails = cartResponse.getRiderDetails();
                    if (cartResponse.getPaymentMethodsDetails() != null) {
                        // Payment method details are applied only when the response carries them.
                        state.applyDetails(cartResponse.getPaymentMethodsDetails());
                    }

                    view.onTipsLoaded(state, getSelectedPaymentMethod(), paymentState.paymentType);

                    refreshPayButton();

                    String tabIdVar = state.tabId;
                    AnalyticsEvent.EventBuilder trackEvent = AnalyticsEvent.newBuilder();
                    trackEvent.eventName = "O2CrystalRunnrTipDataFetched";
                    trackEvent.variable1 = String.valueOf(tabIdVar);
                    JumboFacade.postEvent(trackEvent.build(), "");
                } else {
                    onFailure(call, new Throwable("Tips was null"));
                }
            }
        });
    }

    @Override
    public void addExtraParams(HashMap<String, String> params) {
        if (state == null) {
            throw new NullPointerException();
        }
        params.put("service_type", "DELIVERY");
        params.put("tab_id", state.tabId);
        params.put("default_tip_flag", String.valueOf(state.defaultTipFlag));
        // The amount is rounded to two decimals with Locale.US, so the decimal point is a dot
        // whatever the device locale, then parsed back. For example, 25.456 becomes "25.46" and is
        // sent as "25.46", while 20 becomes "20.00" and is sent as "20.0".
        params.put("tip_amount", String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", state.tipAmount))));

        String amount;

        Integer resId = state.resId;
        String amount1 = state.getFormattedTipAmount();
        String tips = state.getTipAmounts().toString();
        String defaultTipAmount = Double.toString(state.getDefaultTipAmount());
        String tabId1 = state.tabId;
        String paymentType = state.paymentType;
        String orderStatus = state.orderStatus;
        String type = StringsKt.equals(orderStatus, "DELIVERED", false) ? "PostDelivery" : "PreDelivery";
        AnalyticsEvent.EventBuilder trackEvent = AnalyticsEvent.newBuilder();
        // Carries the same fields as O2TipPaymentSuccess, except that slot 8 holds
        // state.paymentType.
        trackEvent.eventName = "O2TipPayTapped";
        trackEvent.variable1 = String.valueOf(resId);
        trackEvent.variable2 = type;
        amount = amount1 == null ? "" : amount1;
        trackEvent.variable3 = amount;
        amount1 = tips == null ? "" : tips;
        trackEvent.variable4 = amount1;
        amount1 = defaultTipAmount == null ? "" : defaultTipAmount;
        trackEvent.variable5 = amount1;
        trackEvent.variable6 = tabId1;
        trackEvent.setVariable(7, orderStatus);
        trackEvent.setVariable(8, paymentType == null ? "" : paymentType);
        JumboFacade.postEvent(trackEvent.build(), "");


        TipsModel tipsModel = state;
        String tipTabId = tipsModel.tabId;
        // The int cast truncates, so a tip of 25.75 is reported as 25.
        int tipAmount = (int) tipsModel.tipAmount;
        String paymentType2 = tipsModel.paymentType;
        AnalyticsEvent.EventBuilder trackEventTips = AnalyticsEvent.newBuilder();
        trackEventTips.eventName = "O2CrystalRunnrTipCheckoutButtonClicked";
        trackEventTips.variable1 = String.valueOf(tipTabId);
        trackEventTips.variable2 = String.valueOf(tipAmount);
        trackEventTips.variable3 = paymentType2;
        JumboFacade.postEvent(trackEventTips.build(), "");
    }

    @Override
    public void submitPayment(HashMap<String, String> params) {
        // Progress is shown here and hidden in both callbacks.
        view.setProgressVisible(true);
        TipsApi2.Companion.createApi().makeTipPayment(OrderUtils.buildFormBody(params).build()).enqueue(new ApiCallback<TipsMakeOrderResponse>() {
            @Override
            public void onFailureImpl(Call<TipsMakeOrderResponse> call, Throwable t) {
                // On failure the stored response is cleared, progress is hidden and a message is shown.
                state.makeOrderResponse = null;
                view.setProgressVisible(false);
                view.showMessage("Something went wrong");
            }

            @Override
            public void onResponseImpl(Call<TipsMakeOrderResponse> call, Response<TipsMakeOrderResponse> response) {
                view.setProgressVisible(false);
                // The response is stored before handleOrderResponse runs, so getCallerSource and
                // onVerificationSuccess can read it from that point on.
                state.makeOrderResponse = response.body();
                handleOrderResponse(response.body());
            }

        });
    }

    @Override
    public InitModel buildInitModel(String id, String type) {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 1709 with an OK result and extras, a result carrying
        // "generic_payment_method" is refused with a message, and any other result goes to the
        // base handler. In both cases the change event is posted and the pay button is refreshed.
        if (requestCode == 1709 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            if (data.getExtras().containsKey("generic_payment_method")) {
                view.showMessage("Cannot use cash");
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }

            String tabID = state.tabId;
            int tipAmount = (int) state.tipAmount;
            String paymentType = state.paymentType;
            AnalyticsEvent.EventBuilder trackEvent = AnalyticsEvent.newBuilder();
            trackEvent.eventName = "O2CrystalRunnrTipPaymentMethodChanged";
            trackEvent.variable1 = String.valueOf(tabID);
            trackEvent.variable2 = String.valueOf(tipAmount);
            trackEvent.variable3 = paymentType;
            JumboFacade.postEvent(trackEvent.build(), "");

            refreshPayButton();
        } else if (requestCode == 7997) {
            handleUpiResult(data, getCallerSource());
        } else if (requestCode == 7998) {
            handleVerificationResult(data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getPaymentType() {
        // This is the same code that onActivityResult handles as a verification result.
        return 7998;
    }

    @Override
    public Bundle buildExtras() {

        Bundle bundle = new Bundle();
        if (state == null) {
            throw new NullPointerException();
        }
        // The city id is the only extra.
        bundle.putInt("city_id", LocationController.Companion.getCityId());

        return bundle;
    }

    @Override
    public String getPaymentSummaryText() {
        String summary;
        // With a zero amount the view is told to close and the text asks the user to pick a tip;
        // any other amount calls onRetryRequested first.
        if (getPayableAmount() == 0.0) {
            view.onCloseClicked();
            return ResourceUtils.getString(StringRes.order_select_tip_amount);
        } else {
            view.onRetryRequested();

            boolean showAmount = getPayableAmount() > 0.0;
            String amount = getPayableAmountLabel();

            String title = getCustomPlaceOrderText();

            // With a positive amount the text is the title followed by the amount label in
            // parentheses. With a negative amount it is the title alone.
            if (showAmount) {
                if (TextUtils.isEmpty(title)) {
                    summary = String.format(ResourceUtils.getString(StringRes.proceed_to_pay), amount);
                } else {
                    summary = title + " (" + amount + ")";
                }
            } else if (TextUtils.isEmpty(title)) {
                summary = ResourceUtils.getString(StringRes.place_order);
            } else {
                summary = title;
            }
        }
        return summary;
    }


    @Override
    public String getCustomCtaText() {
        if (state == null) {
            throw new NullPointerException();
        }
        // The custom CTA text is always empty, provided state is set.
        return "";
    }


    @Override
    public String getAmountString() {
        return state.getFormattedTipAmount();
    }

    /**
     * The sheet shows the tips again: the pay button is re-bound for the current tip.
     */
    public void allowProceed() {
        // Recomputes the pay button from the current tip amount and payment selection.
        refreshPayButton();
    }

}
