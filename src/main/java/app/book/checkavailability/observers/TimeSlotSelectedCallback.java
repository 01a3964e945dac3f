/*
 * Handles the selection of a time slot. It records the slot's time and display time in the
 * fragment and logs a timeSelection analytics event with the parsed time in milliseconds. It then
 * scrolls the time list to the slot, notifies the availability listener, scrolls the page to the
 * top and reloads dining preferences for the chosen date and time. The slot list, the search bound
 * slotIndex and the layout manager are fixed at construction.
 */
package app.book.checkavailability.observers;

import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.models.PartySlot;
import com.zomato.zdatakit.restaurantModals.DealSlot;

import app.booking.util.DateFormatter;
import app.booking.util.TableResAnalytics;

import app.callbacks3.ValueListener;

import java.util.Date;

public class TimeSlotSelectedCallback implements ValueListener {
    public final CheckAvailabilityFragment fragment;
    public final int slotIndex;
    public final PartySlot slot;
    public final LinearLayoutManager layoutManager;

    public TimeSlotSelectedCallback(CheckAvailabilityFragment fragment, int slotIndex, PartySlot slot, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.slotIndex = slotIndex;
        this.slot = slot;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onValue(Object item) {
        DealSlot dealSlot = (DealSlot) item;

        fragment.selectedTime = dealSlot.getTime();
        fragment.placeholderText = fragment.selectedTime;
        fragment.displayTime = dealSlot.getDisplayTime();
        // The time must parse as HH:mm:ss, e.g. "19:30:00", because the parsed Date is
        // dereferenced immediately.
        Date tempDate = DateFormatter.parseDate("HH:mm:ss", fragment.selectedTime);
        TableResAnalytics.trackTableResClickWithDetail(fragment.restaurantData, "timeSelection", String.valueOf(tempDate.getTime()), fragment.eventSource);

        // Only indices below slotIndex are searched; a slot at slotIndex or later causes no
        // scroll.
        for (int i = 0; i < slotIndex; i++) {
            if (slot.getDealSlots().get(i).getTime().equals(fragment.selectedTime)) {
                if (fragment.toolbarHost != null) {
                    // With a toolbar host, the list scrolls by pixels: e.g. an item at screen x
                    // 300 with a 40 px scroller offset scrolls 260 px; -1 means no position was
                    // found, so no scroll happens.
                    int x = fragment.getItemScreenX(layoutManager, i);
                    if (x != -1) {
                        fragment.timeRecycler.smoothScrollBy(x - fragment.getDateScrollerOffset(), 0);
                    }
                } else {
                    fragment.timeRecycler.smoothScrollToPosition(i);
                }
                break;
            }
        }
        fragment.availabilityListener.onDealSlotSelected(dealSlot);
        fragment.scrollView.fullScroll(ScrollView.FOCUS_UP);
        // restaurantData is used unchecked here and in the analytics call, so it must be set
        // before any time can be selected.
        fragment.diningPrefs.loadDiningPreferences(fragment.bookingDetails, fragment.selectedDateString, fragment.selectedTime, fragment.restaurantData.getId());
    }
}
