package app.book.rating;

import com.zomato.ui.android.buttonSet.ZCheckboxGroup;

import app.booking.viewmodel.CheckLabelItem;
import app.checkbox.CheckboxGroupViewModel;

/**
 * Keeps the chosen reasons and the submit button in step with a checkbox group. Checking removes a
 * reason and unchecking adds it back.
 */
public class NotVisitedCheckboxListener implements ZCheckboxGroup.CheckboxGroupListener {

    public final RateBookingViewModel viewModel;
    public final CheckboxGroupViewModel feedbackSection;

    public NotVisitedCheckboxListener(RateBookingViewModel viewModel, CheckboxGroupViewModel feedbackSection) {
        this.viewModel = viewModel;
        this.feedbackSection = feedbackSection;
    }

    @Override
    public void onItemChecked(Object item) {
        CheckLabelItem labelItem = (CheckLabelItem) item;
        RateBookingViewModel.removeSelectedReason(viewModel, labelItem.count, labelItem.getTitle());
        RateBookingViewModel.updateSubmitEnabled(viewModel);

        // Only non-selectable items toggle the feedback section: it is hidden when they are
        // checked and shown when they are unchecked.
        if (!labelItem.selectable) {
            feedbackSection.setVisible(false);
        }
    }

    @Override
    public void onItemUnchecked(Object item) {
        CheckLabelItem labelItem = (CheckLabelItem) item;
        RateBookingViewModel.addSelectedReason(viewModel, labelItem.count, labelItem.getTitle());
        RateBookingViewModel.updateSubmitEnabled(viewModel);

        if (!labelItem.selectable) {
            feedbackSection.setVisible(true);
        }
    }
}
