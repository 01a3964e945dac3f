/*
 * When the host activity implements PositionListener, a click reads the BookingItemModelData
 * stored under "res" in the fragment arguments and passes its id to onPositionSelected. A missing
 * item or an id of -1 ends the click, and hosts that don't implement the interface ignore it.
 */
package app.book.checkavailability.observers;

import android.view.View;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.data.BookingItemModelData;

public class ViewBookingClickListener implements View.OnClickListener {
    public final CheckAvailabilityFragment fragment;

    public ViewBookingClickListener(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() instanceof PositionListener) {
            BookingItemModelData bookingItem = (BookingItemModelData) fragment.arguments.getSerializable("res");
            if (bookingItem == null || bookingItem.getId() == -1) {
                return;
            }
            ((PositionListener) fragment.getActivity()).onPositionSelected(bookingItem.getId());
        }
    }
}
