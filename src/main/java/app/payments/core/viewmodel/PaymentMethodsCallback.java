/*
 * Handles the reply to a payment methods load and writes the result straight into the public
 * fields of a PaymentMethodsPresenter. A successful reply with a body is stored as the presenter's
 * pageModel, and the listener's onError() is called. Any earlier wallet task is then cancelled, a
 * fresh WalletsCallback is started, and a load analytics event is posted. An unsuccessful reply or
 * an empty body does nothing, while a network failure calls the listener's onComplete().
 */
package app.payments.core.viewmodel;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.callback3.AnalyticsJsonHelper;
import app.network.call.ApiCallback;
import app.payments.common.PaymentConfig;
import app.payments.bank.model.PaymentMethodsEnvelope;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Stores the loaded payment methods, reloads the wallets and logs the load event
 */
public class PaymentMethodsCallback extends ApiCallback<PaymentMethodsEnvelope> {

    public final PaymentMethodsPresenter fragment;

    public PaymentMethodsCallback(PaymentMethodsPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponseImpl(Call<PaymentMethodsEnvelope> call, Response<PaymentMethodsEnvelope> response) {
        if (response.isSuccessful() && response.body() != null) {
            fragment.pageModel = response.body();
            fragment.listener.onError();
            // Cancelling the old task before replacing it leaves the presenter holding only the
            // newest wallet load.
            if (fragment.walletsTask != null) {
                fragment.walletsTask.cancel(true);
            }
            fragment.walletsTask = new WalletsCallback(fragment);
            fragment.walletsTask.start(PaymentConfig.getInstance().selectedCountryId, "");

            AnalyticsEvent.Builder analyticsEvent;
            // isLoading picks the event. When it is true, O2AddPaymentMethodsLoaded is logged with
            // the subtotal and source. When it is false, O2SavedPaymentMethodsLoaded is logged
            // with resId, source, subtotal and the page model as JSON.
            if (fragment.isLoading) {
                // String.valueOf on a double gives text such as "250.0" for a subtotal of 250.
                String subTotal = String.valueOf(fragment.subTotalAmount);
                String source = fragment.source;

                analyticsEvent = AnalyticsEvent.newBuilder();
                analyticsEvent.eventName = "O2AddPaymentMethodsLoaded";
                analyticsEvent.variable1 = subTotal;
                analyticsEvent.url = source;

            } else {
                String resId = String.valueOf(fragment.resId);
                String source = fragment.source;
                String subTotal = String.valueOf(fragment.subTotalAmount);

                String response_json = "";
                if (fragment.pageModel != null)
                    response_json = AnalyticsJsonHelper.getResponseDataAnalyticsJson(fragment.pageModel);

                analyticsEvent = AnalyticsEvent.newBuilder();
                analyticsEvent.eventName = "O2SavedPaymentMethodsLoaded";
                analyticsEvent.variable1 = resId;
                analyticsEvent.variable2 = source;
                analyticsEvent.variable3 = subTotal;
                analyticsEvent.variable4 = response_json;

            }

            JumboFacade.postEvent(analyticsEvent.build(), "");


        }
    }

    @Override
    public void onFailureImpl(Call<PaymentMethodsEnvelope> call, Throwable t) {
        fragment.listener.onComplete();
    }
}
