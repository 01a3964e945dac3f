/*
 * Reacts to check-availability results for the book-a-table screen by writing the outcome straight
 * into the fragment's public fields and views. Each emitted Resource is handled by its status:
 * LOADING shows the loader, SUCCESS stores the party slots and binds time slots for the party size
 * already chosen, and ERROR shows the time empty state. A null emission puts the fragment into its
 * retry state for a SESSION call. The observer keeps no state of its own; the fragment owns every
 * field it touches.
 */
package app.book.checkavailability.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.platform.booking.table.R;

import com.zomato.android.book.checkavailability.fragments.BookATableCheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.models.CheckAvailabilityResponse;
import com.zomato.commons.network.Resource;

public class BookATableAvailabilityObserver implements Observer {

    public final BookATableCheckAvailabilityFragment fragment;

    public BookATableAvailabilityObserver(BookATableCheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Unchecked cast: emitted values must be Resource objects carrying a
        // CheckAvailabilityResponse, or a ClassCastException is thrown once the data is read.
        Resource<CheckAvailabilityResponse> timeResource = (Resource<CheckAvailabilityResponse>) o;
        if (timeResource != null) {
            switch (timeResource.status) {
                case SUCCESS: {
                    fragment.setLoaderVisible(View.GONE);
                    CheckAvailabilityResponse data = timeResource.data;
                    // A SUCCESS with null data also clears partySlots, so the empty-guest branch
                    // below runs.
                    fragment.partySlots = data != null ? data.getPartyslots() : null;
                    if (fragment.partySlots != null && !fragment.partySlots.isEmpty()) {
                        // Only the first slot whose size equals partySize is bound. If none
                        // matches, no time slots are bound, but the flags below are still set.
                        for (int i = 0; i < fragment.partySlots.size(); i++) {
                            if (fragment.partySlots.get(i).getSize().equals(fragment.partySize)) {
                                fragment.bindTimeSlots(fragment.partySlots.get(i));
                                break;
                            }
                        }
                        fragment.dateSlotsLoaded = false;
                        fragment.errorShown = true;
                    } else {
                        // An empty or missing slot list hides the guest strip and shows its empty
                        // text instead.
                        fragment.guestRecycler.setVisibility(View.GONE);
                        fragment.guestEmptyText.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case ERROR: {
                    fragment.setLoaderVisible(View.GONE);
                    fragment.timeHeaderText.setVisibility(View.VISIBLE);
                    fragment.timeRecycler.setVisibility(View.GONE);
                    fragment.showTimeEmptyState(true);
                    fragment.dateSlotsLoaded = false;
                    fragment.errorShown = true;
                    break;
                }
                case LOADING:
                    fragment.setLoaderVisible(View.VISIBLE);
                    // The translucent white loader background is applied only outside the modify
                    // flow.
                    if (!fragment.isModifyFlow) {
                        fragment.loaderLayout.setBackgroundColor(fragment.getResources().getColor(R.color.color_white_with_alpha));
                    }
                    fragment.errorShown = false;
                    break;
            }
        } else {
            fragment.showRetryState(CheckAvailabilityFragment.CheckAvailabilityCallType.SESSION);
        }
    }
}
