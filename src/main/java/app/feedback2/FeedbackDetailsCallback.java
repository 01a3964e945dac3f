/*
 * Handles the response to the feedback page-details request. On success it stores the details on
 * the presenter and, if the view model is still attached, builds the rating item, its reason
 * checkbox group and the submit listener. Any response missing a successful status, a body or the
 * inner response is sent to onFailure. The view model's presenter is the same presenter that
 * enqueued this callback, because FeedbackViewModel creates it with its own PresenterListener. For
 * that reason the feedbackDetails read through model.presenter are the ones just stored.
 */
package app.feedback2;

import android.text.TextUtils;

import com.application.zomato.R;
import com.application.zomato.red.nitro.goldRating.GoldFeedbackConfig;
import com.application.zomato.red.unrated.GoldFeedbackDetails;
import com.application.zomato.red.unrated.GoldFeedbackReason;

import app.booking.viewmodel.CheckLabelItem;
import app.checkbox.CheckboxGroupViewModel;
import app.network.call.ApiCallback;
import app.rating2.RatingReviewViewModel;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackDetailsCallback extends ApiCallback<GoldFeedbackDetails.Container> {

    public final FeedbackPresenter presenter;

    public FeedbackDetailsCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailureImpl(Call<GoldFeedbackDetails.Container> call, Throwable t) {
        // listener12 is cleared by FeedbackViewModel.onDestroy, so a failure that arrives after
        // teardown changes nothing.
        if (presenter.listener12 != null) {
            FeedbackViewModel model = ((FeedbackViewModel.PresenterListener) presenter.listener12).getViewModel();
            model.setLoading(false);
            model.setError(true);
        }
    }

    @Override
    public void onResponseImpl(Call<GoldFeedbackDetails.Container> call, Response<GoldFeedbackDetails.Container> response) {
        if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
            // Stored even when the view model is gone, so the details stay on the presenter.
            presenter.feedbackDetails = response.body().getResponse();
            if (presenter.listener12 != null) {
                FeedbackViewModel model = ((FeedbackViewModel.PresenterListener) presenter.listener12).getViewModel();
                model.setLoading(false);
                model.setError(false);
                final GoldFeedbackConfig config = model.presenter.feedbackConfig;
                // Each display string falls back to "" when the details or the text are missing,
                // so the view models never receive null for these fields.
                final String reviewTitle = model.presenter.feedbackDetails != null && !TextUtils.isEmpty(model.presenter.feedbackDetails.reviewTitle) ? model.presenter.feedbackDetails.reviewTitle : "";
                final String displayText = model.presenter.feedbackDetails != null && !TextUtils.isEmpty(model.presenter.feedbackDetails.getDisplayText()) ? model.presenter.feedbackDetails.getDisplayText() : "";
                final String feedbackText = model.presenter.feedbackDetails != null && !TextUtils.isEmpty(model.presenter.feedbackDetails.getFeedbackText()) ? model.presenter.feedbackDetails.getFeedbackText() : "";

                final RatingReviewViewModel ratingItem = new RatingReviewViewModel(reviewTitle, displayText, false);
                ratingItem.maxRating = 8;
                ratingItem.notifyPropertyChanged(543);
                // Each rating change runs through onRatingChanged, which updates reason visibility
                // and whether submit is allowed.
                ratingItem.ratingListener = ratingValue -> model.onRatingChanged(ratingItem, config, ratingValue);
                ratingItem.notifyPropertyChanged(157);
                ratingItem.hint = feedbackText;
                ratingItem.notifyPropertyChanged(705);

                final String reasonsHint = model.presenter.feedbackDetails != null && !TextUtils.isEmpty(model.presenter.feedbackDetails.getWhatWentWrong()) ? model.presenter.feedbackDetails.getWhatWentWrong() : "";

                ArrayList<GoldFeedbackReason> feedbackReasons = model.presenter.feedbackDetails != null
                                                           ? model.presenter.feedbackDetails.getGoldFeedbackReasons() : null;
                ArrayList<CheckLabelItem> checkLabelItems;
                // Each reason becomes one check item whose title is its text and whose count holds
                // its feedback id, which ReasonCheckListener later records. Reasons of the "other"
                // type are marked not selectable. A null or empty reason list gives an empty
                // group.
                if (!ListUtils.isNullOrEmpty(feedbackReasons)) {
                    final int size = feedbackReasons.size();
                    checkLabelItems = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        CheckLabelItem checkLabelItem = new CheckLabelItem();
                        checkLabelItem.title = feedbackReasons.get(i).getFeedbackText();
                        checkLabelItem.count = feedbackReasons.get(i).getFeedbackId();
                        checkLabelItem.selectable = ((!feedbackReasons.get(i).isTypeOther()));
                        checkLabelItems.add(checkLabelItem);
                    }
                } else {
                    checkLabelItems = new ArrayList<>(0);
                }

                CheckboxGroupViewModel checkboxGroup = new CheckboxGroupViewModel(reasonsHint, checkLabelItems, true, null, false, null);
                // The listener keeps the presenter's selected ids and texts in step with the boxes
                // and toggles the group's visibility for non-selectable items.
                checkboxGroup.groupListener = new ReasonCheckListener(model, checkboxGroup);
                checkboxGroup.notifyPropertyChanged(116);
                // The group starts disabled; updateReasonsVisibility below decides whether the
                // rating item is enabled.
                checkboxGroup.setEnabledState(false);
                checkboxGroup.setHint(ResourceUtils.getString2(R.string.app_enter_your_reason_here));
                ratingItem.checkboxGroup = checkboxGroup;
                ratingItem.notifyPropertyChanged(544);

                final int preFilledRating = model.presenter.feedbackConfig.getPreFilledRating();
                // The pre-filled rating is applied before visibility is computed, so a pre-filled
                // 2 enables reasons at once.
                ratingItem.setRating(preFilledRating);
                // ratingColor is 0 when the config shows the rating view and 8 when it does not.
                if (config.getShowRatingView()) {
                    ratingItem.ratingColor = 0;
                    ratingItem.notifyPropertyChanged(523);
                } else {
                    ratingItem.ratingColor = 8;
                    ratingItem.notifyPropertyChanged(523);
                }

                // ratingItem must be assigned before updateReasonsVisibility, which dereferences
                // it.
                model.ratingItem = ratingItem;
                model.notifyPropertyChanged(512);

                model.updateReasonsVisibility(preFilledRating, config);

                // The submit listener is attached only after a successful load, so a submit always
                // finds feedbackConfig and ratingItem set.
                model.submitClickListener = new SubmitClickListener(model);
                model.notifyPropertyChanged(727);
            }
            return;
        } else {
            // Unusable responses go through the same failure path as network errors, with a fresh
            // Throwable.
            onFailure(call, new Throwable());
        }
    }
}
