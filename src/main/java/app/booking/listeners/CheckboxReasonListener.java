/*
 * Keeps the cancel fragment's selected reason ids in step with a checkbox group. Checking adds the
 * item's id once, and unchecking removes it. Each change is then passed to the fragment's
 * setReasonSelected with the new checked state.
 */
package app.booking.listeners;

import app.booking.viewmodel.CheckLabelItem;
import com.zomato.android.book.fragments.CancelBookFragment;
import com.zomato.ui.android.buttonSet.ZCheckboxGroup;

public class CheckboxReasonListener implements ZCheckboxGroup.CheckboxGroupListener {
    public final CancelBookFragment fragment;
    public CheckboxReasonListener(CancelBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemUnchecked(Object tag) {
        CheckLabelItem selected = (CheckLabelItem) tag;
        Integer reasonId = selected.count;

        // If the id collection is null, the bookkeeping is skipped but the selection state is
        // still passed on.
        if (fragment.selectedReasonIds != null) {
            // The boxed Integer is passed, so the matching value is removed rather than the
            // element at that position.
            fragment.selectedReasonIds.remove(reasonId);
        }
        CancelBookFragment.setReasonSelected(fragment, selected.count, false);
    }

    @Override
    public void onItemChecked(Object tag) {
        CheckLabelItem selected = (CheckLabelItem) tag;
        Integer reasonId = selected.count;

        // The contains check stops a second check of the same item from adding a duplicate id.
        if (fragment.selectedReasonIds != null && !fragment.selectedReasonIds.contains(reasonId)) {
            fragment.selectedReasonIds.add(reasonId);
        }
        CancelBookFragment.setReasonSelected(fragment, selected.count, true);
    }
}
