/*
 * Handles a tap on the feedback submit control. It first shows the page's loading overlay. It then
 * either sends the typed text through FeedbackApi with the stored access token and the page's
 * feedback type, handing the reply to FeedbackResponseCallback, or stops without sending. With no
 * network it calls handleLoadError and sends nothing.
 */
package app.feedback;

import android.text.TextUtils;
import android.view.View;

import com.application.zomato.feedback.FeedbackPage;

import app.callbacks3.FeedbackApi;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.SharedPrefs;

public class FeedbackSubmitListener implements View.OnClickListener {

    public final FeedbackPage feedbackPage;

    public FeedbackSubmitListener(FeedbackPage feedbackPage) {
        this.feedbackPage = feedbackPage;
    }

    @Override
    public void onClick(View v) {
        // The overlay is shown and set to loading before any check, so each branch below starts
        // from that visible, loading state.
        feedbackPage.overlayHolder.rootView.setVisibility(View.VISIBLE);
        feedbackPage.overlayHolder.setLoading(true);
        if (NetworkUtils.isNetworkAvailableIn(feedbackPage.activityContext)) {
            // Text that is empty or only whitespace sends nothing, and the overlay is hidden
            // again.
            if (!feedbackPage.binding.inputField.getInputText().toString().equals("") && feedbackPage.binding.inputField.getInputText().toString().trim().length() > 0) {
                String feedbackText = feedbackPage.binding.inputField.getInputText().toString();
                // A null or empty feedback type is passed as null, so both cases reach the request
                // the same way.
                String feedbackType = TextUtils.isEmpty(feedbackPage.feedbackType) ? null : feedbackPage.feedbackType;
                ApiClients.create(FeedbackApi.class)
                        .sendFeedback(feedbackText, SharedPrefs.getString("access_token", ""), feedbackType)
                        .enqueue(new FeedbackResponseCallback(feedbackPage));
            } else {
                feedbackPage.overlayHolder.setLoading(false);
                feedbackPage.overlayHolder.rootView.setVisibility(View.GONE);
            }
        } else {
            feedbackPage.handleLoadError();
        }
    }
}
