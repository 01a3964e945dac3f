/*
 * Retrofit callback for a tip status request that reports to the presenter's view. It hides
 * progress and clears the loading state on both success and failure. On success it also passes the
 * response body to onTipStatusLoaded.
 */
package app.ordering.tips.presenter;

import com.library.zomato.ordering.crystal.network.data.TipStatusResponse;

import app.network.call.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public class TipStatusCallback extends ApiCallback<TipStatusResponse> {

    public final TipsPresenter presenter;

    public TipStatusCallback(TipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponseImpl(Call<TipStatusResponse> call, Response<TipStatusResponse> response) {
        presenter.view.setProgressVisible(false);
        TipStatusResponse res = response.body();

        // The body is passed on without a null check, so the view receives whatever body()
        // returns.
        presenter.view.onTipStatusLoaded(res);
        presenter.view.setLoading(false);
    }

    @Override
    public void onFailureImpl(Call<TipStatusResponse> call, Throwable t) {
        // Failures show no message; they only stop the progress and loading indicators.
        presenter.view.setProgressVisible(false);
        presenter.view.setLoading(false);
    }
}
