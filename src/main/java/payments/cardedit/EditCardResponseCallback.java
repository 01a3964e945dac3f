/*
 * Turns the edit-card API result into screen updates. Transport failures and any response without
 * a successful body and container report "Network Error". A container status of "success" shows
 * the server message, stops loading and closes the screen; "failed" shows the server message as an
 * error, and any other status shows a generic error text.
 */
package payments.cardedit;

import android.content.res.Resources;

import retrofit2.Call;
import retrofit2.Response;

import app.api.model.ApiCallback;
import app.payments.databinding2.StringIds;

import payments.zomato.paymentkit.cards.request.GenericResponseContainer;

public class EditCardResponseCallback extends ApiCallback<GenericResponseContainer> {

    public final EditCardTarget presenter;
    public final Resources resources;

    /**
     * Each handler casts presenter to EditCardPresenter, so it must be one or a ClassCastException
     * follows.
     */
    public EditCardResponseCallback(EditCardModel model, EditCardTarget presenter, Resources resources) {
        this.presenter = presenter;
        this.resources = resources;
    }

    @Override
    public void handleFailure(Call<GenericResponseContainer> call, Throwable t) {
        ((EditCardPresenter) presenter).showError("Network Error");
    }

    @Override
    public void handleResponse(Call<GenericResponseContainer> call, Response<GenericResponseContainer> response) {
        // Every condition must hold to read the status; otherwise control falls through to
        // "Network Error".
        if (response != null && response.body() != null && response.isSuccessful() && response.body().getResponseContainer() != null) {
            String responseStatus = response.body().getResponseContainer().getStatus();
            String message = response.body().getResponseContainer().getMessage();
            // Status is compared ignoring case, so "SUCCESS" also succeeds; a null message on
            // "failed" becomes the try-again text inside showError.
            if ("success".equalsIgnoreCase(responseStatus)) {
                EditCardView view = ((EditCardPresenter) presenter).model.viewRef.get();
                if (view != null) {
                    view.showMessage(message);
                    view.setLoading(false);
                    // Dismissing last lets the message and loading state be set while the screen
                    // still exists.
                    view.dismiss();
                }
            } else if ("failed".equalsIgnoreCase(responseStatus)) {
                ((EditCardPresenter) presenter).showError(message);
            } else {
                ((EditCardPresenter) presenter).showError(resources.getString(StringIds.payments_generic_error_message));
            }
            return;
        }

        ((EditCardPresenter) presenter).showError("Network Error");
    }
}
