/*
 * Turns the result of the hygiene rating request into calls on the presenter's listener. A valid
 * response stores the rating data on the presenter and then calls onError, which the page fragment
 * uses to build its rows; a failure calls onComplete. Each notice is skipped when the listener is
 * null.
 */
package app.hygiene.adapter;

import com.library.zomato.ordering.hygiene.data.HygieneRatingResponse;

import app.network.call.ApiCallback;
import app.lib.ui.kit.common.request.BaseRequest;

import retrofit2.Call;
import retrofit2.Response;

public class HygieneRatingCallback extends ApiCallback<HygieneRatingResponse> {

    public final HygieneRatingPresenter owner;

    public HygieneRatingCallback(HygieneRatingPresenter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFailureImpl(Call<HygieneRatingResponse> call, Throwable t) {
        BaseRequest.Listener listener = owner.listener;
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onResponseImpl(Call<HygieneRatingResponse> call, Response<HygieneRatingResponse> response) {
        HygieneRatingResponse responseBody;

        // A non-2xx status or an empty body is handed to onFailure with a generic message, like a
        // network failure.
        if (!response.isSuccessful() || (responseBody = response.body()) == null) {
            onFailure(call, new Throwable("Invalid API response"));
            return;
        }

        // Assigned before the null check, so a response without hygiene data also clears data left
        // by an earlier fetch.
        owner.hygieneData = responseBody.getHygieneData();
        if (owner.hygieneData == null) {
            onFailure(call, new Throwable("Invalid API response"));
            return;
        }

        BaseRequest.Listener listener = owner.listener;
        if (listener != null) {
            listener.onError();
        }
    }
}
