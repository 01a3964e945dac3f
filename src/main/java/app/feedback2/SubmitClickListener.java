/*
 * Sends the user's feedback when submit is clicked. It reads the rating, the free text and the
 * selected reason ids, marks the view model as submitted, and posts a field map whose keys come
 * from the loaded config. RatingSubmitCallback handles the reply. It is attached only after a
 * successful details load, which guarantees feedbackConfig and ratingItem are set.
 */
package app.feedback2;

import android.view.View;

import app.checkbox.CheckboxGroupViewModel;
import app.network.util.NetworkUtils;
import app.rating2.RatingReviewViewModel;
import app.resources3.ListUtils;

import java.util.HashMap;

public class SubmitClickListener implements View.OnClickListener {

    public final FeedbackViewModel viewModel;

    public SubmitClickListener(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        FeedbackPresenter presenter = viewModel.presenter;
        RatingReviewViewModel ratingModel = viewModel.ratingItem;

        final int selectedRating = ratingModel.rating;

        CheckboxGroupViewModel checkboxGroup = ratingModel.checkboxGroup;
        // Stays "" when the rating item has no checkbox group.
        String feedbackText = "";
        if (checkboxGroup != null) {
            feedbackText = checkboxGroup.getTextOrEmpty();
        }

        if (presenter.listener12 != null) {
            FeedbackViewModel model = ((FeedbackViewModel.PresenterListener) presenter.listener12).getViewModel();
            model.submitted = true;
            model.notifyPropertyChanged(675);
        }

        // Joins the selected ids with commas and no spaces: ids [3, 7] give "3,7", one id gives
        // "3", and none gives "".
        StringBuilder reasonStr = new StringBuilder();
        if (!ListUtils.isNullOrEmpty(presenter.selectedReasonIds)) {
            int i = 0;
            for (int reasonId : presenter.selectedReasonIds) {
                if (i != 0) {
                    reasonStr.append(",");
                    reasonStr.append(reasonId);
                } else {
                    reasonStr.append(reasonId);
                }
                i++;
            }
        }

        HashMap<String, String> fields = new HashMap<>();
        fields.put(presenter.feedbackConfig.getFeedbackFieldKey(), String.valueOf(presenter.feedbackConfig.getFeedbackId()));

        // The rating is sent only when the config asks for it, while the reasons and the message
        // are always sent, possibly empty.
        if (presenter.feedbackConfig.getShouldPostRating()) {
            fields.put(presenter.feedbackConfig.getRatingFieldKey(), String.valueOf(selectedRating));
        }
        fields.put(presenter.feedbackConfig.getReasonFieldKey(), reasonStr.toString());
        fields.put(presenter.feedbackConfig.getMessageFieldKey(), feedbackText);

        // The language parameters go as a separate argument from the form fields.
        presenter.apiService
            .postFeedback(presenter.feedbackConfig.getPostFeedbackPath(), fields, NetworkUtils.getLanguageParams())
            .enqueue(new RatingSubmitCallback(presenter));
    }
}
