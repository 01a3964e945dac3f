package app.feedback;

import com.application.zomato.R;
import com.application.zomato.feedback.FeedbackPage;
import com.zomato.commons.logging.ZCrashLogger;

import app.network.call.ApiCallback;
import app.resources3.ResourceUtils;
import app.review.tags.FeedbackResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the feedback request result: status 1 closes the page with a thank-you, anything else
 * offers a retry.
 */
public class FeedbackResponseCallback extends ApiCallback<FeedbackResponse> {

    public final FeedbackPage feedbackPage;

    public FeedbackResponseCallback(FeedbackPage feedbackPage) {
        this.feedbackPage = feedbackPage;
    }

    @Override
    public void onResponseImpl(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
        // A failed HTTP result and a successful one with a status other than 1 both lead to retry.
        if (response.isSuccessful()) {
            if (response.body().data.status == 1) {
                FeedbackPage.showMessage(feedbackPage, ResourceUtils.getString(R.string.thank_you_for_feedback));
                feedbackPage.goBack(null);
            } else {
                FeedbackPage.retry(feedbackPage);
            }
        } else {
            FeedbackPage.retry(feedbackPage);
        }
    }

    @Override
    public void onFailureImpl(Call<FeedbackResponse> call, Throwable t) {
        // Retry is shown before the throwable is logged.
        FeedbackPage.retry(feedbackPage);
        ZCrashLogger.e(t);
    }
}
