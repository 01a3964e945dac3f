/*
 * Loads the feedback configuration from the launch extras and requests the page details, which
 * FeedbackDetailsCallback turns into view models. It also holds the state shared by the feedback
 * classes: the loaded details and config, and the reason ids and texts the user has checked. The
 * view model is reached only through listener12, which every callback checks for null because
 * teardown clears it. Without a config in the extras, fetchDetails shows the error state and sends
 * no request.
 */
package app.feedback2;

import android.os.Bundle;

import com.application.zomato.red.nitro.goldRating.GoldFeedbackConfig;
import com.application.zomato.red.unrated.GoldFeedbackDetails;

import app.feedback.api.GoldFeedbackApi;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.lib.ui.kit.common.request.BaseRequest;

import java.util.ArrayList;
import java.util.Map;

public class FeedbackPresenter extends BaseRequest {

    /**
     * Created once per presenter, so retries reuse the same service.
     */
    public GoldFeedbackApi apiService = (ApiClients.create(GoldFeedbackApi.class));
    public FeedbackListener listener12;
    public GoldFeedbackDetails feedbackDetails;
    public GoldFeedbackConfig feedbackConfig;
    /**
     * Kept free of duplicates by ReasonCheckListener; SubmitClickListener joins it into the
     * comma-separated reason field.
     */
    public ArrayList<Integer> selectedReasonIds;
    public ArrayList<String> selectedReasonTexts;

    public FeedbackPresenter(Bundle extras, FeedbackListener listener) {
        this.extras = extras;
        this.listener12 = listener;
        this.selectedReasonIds = new ArrayList<>();
        this.selectedReasonTexts = new ArrayList<>();
    }

    public final void showError() {
        if (listener12 != null) {
            FeedbackViewModel model = ((FeedbackViewModel.PresenterListener) listener12).getViewModel();
            model.setLoading(false);
            // Besides the error flag, sets state to 1; this happens only on the config-missing
            // path, not in the network failure callback.
            model.state = 1;
            model.notifyPropertyChanged(417);
            model.setError(true);
        }
    }

    public void fetchDetails() {
        if (extras == null) {
            showError();
            return;
        }
        // The config must be stored under "feedback_config" as a Serializable; its keys, id and
        // paths drive both the details request and the later submit.
        feedbackConfig = (GoldFeedbackConfig) extras.getSerializable("feedback_config");
        if (feedbackConfig == null) {
            showError();
            return;
        }

        int feedbackId = feedbackConfig.getFeedbackId();

        if (listener12 != null) {
            FeedbackViewModel model = ((FeedbackViewModel.PresenterListener) listener12).getViewModel();
            model.setError(false);
            model.setLoading(true);
        }
        // The request fields are the language parameters plus one entry mapping the config's
        // feedback field key to the feedback id.
        Map<String, String> fields = NetworkUtils.getLanguageParams();
        fields.put(feedbackConfig.getFeedbackFieldKey(), String.valueOf(feedbackId));

        // Asynchronous, so this returns at once; the loading flag set above stays on until the
        // callback clears it.
        apiService.getPageDetails(feedbackConfig.getGetPageDetailsPath(), fields)
                .enqueue(new FeedbackDetailsCallback(this));
    }


    public interface FeedbackListener extends BaseRequest.Listener {

    }

}
