/*
 * Add and remove handler for cancel reasons that keeps the fragment's selected ids as the checkbox
 * listener does. Each addition also toggles the free-text field: a selectable item hides the field
 * and clears its hint and text. Any other item shows the field with the fragment's placeholder as
 * its hint.
 */
package app.booking.listeners;

import android.view.View;

import app.booking.viewmodel.CheckLabelItem;
import com.zomato.android.book.fragments.CancelBookFragment;
import d.b.b.b.identifiers.ChangeEvent;
import app.listener.ItemListener;

public class ReasonItemListener implements ItemListener {
    public final CancelBookFragment fragment;
    public ReasonItemListener(CancelBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAdded(ChangeEvent changeEvent) {
        // The event is cast directly, so any event that is not a CheckLabelItem throws
        // ClassCastException.
        CheckLabelItem selected = (CheckLabelItem) changeEvent;
        Integer reasonId = selected.count;

        if (fragment.selectedReasonIds != null && !fragment.selectedReasonIds.contains(reasonId)) {
            fragment.selectedReasonIds.add(reasonId);
        }

        boolean isSelectedNonOther = selected.selectable;
        fragment.otherReasonEditText.setVisibility(isSelectedNonOther ? View.GONE : View.VISIBLE);
        fragment.otherReasonEditText.setHint(isSelectedNonOther ? "" : fragment.otherPlaceholder);
        // Clearing the text on hide means the cancel submit, which reads this field, sends an
        // empty reason text.
        if (isSelectedNonOther) {
            fragment.otherReasonEditText.setText("");
        }
        CancelBookFragment.setReasonSelected(fragment, selected.count, true);
    }

    @Override
    public void onItemRemoved(ChangeEvent changeEvent) {
        CheckLabelItem selected = (CheckLabelItem) changeEvent;
        Integer reasonId = selected.count;

        // Removal leaves the free-text field alone, so its visibility stays as the last addition
        // set it.
        if (fragment.selectedReasonIds != null) {
            fragment.selectedReasonIds.remove(reasonId);
        }
        CancelBookFragment.setReasonSelected(fragment, selected.count, false);
    }
}
