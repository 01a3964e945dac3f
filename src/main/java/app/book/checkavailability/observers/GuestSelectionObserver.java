/*
 * Handles a party size picked from the guest strip. It stores the size and its label on the
 * fragment, logs the pick and scrolls the strip to the matching slot, then hides the time section
 * and passes the slot to availabilityListener. The value must be a PartySlot, and
 * fragment.partySlots must already be loaded because it is iterated here.
 */
package app.book.checkavailability.observers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.platform.booking.table.R;
import app.booking.util.TableResAnalytics;
import app.callbacks3.ValueListener;
import app.resources3.ResourceUtils;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.models.PartySlot;

public class GuestSelectionObserver implements ValueListener {

    public final CheckAvailabilityFragment fragment;
    public final LinearLayoutManager manager;

    public GuestSelectionObserver(CheckAvailabilityFragment fragment, LinearLayoutManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public void onValue(Object o) {
        PartySlot partySlot = (PartySlot) o;
        fragment.partySize = partySlot.getSize();
        fragment.defaultLabel = String.valueOf(fragment.partySize);
        TableResAnalytics.trackTableResClickWithDetail(fragment.restaurantData, "guestsSelection", String.valueOf(fragment.partySize), fragment.eventSource);
        // Matches by size rather than by the picked object, and stops at the first match.
        for (int i = 0; i < fragment.partySlots.size(); i++) {
            if (fragment.partySlots.get(i).getSize() == fragment.partySize) {
                if (fragment.toolbarHost != null) {
                    int scrollIndex = fragment.getItemScreenX(manager, i);
                    if (scrollIndex != -1) {
                        // With a toolbar host the strip scrolls by pixels: the item's screen x
                        // minus an offset computed from the guest_scroller_width dimension. For
                        // example, x 600 and offset 200 scroll 400 px.
                        fragment.guestRecycler.smoothScrollBy(scrollIndex - fragment.getGuestScrollerOffset(ResourceUtils.getDimensionPixelOffset(R.dimen.guest_scroller_width)), 0);
                    }
                } else {
                    fragment.guestRecycler.smoothScrollToPosition(i);
                }
                break;
            }
        }
        // Old time slots are hidden before availabilityListener is told about the new party slot.
        fragment.timeHeaderText.setVisibility(View.GONE);
        fragment.timeRecycler.setVisibility(View.GONE);
        fragment.availabilityListener.onPartySlotSelected(partySlot);
        fragment.scrollView.fullScroll(View.FOCUS_UP);
    }
}
