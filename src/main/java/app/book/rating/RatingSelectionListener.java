/*
 * Reacts to a star-rating change by rebuilding the visited-feedback checkbox group for the chosen
 * rating, then storing the rating. When the rating differs from the stored one, it looks up that
 * rating's entry in the booking's visited rating details and turns its feedback reasons into check
 * items. Items whose description is in host.state.selectedReasonTexts come back checked, and their
 * ids are refilled into host.state.selectedReasonIds. The new group replaces the one on
 * host.visitedRating, and the host recomputes whether submit is enabled.
 */
package app.book.rating;

import android.text.TextUtils;

import com.zomato.android.book.models.FeedbackReasons;
import com.zomato.android.book.models.RatingDetails;
import com.zomato.android.book.models.UnratedBookingDetails;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

import java.util.ArrayList;

import app.resources3.ListUtils;
import app.booking.viewmodel.CheckLabelItem;
import app.checkbox.CheckboxGroupViewModel;
import app.rating2.RatingReviewViewModel;

public class RatingSelectionListener implements ZStarRatingBar.OnRatingChangeListener {
    public final RateBookingViewModel host;
    public final RatingReviewViewModel ratingState;

    public RatingSelectionListener(RateBookingViewModel host, RatingReviewViewModel ratingState) {
        this.host = host;
        this.ratingState = ratingState;
    }

    @Override
    public boolean shouldChangeRating(int rating) {
        // The rebuild runs only on a real change; choosing the same star again just re-stores the
        // rating and notifies.
        if (rating != ratingState.rating) {
            // Toggle view based on rating
            host.state.selectedReasonIds.clear();
            UnratedBookingDetails bookingDetails = host.state.bookingDetails;
            ArrayList<FeedbackReasons> reasons = null;
            if (bookingDetails != null
                && bookingDetails.getVisitedRatingDetails() != null) {
                ArrayList<RatingDetails> details = bookingDetails
                    .getVisitedRatingDetails()
                    .getRatingDetailsArrayList();
                // The rating is used as a 1-based index: rating 3 with five details reads index 2,
                // and rating 6 with five details leaves reasons null, which disables the section
                // below.
                if (!ListUtils.isNullOrEmpty(details) && rating <= details.size()) {
                    RatingDetails item = details.get(rating - 1);
                    if (item != null) {
                        reasons = item.getFeedbackReasons();
                    }
                }
            }
            // A missing or empty reason list takes the else branch and only disables the visited
            // section.
            if (!ListUtils.isNullOrEmpty(reasons)) {
                final int count = reasons.size();
                ArrayList<CheckLabelItem> visitorItems = new ArrayList<>(count);
                boolean isOtherSelected = false;
                for (int i = 0; i < count; i++) {
                    CheckLabelItem item = new CheckLabelItem();
                    item.title = reasons.get(i).getReasonDescription();
                    // The count field carries the reason id, not a tally.
                    item.count = reasons.get(i).getReasonId();
                    item.selectable = reasons.get(i).isReasonTypeNormal();
                    String reasonDescriptionList = reasons.get(i).getReasonDescription();
                    boolean isPresent = false;
                    // Matching is by description text, not id. If the selected texts are ["Slow
                    // service"] and the new rating lists "Slow service" with id 7, that item is
                    // checked and 7 is added.
                    if (!ListUtils.isNullOrEmpty(host.state.selectedReasonTexts)) {
                        final int size = host.state.selectedReasonTexts.size();
                        for (int j = 0; j < size; j++) {
                            if (reasonDescriptionList.equals(host.state.selectedReasonTexts.get(j))) {
                                isPresent = true;
                                break;
                            }
                        }
                    }
                    if (isPresent) {
                        item.checked = true;
                        Integer id = reasons.get(i).getReasonId();
                        // The contains check keeps each id at most once in the selected list.
                        if (host.state.selectedReasonIds != null
                            && !host.state.selectedReasonIds.contains(id)) {
                            host.state.selectedReasonIds.add(id);
                        }
                        // A checked non-normal reason is what later makes the group visible.
                        if (!reasons.get(i).isReasonTypeNormal()) {
                            isOtherSelected = true;
                        }
                    }
                    visitorItems.add(item);
                }
                String feedbackPlaceholder = "";
                String ratingFeedbackQuestion = "";
                if (bookingDetails != null
                    && bookingDetails.getVisitedRatingDetails() != null) {
                    ArrayList<RatingDetails> details = bookingDetails
                        .getVisitedRatingDetails()
                        .getRatingDetailsArrayList();
                    if (!ListUtils.isNullOrEmpty(details) && rating <= details.size()) {
                        RatingDetails item = details.get(rating - 1);
                        // The question comes from the same rating entry and stays empty if that
                        // entry has none.
                        if (!TextUtils.isEmpty(item.getRatingFeedbackQuestion())) {
                            ratingFeedbackQuestion =
                                item.getRatingFeedbackQuestion();
                        }
                    }
                }
                // Multiple selection is read only when the entry has a non-empty question;
                // otherwise the group is single-select.
                boolean isMultiple = false;
                if (bookingDetails != null
                    && bookingDetails.getVisitedRatingDetails() != null) {
                    ArrayList<RatingDetails> details = bookingDetails
                        .getVisitedRatingDetails()
                        .getRatingDetailsArrayList();
                    if (!ListUtils.isNullOrEmpty(details) && rating <= details.size()) {
                        RatingDetails item = details.get(rating - 1);
                        if (!TextUtils.isEmpty(item.getRatingFeedbackQuestion())) {
                            isMultiple = item.getMultipleSelection();
                        }
                    }
                }
                CheckboxGroupViewModel group = new CheckboxGroupViewModel<>(
                    ratingFeedbackQuestion,
                    visitorItems,
                    isMultiple,
                    null,
                    false,
                    null);
                // Each listener assignment is followed by a change notification so bound views
                // pick up the new listener.
                group.groupListener = new VisitedCheckboxListener(host, group);
                group.notifyPropertyChanged(116);
                group.adapter = new VisitedToggleListener(host, group);
                group.notifyPropertyChanged(320);
                // The new group starts disabled.
                group.setEnabledState(false);
                if (bookingDetails != null
                    && bookingDetails.getVisitedRatingDetails() != null
                    && !TextUtils.isEmpty(bookingDetails
                        .getVisitedRatingDetails()
                        .getFeedbackPlaceholder())) {
                    feedbackPlaceholder = bookingDetails.getVisitedRatingDetails().getFeedbackPlaceholder();
                }
                group.setHint(feedbackPlaceholder);
                // The group is shown only when a non-normal reason was carried over as checked.
                group.setVisible(isOtherSelected);

                host.visitedRating.checkboxGroup = group;
                host.visitedRating.notifyPropertyChanged(544);
                host.visitedRating.setEnabledState(true);
            } else {
                host.visitedRating.setEnabledState(false);
            }
            // Both notifications run after either branch, because the selected ids were cleared in
            // both.
            host.notifyPropertyChanged(512);
            RateBookingViewModel.updateSubmitEnabled(host);
        }
        // The rating is stored and announced even when it did not change.
        ratingState.rating = rating;
        ratingState.notifyPropertyChanged(156);
        // The method returns true in every case, so no rating is refused here.
        return true;
    }
}
