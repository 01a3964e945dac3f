/*
 * Loading shows the loader, tinted with translucent white outside the modify flow, and hides the
 * slot views. Errors and empty answers show the guest header and empty text in place of the guest
 * list, and a null update shows the retry state for the DATE call type. On success the response's
 * list replaces partySlots and is bound, then the fragment's partySize picks the guest row and the
 * time list. The modify-flow preselection writes statuses and deal keys into the response's own
 * slot objects, pushes them into the existing adapters, and then clears isModifyFlow so that later
 * results take the normal path.
 */
package app.book.checkavailability.observers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import booking.ui.slot.DealSlotAdapter;
import booking.ui.slot.PartySlotAdapter;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.ZBookCheckAvailabilityFragment;
import com.zomato.android.book.models.CheckAvailabilityResponse;
import com.zomato.android.book.models.PartySlot;
import com.zomato.commons.network.Resource;
import com.zomato.zdatakit.restaurantModals.DealSlot;

import app.booking.ColorRes;
import app.booking.util.DateFormatter;

import java.util.ArrayList;

/**
 * Observes the party-slot availability result and drives the guest-count list and the chosen party
 * size's times; in the modify flow it re-selects the booked party size, time slot and deal once.
 */
public class PartySlotsObserver implements androidx.lifecycle.Observer {
    public final ZBookCheckAvailabilityFragment fragment;

