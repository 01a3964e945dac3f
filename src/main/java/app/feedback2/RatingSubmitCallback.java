/*
 * Handles the feedback submit response and tells the host whether it succeeded. Only a successful
 * HTTP response whose result status equals "success" counts. Anything else goes through onFailure,
 * which reports false. Both paths do nothing once onDestroy has cleared the listener or the host.
 */
package app.feedback2;

import android.text.TextUtils;

import com.application.zomato.R;
import com.application.zomato.red.nitro.goldRating.GoldRatingActivity;

import app.feedback.api.FeedbackResult;
import app.network.call.ApiCallback;
import app.resources3.ResourceUtils;

import retrofit2.Call;
import retrofit2.Response;

public class RatingSubmitCallback extends ApiCallback<FeedbackResult.FeedbackResponse> {

    public final FeedbackPresenter presenter;

    public RatingSubmitCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailureImpl(Call<FeedbackResult.FeedbackResponse> call, Throwable t) {
        if (presenter.listener12 != null) {
            // The host is assumed to be a GoldRatingActivity when it is not null.
            FeedbackViewModel.Host view = ((FeedbackViewModel.PresenterListener) presenter.listener12).getViewModel().host;
            if (view != null) {
                ((GoldRatingActivity)view).showFeedbackResult(false);
            }
        }
    }

    @Override
    public void onResponseImpl(Call<FeedbackResult.FeedbackResponse> call, Response<FeedbackResult.FeedbackResponse> response) {
        // The status check uses "success".equals, so a null status counts as failure instead of
        // throwing.
        if (response.isSuccessful() && response.body() != null &&
            response.body().result != null && "success".equals(response.body().result.status)) {
            if (presenter.listener12 != null) {
                String message = response.body().result.message;
                String toastMessage = response.body().result.detail;
                FeedbackViewModel model = ((FeedbackViewModel.PresenterListener) presenter.listener12).getViewModel();
                if (model.host != null) {
                    if (TextUtils.isEmpty(message)) {
                        message = ResourceUtils.getString2(R.string.app_thanks_for_feedback);
                    }
                    ((GoldRatingActivity) model.host).showFeedbackResult(true);
                }
            }
        } else {
            // Non-success responses are sent down the failure path with a fresh Throwable.
            onFailure(call, new Throwable());
        }
    }
}
