/*
 * Handles party-slot results for the fragment. On success it stores the party slots and binds the
 * time slots of the slot matching the current party size. On error it shows the time empty state.
 * On loading it shows the loader, hides the time list and disables the next button. On success and
 * error the loader is hidden only when fromTrChange is false, and a null resource shows the party
 * retry state.
 */
package app.book.checkavailability.observers;

import android.view.View;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.DimmiCheckAvailabilityFragment;
import com.zomato.android.book.models.CheckAvailabilityResponse;
import com.zomato.android.book.models.PartySlot;
import com.zomato.commons.network.Resource;

import app.booking.ColorRes;

public class PartySlotsObserver2 implements androidx.lifecycle.Observer {
    public final DimmiCheckAvailabilityFragment fragment;

    public PartySlotsObserver2(DimmiCheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource != null) {
            switch (resource.status.ordinal()) {
                case 0:
                    // success
                    if (!fragment.fromTrChange) {
                        fragment.setLoaderVisible(View.GONE);
                    }
                    CheckAvailabilityResponse response = (CheckAvailabilityResponse) resource.data;
                    if (response != null) {
                        fragment.partySlots = response.getPartyslots();
                        // The list is stored on the fragment before this check, so a null or empty
                        // result also replaces any earlier slots.
                        if (fragment.partySlots != null && !fragment.partySlots.isEmpty()) {
                            for (int i = 0; i < fragment.partySlots.size(); i++) {
                                PartySlot partySlot = fragment.partySlots.get(i);
                                // Sizes are compared with equals on the size object, and the first
                                // equal slot wins. If none is equal, no time slots are bound, but
                                // the flags below are still reset.
                                if (partySlot != null && partySlot.getSize() != null && partySlot.getSize().equals(fragment.partySize)) {
                                    fragment.bindTimeSlots(partySlot);
                                    break;
                                }
                            }
                            fragment.dateSlotsLoaded = false;
                            fragment.errorShown = true;
                            // scrollToSelectedTime runs only when table finder data is present, in
                            // both the success and error branches.
                            if (fragment.tableFinderData != null) {
                                fragment.scrollToSelectedTime();
                            }
                        } else {
                            // A null or empty list hides the guest list and shows its empty text
                            // and header. The flags are left unchanged here.
                            fragment.guestRecycler.setVisibility(View.GONE);
                            fragment.guestEmptyText.setVisibility(View.VISIBLE);
                            fragment.guestHeaderText.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 1:
                    // error
                    if (!fragment.fromTrChange) {
                        fragment.setLoaderVisible(View.GONE);
                    }
                    fragment.timeHeaderText.setVisibility(View.VISIBLE);
                    fragment.timeRecycler.setVisibility(View.GONE);
                    fragment.showTimeEmptyState(true);
                    fragment.dateSlotsLoaded = false;
                    fragment.errorShown = true;
                    if (fragment.tableFinderData != null) {
                        fragment.scrollToSelectedTime();
                    }
                    break;
                case 2:
                    // loading
                    fragment.setLoaderVisible(View.VISIBLE);
                    // The translucent white loader background is used only outside the modify flow
                    // and when fromTrChange is false.
                    if (!fragment.isModifyFlow && !fragment.fromTrChange) {
                        fragment.loaderLayout.setBackgroundColor(fragment.getResources().getColor(ColorRes.color_white_with_alpha));
                    }
                    fragment.errorShown = false;
                    fragment.timeHeaderText.setVisibility(View.GONE);
                    fragment.timeRecycler.setVisibility(View.GONE);
                    fragment.nextButton.setEnabled(false);
                    break;
            }
        } else {
            fragment.showRetryState(CheckAvailabilityFragment.CheckAvailabilityCallType.PARTY);
        }
    }
}
