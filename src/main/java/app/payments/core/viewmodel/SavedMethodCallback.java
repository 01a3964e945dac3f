/*
 * Handles the reply to a saved-method request. Failures and non-success statuses reach the
 * ResultCallback's onError, while status "success" reports the server message and then makes the
 * presenter reload its payment methods.
 */
package app.payments.core.viewmodel;

import payments.zomato.paymentkit.models.GSONGenericResponseObject;

import app.network.call.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public class SavedMethodCallback extends ApiCallback<GSONGenericResponseObject.GsonGenericResponseContainer> {

    public final PaymentMethodsPresenter presenter;
    public final PaymentMethodsPresenter.ResultCallback
            callback;

    public SavedMethodCallback(PaymentMethodsPresenter presenter,
                               PaymentMethodsPresenter.ResultCallback callback) {
        super();
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onFailureImpl(Call<GSONGenericResponseObject.GsonGenericResponseContainer> call,
                              Throwable t) {

        this.callback.onError(null);
    }

    @Override
    public void onResponseImpl(
            Call<GSONGenericResponseObject.GsonGenericResponseContainer> call,
            Response<GSONGenericResponseObject.GsonGenericResponseContainer> response) {

        // Transport failure, non-2xx, an empty body or a missing container all report
        // onError(null); only a non-success status carries the server message.
        if (response.isSuccessful() && (response.body() != null)) {
            GSONGenericResponseObject saveResponseContainer =
                    response.body().getResponseContainer();

            if (saveResponseContainer == null) {
                callback.onError(null);
                return;
            }

            if ("success".equals(saveResponseContainer.getStatus())) {
                callback.onSuccess(saveResponseContainer.getMessage());

                // Runs after onSuccess, so the caller hears of success before the list is
                // reloaded.
                this.presenter.refresh();
            } else {
                callback.onError(saveResponseContainer.getMessage());
            }
        } else {
            callback.onError(null);
        }
    }
}
