/*
 * Backs the rate-booking screen through data binding. The constructor creates the RateBookingState
 * and loads the booking. Once the booking is available, bindViewModel builds the child view models
 * for the page header, the visited/not-visited popup, the star rating and the reason checkboxes,
 * and wires their listeners. The listeners share this object and its state: reason checks update
 * state.selectedReasonIds and showSubmit, the popup buttons set selectedOption, and
 * SubmitClickListener reads selectedOption to decide what to send. Each setter stores its value
 * and then notifies its bound property so the layout refreshes.
 */
package app.book.rating;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zomato.android.book.models.FeedbackReasons;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.lib.utils.rv.ViewModel;

import java.util.ArrayList;

import app.booking.ResourceDrawables;
import app.booking.viewmodel.CheckLabelItem;
import app.button.ButtonViewModel;
import app.checkbox.CheckboxGroupViewModel;
import app.pageheader.PageHeaderViewModel;
import app.rating2.RatingReviewViewModel;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;

public class RateBookingViewModel extends ViewModel {

    public int selectedRating = 0;
    public String title;
    public RatingReviewViewModel visitedRating;
    public View.OnClickListener submitListener;
    public ButtonViewModel feedbackPopup;
    public CheckboxGroupViewModel notVisitedRating;
    public PageHeaderViewModel pageHeader;
    public View.OnClickListener backClickListener;
    public boolean showSubmit;
    /**
     * Takes the value 0, 1 or 2, set by bindViewModel and the popup click listeners.
     * SubmitClickListener sends option 2 as a no-show and option 1 with the star rating, and does
     * nothing for 0.
     */
    public int selectedOption;

    /**
     * onDestroy clears this field, and the click listeners check it for null before casting it to
     * RateBookingActivity.
     */
    public HostView host;

    public RateBookingState state;

    public View.OnClickListener retryClickListener;

    public boolean showVisitedSection;

    public boolean showNotVisitedSection;

