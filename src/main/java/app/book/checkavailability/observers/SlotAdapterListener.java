/*
 * Deal-slot adapter callback whose only state is the fragment; RetryDialogListener reaches the
 * fragment through it.
 */
package app.book.checkavailability.observers;

import booking.ui.slot.DealSlotAdapter;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;

public class SlotAdapterListener implements DealSlotAdapter.DealSlotCallback {

    public final CheckAvailabilityFragment fragment;

    public SlotAdapterListener(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }
}
