/*
 * Scrolls the fragment's date list to a given position, then passes that slot's date to the
 * fragment's date selection callback. The callback reads the slot from the list given to the
 * constructor, so the position must be a valid index into it.
 */
package app.book.checkavailability.observers;

import com.zomato.android.book.checkavailability.fragments.DimmiCheckAvailabilityFragment;
import com.zomato.android.book.models.DateSlot;

import java.util.ArrayList;

public class ScrollToDateSlot implements Runnable {
    public final DimmiCheckAvailabilityFragment fragment;
    public final int position;
    public final ArrayList dateSlots;

    public ScrollToDateSlot(DimmiCheckAvailabilityFragment fragment, int position, ArrayList dateSlots) {
        this.fragment = fragment;
        this.position = position;
        this.dateSlots = dateSlots;
    }

    @Override
    public void run() {
        fragment.dateRecycler.getLayoutManager().scrollToPosition(position);
        // Report the slot's date once the list has handled the scroll
        fragment.dateRecycler.post(new Runnable() {
            @Override
            public void run() {
                // The element is cast to DateSlot, and its getDate value is passed to the
                // callback.
                fragment.dateSelectionCallback.onValue(((DateSlot) dateSlots.get(position)).getDate());
            }
        });
    }
}