    public PartySlotsObserver(ZBookCheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object o) {
        Resource<CheckAvailabilityResponse> resource = (Resource<CheckAvailabilityResponse>) o;
        if (resource == null) {
            fragment.showRetryState(CheckAvailabilityFragment.CheckAvailabilityCallType.DATE);
            return;
        }

        switch (resource.getStatus()) {
            case SUCCESS:
                fragment.setLoaderVisible(View.GONE);
                CheckAvailabilityResponse responseBody = resource.getData();
                if (responseBody == null) {
                    return;
                }

                // The field is replaced even when the new list is null or empty, so earlier slots
                // are dropped.
                fragment.partySlots = responseBody.getPartyslots();

                // Unlike the non-empty case, the guest header is made visible here along with the
                // empty text.
                if (fragment.partySlots == null || fragment.partySlots.isEmpty()) {
                    fragment.guestHeaderText.setVisibility(View.VISIBLE);
                    fragment.guestEmptyText.setVisibility(View.VISIBLE);
                    fragment.guestRecycler.setVisibility(View.GONE);
                } else {
                    fragment.guestEmptyText.setVisibility(View.GONE);
                    fragment.guestRecycler.setVisibility(View.VISIBLE);
                    fragment.bindGuestSlots();

                    if (fragment.isModifyFlow) {
                        //pre select guest count and slots for modify flow
                        int preselectedSlot = -1;
                        for (int i = 0; i < fragment.partySlots.size(); i++) {
                            // Sizes are compared with equals; bookingDetails is dereferenced
                            // unchecked, so it must be set whenever isModifyFlow is true.
                            if (fragment.partySlots.get(i).getSize().equals(fragment.bookingDetails.getPartySize())) {
                                preselectedSlot = i;
                                // The same status value 1 is written to the matched deal slot
                                // further down.
                                fragment.partySlots.get(i).setStatus(1);
                                ArrayList<String> selectedDealKeys = fragment.partySlots.get(i).getDealKeys();
                                // Merging deal keys: a null list becomes empty and the selected
                                // key is not added, while an existing list gets the selected key
                                // appended if absent. E.g. ["a"] with selected "b" becomes
                                // ["a","b"], and null stays [] even with "b" selected.
                                if (selectedDealKeys == null) {
                                    selectedDealKeys = new ArrayList<>();
                                } else {
                                    if (fragment.selectedDealKey != null) {
                                        boolean contains = false;
                                        for (int j = 0; j < selectedDealKeys.size(); j++) {
                                            if (selectedDealKeys.get(j).equals(fragment.selectedDealKey)) {
                                                contains = true;
                                                break;
                                            }
                                        }
                                        if (!contains) {
                                            selectedDealKeys.add(fragment.selectedDealKey);
                                        }
                                    }
                                }
                                fragment.partySlots.get(i).setDealKeys(selectedDealKeys);
                                // Assumes bindGuestSlots installed a PartySlotAdapter; the adapter
                                // is given the selected row, the deal key and the list, then fully
                                // redrawn.
                                PartySlotAdapter partySlotAdapter = (PartySlotAdapter) fragment.guestRecycler.getAdapter();
                                partySlotAdapter.selectedPosition = i;
                                partySlotAdapter.dealKey = fragment.selectedDealKey;
                                partySlotAdapter.slots = fragment.partySlots;
                                partySlotAdapter.notifyDataSetChanged();
                                // The first party slot whose size matches wins.
                                break;
                            }
                        }

                        // The booked party size is taken and its times bound before the time list is
                        // searched, so the time adapter already holds the selected party slot's deal slots.
                        if (preselectedSlot != -1) {
                            PartySlot selectedPartySlot = fragment.partySlots.get(preselectedSlot);
                            fragment.partySize = selectedPartySlot.getSize();
                            fragment.bindTimeSlots(selectedPartySlot);
                            LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.guestRecycler.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(preselectedSlot, 0);
                            // The booked date is rendered as HH:mm:ss, e.g. 19:30:00, to match
                            // deal slot times exactly; getDealSlots must be non-null for the loop
                            // below.
                            String selectedFormattedDate = DateFormatter.formatDate("HH:mm:ss", fragment.selectedDate);
                            int preselectedDateSlot = -1;
                            for (int i = 0; i < selectedPartySlot.getDealSlots().size(); i++) {
                                if (selectedPartySlot.getDealSlots().get(i).getTime().equals(selectedFormattedDate)) {
                                    preselectedDateSlot = i;

                                    DealSlot selectedDealSlot = selectedPartySlot.getDealSlots().get(i);
                                    selectedDealSlot.setStatus(1);
                                    ArrayList<String> selectedDealKeys = selectedDealSlot.getDealKeys();
                                    if (selectedDealKeys == null) {
                                        selectedDealKeys = new ArrayList<>();
                                    } else {
                                        if (fragment.selectedDealKey != null) {
                                            boolean contains = false;
                                            for (int j = 0; j < selectedDealKeys.size(); j++) {
                                                if (selectedDealKeys.get(j).equals(fragment.selectedDealKey)) {
                                                    contains = true;
                                                    break;
                                                }
                                            }
                                            if (!contains) {
                                                selectedDealKeys.add(fragment.selectedDealKey);
                                            }
                                        }
                                    }
                                    selectedDealSlot.setDealKeys(selectedDealKeys);

                                    //Replace deal slot details to get the changes reflected
                                    selectedPartySlot.getDealSlots().remove(i);
                                    selectedPartySlot.getDealSlots().add(i, selectedDealSlot);
                                    // The matched slot was removed and reinserted at the same
                                    // index just above, so the order is unchanged, and
                                    // notifyItemChanged redraws only that row of the time list.
                                    DealSlotAdapter dealSlotAdapter = (DealSlotAdapter) fragment.timeRecycler.getAdapter();
                                    dealSlotAdapter.selectedPosition = i;
                                    dealSlotAdapter.dealKey = fragment.selectedDealKey;
                                    dealSlotAdapter.partySlot = selectedPartySlot;
                                    dealSlotAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }

                            if (preselectedDateSlot != -1) {
                                // The time callback receives the matched slot as if it had been
                                // tapped, and the time list is scrolled so that slot is at the
                                // start.
                                fragment.timeSelectionCallback.onValue(selectedPartySlot.getDealSlots().get(preselectedDateSlot));
                                LinearLayoutManager timeLayoutManager = (LinearLayoutManager) fragment.timeRecycler.getLayoutManager();
                                timeLayoutManager.scrollToPositionWithOffset(preselectedDateSlot, 0);
                            }
                        }
                        // Runs whenever a deal key is selected, even if no party size or time
                        // matched.
                        if (fragment.selectedDealKey != null) {
                            fragment.partySlotCallback.onValue(fragment.selectedDeal);
                        }
                        // Cleared so the preselection happens once; it also makes the next loading
                        // update use the white tint.
                        fragment.isModifyFlow = false;
                    } else {
                        // The chosen party size stays selected and its times (this answer's) are shown.
                        for (int i = 0; i < fragment.partySlots.size(); i++) {
                            // This loop has no break, so if several sizes match, the last index
                            // sets the selected row and its times are bound last.
                            if (fragment.partySlots.get(i).getSize() == fragment.partySize) {
                                ((PartySlotAdapter) fragment.guestRecycler.getAdapter()).selectedPosition = i;
                                fragment.bindTimeSlots(fragment.partySlots.get(i));
                            }
                        }
                    }
                    // Reset only after a non-empty success; an empty list leaves the flag as it
                    // was.
                    fragment.dateSlotsLoaded = false;
                }
                break;
            case LOADING:
                fragment.setLoaderVisible(View.VISIBLE);
                if (!fragment.isModifyFlow) {
                    fragment.loaderLayout.setBackgroundColor(fragment.getResources().getColor(ColorRes.color_white_with_alpha));
                }
                fragment.hideSlotViews();
                break;
            case ERROR:
                fragment.setLoaderVisible(View.GONE);
                fragment.guestHeaderText.setVisibility(View.VISIBLE);
                fragment.guestEmptyText.setVisibility(View.VISIBLE);
                fragment.guestRecycler.setVisibility(View.GONE);
                // Errors reset the flag just like a non-empty success, so a failed load is not
                // treated as still loading.
                fragment.dateSlotsLoaded = false;
                break;
        }
    }
}