    public RateBookingViewModel(Bundle args, HostView host) {
        // This anonymous listener gives the state a way back to this object. It is created before
        // this.host is assigned, but it reads the constructor parameter, so it returns the host
        // from the start.
        state = new RateBookingState(args, new RateBookingState.RateBookingListener() {
            @Override
            public RateBookingViewModel getViewModel() {
                return RateBookingViewModel.this;
            }

            // Returns the host passed in here, which stays set after onDestroy clears the field
            @Override
            public HostView getHostView() {
                return host;
            }
        });
        this.host = host;
        // Must run after state is assigned, because when the arguments already hold booking
        // details it calls bindViewModel, which reads this.state through the listener.
        state.loadBookingDetails();

        // Retry repeats the whole load, including the network fetch when only an order id was
        // passed.
        retryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state.loadBookingDetails();
            }
        };

        notifyPropertyChanged(407);
    }

    public void setSelectedOption(int selectedOption) {
        this.selectedOption = selectedOption;
        notifyPropertyChanged(834);
    }

    public void setShowVisitedSection(boolean showVisitedSection) {
        this.showVisitedSection = showVisitedSection;
        notifyPropertyChanged(216);
    }

    public void setShowNotVisitedSection(boolean showNotVisitedSection) {
        this.showNotVisitedSection = showNotVisitedSection;
        notifyPropertyChanged(657);
    }

    public void setShowSubmit(boolean showSubmit) {
        this.showSubmit = showSubmit;
        notifyPropertyChanged(728);
    }

    public static void bindViewModel(RateBookingViewModel viewModel) {
        // A first popup starts the screen at option 0; otherwise the screen goes straight to
        // option 1.
        boolean showFirstPopup = viewModel.state.showFirstPopup;

        if (showFirstPopup) {
            viewModel.setSelectedOption(0);
        } else {
            viewModel.setSelectedOption(1);
        }

        PageHeaderItem pageHeaderItem = new PageHeaderItem();
        // The page title is the restaurant name, or empty when there is no restaurant or the name
        // is empty.
        pageHeaderItem.setPageTitle(viewModel.state.restaurant != null && !TextUtils.isEmpty(viewModel.state.restaurant
                .getName()) ? viewModel.state.restaurant.getName() : "");
        viewModel.pageHeader = viewModel.pageHeader = new PageHeaderViewModel(pageHeaderItem);
        viewModel.notifyPropertyChanged(454);

        viewModel.title = ResourceUtils.getString(ResourceDrawables.book_view_booking_details);
        viewModel.notifyPropertyChanged(4);

        viewModel.backClickListener = new BookingSummaryClickListener(viewModel);
        viewModel.notifyPropertyChanged(2);

        // The description falls back to the visit_the_restaurant string whenever the booking
        // provides none.
        String feedbackDescription = "";
        if (viewModel.state.bookingDetails != null && viewModel.state.bookingDetails.getPreRatingPopDetails() != null &&
                !TextUtils.isEmpty(viewModel.state.bookingDetails.getPreRatingPopDetails().getFeedbackDescription())) {
            feedbackDescription = viewModel.state.bookingDetails.getPreRatingPopDetails().getFeedbackDescription();
        }

        if (TextUtils.isEmpty(feedbackDescription)) {
            feedbackDescription = ResourceUtils.getString(ResourceDrawables.visit_the_restaurant);
        }

        // The two popup buttons are wired to VisitedClickListener and NotVisitedClickListener,
        // which set option 2 and option 1 respectively.
        viewModel.feedbackPopup = new ButtonViewModel(
                feedbackDescription,
                new VisitedClickListener(viewModel),
                new NotVisitedClickListener(viewModel));
        viewModel.notifyPropertyChanged(501);

        String ratingReviewTitle = ResourceUtils.getString(ResourceDrawables.book_rate_your_experience);
        String ratingReviewSubtitle = viewModel.state.bookingDetails != null && viewModel.state.bookingDetails
                .getVisitedRatingDetails() != null && !TextUtils.isEmpty(viewModel.state.bookingDetails
                .getVisitedRatingDetails().getFeedbackDescription()) ? viewModel.state.bookingDetails
                .getVisitedRatingDetails().getFeedbackDescription() : "";

        RatingReviewViewModel visitedRating = new RatingReviewViewModel(ratingReviewTitle, ratingReviewSubtitle, false);
        // Sets the star widget's maximum rating to 8.
        visitedRating.maxRating = 8;
        visitedRating.notifyPropertyChanged(543);
        visitedRating.ratingListener = new RatingSelectionListener(viewModel, visitedRating);
        visitedRating.notifyPropertyChanged(157);

        // The visited checkbox group is given no options and no listener here, and it starts
        // disabled together with the rating view.
        CheckboxGroupViewModel visitedCheckboxViewModel = new CheckboxGroupViewModel();
        visitedCheckboxViewModel.setEnabledState(false);
        visitedRating.checkboxGroup = visitedCheckboxViewModel;
        visitedRating.notifyPropertyChanged(544);
        visitedRating.setEnabledState(false);
        viewModel.visitedRating = visitedRating;
        viewModel.notifyPropertyChanged(512);

        // Submit starts hidden; updateSubmitEnabled shows it once at least one reason id is
        // selected.
        viewModel.setShowSubmit(false);

        String notVisitedRatingQuestion = "";
        if (viewModel.state.bookingDetails != null && viewModel.state.bookingDetails.getNotVisitedRatingDetails()
                != null && !TextUtils.isEmpty(viewModel.state.bookingDetails.getNotVisitedRatingDetails()
                .getRatingFeedbackQuestion())) {
            notVisitedRatingQuestion = viewModel.state.bookingDetails.getNotVisitedRatingDetails()
                    .getRatingFeedbackQuestion();
        }

        ArrayList<FeedbackReasons> optionsList = null;
        if (viewModel.state.bookingDetails != null && viewModel.state.bookingDetails.getNotVisitedRatingDetails() !=
                null) {
            optionsList = viewModel.state.bookingDetails.getNotVisitedRatingDetails().getFeedbackReasons();
        }

        // With no server reasons, the list stays empty and free text is shown. With reasons, free
        // text is turned off and each reason becomes an item whose count holds the reason id and
        // whose selectable flag is true for normal reasons.
        ArrayList<CheckLabelItem> options = new ArrayList<>();
        boolean showFreeText = true;
        boolean isMultipleSelection = false;
        if (!ListUtils.isNullOrEmpty(optionsList)) {
            showFreeText = false;
            int optionsCount = optionsList.size();
            options = new ArrayList<>(optionsCount);
            for (int idx = 0; idx < optionsCount; ++idx) {
                CheckLabelItem item = new CheckLabelItem();
                item.title = optionsList.get(idx).getReasonDescription();
                item.count = optionsList.get(idx).getReasonId();
                item.selectable = optionsList.get(idx).isReasonTypeNormal();
                options.add(item);
            }
        }

        // Multiple selection is on only when the server says so, and it stays false whenever the
        // details are missing.
        isMultipleSelection = viewModel.state.bookingDetails != null && viewModel.state.bookingDetails
                .getNotVisitedRatingDetails() != null && viewModel.state.bookingDetails.getNotVisitedRatingDetails()
                .getMultipleSelection();


        viewModel.notVisitedRating = new CheckboxGroupViewModel(notVisitedRatingQuestion, options,
                isMultipleSelection, null, showFreeText, null);
        // Two listeners are attached to the same group: NotVisitedCheckboxListener as
        // groupListener and NotVisitedToggleListener in the adapter slot. Both write to the same
        // reason lists, and addSelectedReason skips values already present.
        viewModel.notVisitedRating.groupListener = new NotVisitedCheckboxListener(viewModel, viewModel
                .notVisitedRating);
        viewModel.notVisitedRating.notifyPropertyChanged(116);
        viewModel.notVisitedRating.adapter = new NotVisitedToggleListener(viewModel, viewModel.notVisitedRating);
        viewModel.notVisitedRating.notifyPropertyChanged(320);
        viewModel.notVisitedRating.setEnabledState(false);

        String feedbackPlaceHolder = "";
        if (viewModel.state.bookingDetails != null && viewModel.state.bookingDetails.getNotVisitedRatingDetails() !=
                null && !TextUtils.isEmpty(viewModel.state.bookingDetails.getNotVisitedRatingDetails()
                .getFeedbackPlaceholder())) {
            feedbackPlaceHolder = viewModel.state.bookingDetails.getNotVisitedRatingDetails()
                    .getFeedbackPlaceholder();
        }
        // The hint is empty when the booking provides no placeholder.
        viewModel.notVisitedRating.setHint(feedbackPlaceHolder);

        viewModel.notifyPropertyChanged(544);

        viewModel.setShowSubmit(false);

        viewModel.submitListener = new SubmitClickListener(viewModel);
        viewModel.notifyPropertyChanged(727);
    }

    /**
     * Ids and texts are kept in two lists, each deduplicated on its own, so two reasons with the
     * same text store that text only once. reasonText is cast to String, so any other CharSequence
     * type throws ClassCastException.
     */
    public static void addSelectedReason(RateBookingViewModel viewModel, Integer reasonId, CharSequence reasonText) {
        if (viewModel.state.selectedReasonIds != null && !viewModel.state.selectedReasonIds.contains(reasonId)) {
            viewModel.state.selectedReasonIds.add(reasonId);
        }

        if (viewModel.state.selectedReasonTexts != null && !viewModel.state.selectedReasonTexts.contains((String)
                reasonText)) {
            viewModel.state.selectedReasonTexts.add((String) reasonText);
        }
    }

    /**
     * Removal goes by value: remove(Integer) removes the matching object rather than an index, so
     * id 3 is removed instead of the element at position 3. An id that is not in the list leaves
     * it unchanged.
     */
    public static void removeSelectedReason(RateBookingViewModel viewModel, Integer reasonId, CharSequence reasonText) {
        if (viewModel.state.selectedReasonIds != null && !ListUtils.isNullOrEmpty(viewModel.state.selectedReasonIds)) {
            viewModel.state.selectedReasonIds.remove(reasonId);
        }

        if (viewModel.state.selectedReasonTexts != null && !ListUtils.isNullOrEmpty(viewModel.state
                .selectedReasonTexts)) {
            viewModel.state.selectedReasonTexts.remove((String) reasonText);
        }
    }

    /**
     * Submit is shown while at least one reason id is chosen; for example, unchecking the last
     * reason empties the list and hides submit.
     */
    public static void updateSubmitEnabled(RateBookingViewModel viewModel) {
        viewModel.setShowSubmit(!ListUtils.isNullOrEmpty(viewModel.state.selectedReasonIds));
    }

    /**
     * Cuts the links that pending callbacks and click listeners use, so late network replies stop
     * updating this object and clicks with a null host are ignored.
     */
    @Override
    public void onDestroy() {
        state.listener = null;
        state.stateListener = null;
        this.host = null;
    }

    /**
     * Marker type for the screen that owns this view model; the listeners cast it to
     * RateBookingActivity.
     */
    public interface HostView {
    }
}
