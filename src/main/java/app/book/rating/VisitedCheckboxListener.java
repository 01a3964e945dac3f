package app.book.rating;

import com.zomato.ui.android.buttonSet.ZCheckboxGroup;

import app.booking.viewmodel.CheckLabelItem;
import app.checkbox.CheckboxGroupViewModel;

/**
 * Keeps the chosen reasons and the submit button in step with a checkbox group. Checking adds a
 * reason and unchecking removes it.
 */
public class VisitedCheckboxListener implements ZCheckboxGroup.CheckboxGroupListener {

    public final RateBookingViewModel viewModel;
    public final CheckboxGroupViewModel feedbackSection;

    public VisitedCheckboxListener(RateBookingViewModel viewModel, CheckboxGroupViewModel feedbackSection) {
        this.viewModel = viewModel;
        this.feedbackSection = feedbackSection;
    }

    @Override
    public void onItemChecked(Object item) {
        CheckLabelItem labelItem = (CheckLabelItem) item;
        RateBookingViewModel.addSelectedReason(viewModel, labelItem.count, labelItem.getTitle());
        RateBookingViewModel.updateSubmitEnabled(viewModel);

        // Only non-selectable items toggle the feedback section: it is shown when they are
        // checked and hidden when they are unchecked.
        if (!labelItem.selectable) {
            feedbackSection.setVisible(true);
        }
    }

    @Override
    public void onItemUnchecked(Object item) {
        CheckLabelItem labelItem = (CheckLabelItem) item;
        RateBookingViewModel.removeSelectedReason(viewModel, labelItem.count, labelItem.getTitle());
        RateBookingViewModel.updateSubmitEnabled(viewModel);

        if (!labelItem.selectable) {
            feedbackSection.setVisible(false);
        }
    }
}
