/*
 * Passes a party-slot selection from the slot adapter to the fragment's static dialRestaurantPhone
 * helper, with the held fragment and the selected booking item unchanged.
 */
package app.book.checkavailability.observers;

import booking.ui.slot.PartySlotAdapter.PartySlotListener;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.data.BookingItemModelData;

public class BookingDataListener implements PartySlotListener {

    public final CheckAvailabilityFragment fragment;

    public BookingDataListener(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSlotSelected(BookingItemModelData data) {
        CheckAvailabilityFragment.dialRestaurantPhone(fragment, data);
    }
}
