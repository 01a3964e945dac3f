/*
 * Turns a generic status reply into exactly one call on a PaymentMethodsPresenter.ResultCallback,
 * and refreshes the presenter after a success.
 */
package app.payments.core.viewmodel;

import payments.zomato.paymentkit.models.GSONGenericResponseObject;

import app.network.call.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Generic callback to handle GsonGenericResponseContainer response
 */
public class ResponseContainerCallback extends ApiCallback<GSONGenericResponseObject.GsonGenericResponseContainer> {

    public final PaymentMethodsPresenter.ResultCallback listener;
    public final PaymentMethodsPresenter fragment;

    public ResponseContainerCallback(PaymentMethodsPresenter layout, PaymentMethodsPresenter.ResultCallback resultCallback) {
        this.fragment = layout;
        this.listener = resultCallback;
    }

    @Override
    public void onResponseImpl(Call<GSONGenericResponseObject.GsonGenericResponseContainer> call,
                               Response<GSONGenericResponseObject.GsonGenericResponseContainer> response) {
        if (response.isSuccessful() && response.body() != null) {
            // A successful HTTP reply may still carry no inner container, and that case is
            // reported as onError(null).
            GSONGenericResponseObject responseContainer = response.body().getResponseContainer();
            if (responseContainer == null) {
                listener.onError(null);
                return;
            }
            // Only the exact status "success" counts. The literal comes first, so a null status
            // falls through to the error branch. The listener hears of the success before
            // refresh() reloads the presenter.
            if ("success".equals(responseContainer.getStatus())) {
                listener.onSuccess(responseContainer.getMessage());
                fragment.refresh();
                return;
            }

            // Any other status passes the server's message to onError, and that message may itself
            // be null.
            listener.onError(responseContainer.getMessage());
            return;
        }
        listener.onError(null);
    }

    @Override
    public void onFailureImpl(Call<GSONGenericResponseObject.GsonGenericResponseContainer> call, Throwable t) {
        // A network failure gives onError(null), the same as an HTTP error, so listeners can't
        // tell the two apart.
        listener.onError(null);
    }
}
