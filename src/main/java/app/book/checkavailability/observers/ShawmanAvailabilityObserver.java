/*
 * Reacts to check-availability results for the Shawman screen, writing into the fragment's public
 * fields and views like the book-a-table observer but also driving nextButton. LOADING shows the
 * loader, SUCCESS stores the party slots and binds time slots for the chosen party size, and ERROR
 * shows the time empty state and disables next. A null emission puts the fragment into its retry
 * state for a SESSION call.
 */
package app.book.checkavailability.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.platform.booking.table.R;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.ShawmanCheckAvailabilityFragment;
import com.zomato.android.book.models.CheckAvailabilityResponse;
import com.zomato.commons.network.Resource;

public class ShawmanAvailabilityObserver implements Observer {
    public final ShawmanCheckAvailabilityFragment fragment;

    public ShawmanAvailabilityObserver(ShawmanCheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Unchecked cast: emitted values must be Resource objects carrying a
        // CheckAvailabilityResponse.
        Resource<CheckAvailabilityResponse> timeResource = (Resource<CheckAvailabilityResponse>) o;
        if (timeResource != null) {
            switch (timeResource.status) {
                case SUCCESS: {
                    fragment.setLoaderVisible(View.GONE);
                    CheckAvailabilityResponse data = timeResource.data;
                    // A SUCCESS with null data only hides the loader; partySlots and the views
                    // keep their previous state.
                    if (data != null) {
                        fragment.partySlots = data.getPartyslots();
                        if (fragment.partySlots != null && !fragment.partySlots.isEmpty()) {
                            for (int i = 0; i < fragment.partySlots.size(); i++) {
                                // Only the first slot whose size equals partySize is bound, and
                                // the next button is disabled just before its times are bound.
                                if (fragment.partySlots.get(i).getSize().equals(fragment.partySize)) {
                                    fragment.nextButton.setEnabled(false);
                                    fragment.bindTimeSlots(fragment.partySlots.get(i));
                                    break;
                                }
                            }
                            // The time empty state is cleared even when no slot matched partySize.
                            fragment.showTimeEmptyState(false);
                            fragment.dateSlotsLoaded = false;
                            fragment.errorShown = true;
                        } else {
                            // An empty or missing slot list hides the guest strip and shows its
                            // empty text instead.
                            fragment.guestRecycler.setVisibility(View.GONE);
                            fragment.guestEmptyText.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
                case ERROR: {
                    fragment.setLoaderVisible(View.GONE);
                    fragment.timeHeaderText.setVisibility(View.VISIBLE);
                    fragment.timeRecycler.setVisibility(View.GONE);
                    fragment.showTimeEmptyState(true);
                    // On error the next button is disabled as well, alongside the empty time
                    // state.
                    fragment.nextButton.setEnabled(false);
                    fragment.dateSlotsLoaded = false;
                    fragment.errorShown = true;
                    break;
                }
                case LOADING:
                    fragment.setLoaderVisible(View.VISIBLE);
                    // Outside the modify flow the loader also gets the translucent white
                    // background.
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
