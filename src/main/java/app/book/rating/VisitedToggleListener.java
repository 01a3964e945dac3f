/*
 * Mirrors item additions and removals into the view model's selected reason ids and texts, then
 * refreshes whether submit is shown. An added item also makes the feedback section visible exactly
 * when that item is not selectable. Removing an item leaves the section's visibility untouched.
 */
package app.book.rating;

import app.booking.viewmodel.CheckLabelItem;
import app.checkbox.CheckboxGroupViewModel;
import d.b.b.b.identifiers.ChangeEvent;
import app.listener.ItemListener;

public class VisitedToggleListener implements ItemListener {

    public final RateBookingViewModel viewModel;
    public final CheckboxGroupViewModel feedbackSection;

    public VisitedToggleListener(RateBookingViewModel viewModel, CheckboxGroupViewModel feedbackSection) {
        this.viewModel = viewModel;
        this.feedbackSection = feedbackSection;
    }

    @Override
    public void onItemAdded(ChangeEvent change) {
        // The ChangeEvent is cast directly to CheckLabelItem, so any other event type throws
        // ClassCastException.
        CheckLabelItem labelItem = (CheckLabelItem) change;
        RateBookingViewModel.addSelectedReason(viewModel, labelItem.count, labelItem.getTitle());
        RateBookingViewModel.updateSubmitEnabled(viewModel);
        feedbackSection.setVisible(!labelItem.selectable);
    }

    @Override
    public void onItemRemoved(ChangeEvent change) {
        CheckLabelItem labelItem = (CheckLabelItem) change;
        RateBookingViewModel.removeSelectedReason(viewModel, labelItem.count, labelItem.getTitle());
        RateBookingViewModel.updateSubmitEnabled(viewModel);
    }
}
