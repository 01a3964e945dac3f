/*
 * Drives a booking availability screen whose guest counts and time slots are built from date slots
 * held in dataStore. loadContent observes the config LiveData, applies the config, keeps the
 * loader up while hasPendingDeal or hasLoadError is set, and then starts loadConfig.
 * onViewInflated registers this fragment as both listeners, observes date slots and requests them.
 * When a date is chosen, bindDateModel finds that date's deal slots and makes a party slot for
 * each guest count, all sharing that list. It then binds the guest and time recyclers and picks
 * default selections, and in the modify flow it reselects the existing booking's party and time.
 */
package com.zomato.android.book.checkavailability.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.book.models.ConfigResponse;
import com.zomato.android.book.models.DateSlot;
import com.zomato.android.book.models.MedioDataModel;
import com.zomato.android.book.models.PartySlot;
import com.zomato.commons.helpers.Strings;
import com.zomato.commons.network.Resource;
import com.zomato.zdatakit.restaurantModals.DealSlot;

import lib.core.feature.book.R;
import booking.ui.slot.DealSlotAdapter;
import booking.ui.slot.PartySlotAdapter;
import app.book.checkavailability.observers.BookingDataListener;
import app.book.checkavailability.observers.DateSlotsObserver2;
import app.book.checkavailability.observers.GuestSelectionObserver;
import app.book.checkavailability.observers.TimeSlotSelectedCallback;
import app.booking.util.DateFormatter;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MedioCheckAvailabilityFragment extends CheckAvailabilityFragment implements
        CheckAvailabilityFragment.AvailabilityListener,
        CheckAvailabilityFragment.PreferenceListener {
    /**
     * Read by hideIfNotLoading together with hasLoadError; while either is true the loader is not
     * hidden.
     */
    public boolean hasPendingDeal;
    public boolean hasLoadError;

    /**
     * Hides the soft keyboard before reporting the screen as not dismissible.
     */
    @Override
    public boolean isDismissible() {
        KeyboardPaddingHelper.hideSoftKeyboard(getActivity());
        return false;
    }

    @Override
    public void loadContent() {
        // The observer uses this fragment as its lifecycle owner; the config load that feeds it is
        // started only after it is registered.
        bookingViewModel.configLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Resource response = (Resource) obj;

                if (response != null) {
                    // Branches on the status ordinal: 0 applies the config carried in
                    // response.data, 2 shows the loader and flags an error, and 1 hides the loader
                    // and clears the flag.
                    switch (response.status.ordinal()) {
                        case 0:
                            configResponse = (ConfigResponse) response.data;
                            if (configResponse != null) {
                                applyConfigUser(configResponse);
                                // The restaurant notice is shown only when it is non-empty and no
                                // submission is in progress.
                                if (configResponse.getRestaurantNotice() != null && !configResponse.getRestaurantNotice().isEmpty() && !isSubmitting) {
                                    showResNotice(configResponse.getRestaurantNotice());
                                }

                                // Country fields come from config only outside the modify flow, so
                                // values already held for a booking being modified are not
                                // overwritten.
                                if (!isModifyFlow) {
                                    countryCode = configResponse.getPhoneIsoCode();
                                    countryId = configResponse.getPhoneCountryId();
                                    countryFlag = configResponse.getCountryFlagUrl();
                                }

                                // The error flag is cleared before the check, so the loader hides
                                // here unless a deal is still pending.
                                hasLoadError = false;
                                hideIfNotLoading(MedioCheckAvailabilityFragment.this);

                                // If a submission was already under way, the flow advances as soon
                                // as the config has been applied.
                                if (isSubmitting) {
                                    proceedToNextStep(true);
                                }
                            }
                            break;
                        case 2:
                            setLoaderVisible(View.VISIBLE);
                            // Setting the flag keeps later hideIfNotLoading calls from hiding the
                            // loader that was just shown.
                            hasLoadError = true;
                            break;
                        case 1:
                            setLoaderVisible(View.GONE);
                            hasLoadError = false;
                            break;
                    }
                } else {
                    // A null resource clears the error flag and shows the no-content state instead
                    // of the form.
                    hasLoadError = false;
                    showNoContentState();
                }
            }
        });
        bookingViewModel.loadConfig(Integer.toString(restaurantData.getId()));
    }

    /**
     * Hides the loader only when both flags are false; for example, hasPendingDeal true with
     * hasLoadError false leaves it visible.
     */
    public static void hideIfNotLoading(MedioCheckAvailabilityFragment mcaFragment) {
        if (!mcaFragment.hasPendingDeal && !mcaFragment.hasLoadError) {
            mcaFragment.setLoaderVisible(View.GONE);
        }
    }

    /**
     * Next is enabled only once a party size of at least 1 is set; with partySize 0 it is disabled
     * even though a deal was picked.
     */
    @Override
    public void onDealSlotSelected(DealSlot dealSlot) {
        if (partySize < 1) {
            nextButton.setEnabled(false);
        } else {
            enableNextButton();
        }
    }

    @Override
    public void onPartySlotSelected(PartySlot partySlot) {
        // An empty time state replaces the list when the chosen party slot has no deal slots. Next
        // is enabled only if a time is already chosen; otherwise its state is left as it was.
        timeHeaderText.setVisibility(View.VISIBLE);
        if (partySlot.getDealSlots() != null && !partySlot.getDealSlots().isEmpty()) {
            showTimeEmptyState(false);
            timeRecycler.setVisibility(View.VISIBLE);
        } else {
            showTimeEmptyState(true);
        }
        if (!Strings.isBlank(selectedTime)) {
            enableNextButton();
        }
    }

    @Override
    public void onBookingConfirmed() {
        // No-op
    }

    /**
     * Outside the table finder flow, while reserving, the booking is submitted again, as a
     * modification or a new reservation depending on the "modify" argument; otherwise the flow
     * moves on.
     */
    @Override
    public void onBookingFailed() {
        if (!isTableFinderFlow && isReserving) {
            if (arguments.getBoolean("modify")) {
                submitModifyBooking();
            } else {
                submitReservation();
            }
        } else {
            proceedToNextStep(true);
        }
    }

    @Override
    public void onViewInflated(View view, Bundle args) {
        // Listeners must point at this fragment before the date slot fetch, so the observer's
        // results reach onPartySlotSelected and the other callbacks here.
        super.onViewInflated(view, args);

        rootView.setVisibility(View.VISIBLE);
        // Availability listeners
        availabilityListener = this;
        preferenceListener = this;
        bookingViewModel.dateSlotsLiveData.observe(this, new DateSlotsObserver2(this));
        fetchAvailability(CheckAvailabilityFragment.CheckAvailabilityCallType.DATESLOTS);
    }

    @Override
    public void onDateSelected(Date date) {
        // No-op
    }

    /**
     * Stores the date as dd/MM/yyyy for display and submission, and matches the same date in
     * yyyy-MM-dd against each DateSlot's date string; the first match supplies the deal slots.
     */
    public void bindDateModel(MedioDataModel dataModel) {
        selectedDateString = DateFormatter.formatDate("dd/MM/yyyy", dataModel.getDate());

        // Deal slots of the chosen date, shared by a party slot for every guest count
        String dateKey = DateFormatter.formatDate("yyyy-MM-dd", dataModel.getDate());
        ArrayList<DealSlot> dateDealSlots = null;
        for (DateSlot dateSlot : dataStore.dateSlots) {
            if (dateSlot.getDateString().equals(dateKey)) {
                dateDealSlots = dateSlot.getDealSlots();
                break;
            }
        }

        // Without a matching date partySlots becomes null and the guest empty state is shown. With
        // a min of 1 and a max of 4 guests, four slots of sizes 1 to 4 are made, each with status
        // 1, no deal, and a reference to the same deal slot list.
        ArrayList<PartySlot> generatedSlots = null;
        if (dateDealSlots != null) {
            generatedSlots = new ArrayList<>(dataStore.maxPartySize - dataStore.minPartySize + 1);
            for (int guests = dataModel.getMinGuestSize(); guests <= dataModel.getMaxGuestSize(); guests++) {
                PartySlot generatedSlot = new PartySlot();
                generatedSlot.setSize(guests);
                generatedSlot.setStatus(1);
                generatedSlot.setHasDeal(Boolean.FALSE);
                generatedSlot.setDealKeys(null);
                generatedSlot.setDealSlots(dateDealSlots);
                generatedSlots.add(generatedSlot);
            }
        }
        partySlots = generatedSlots;

        guestHeaderText.setVisibility(View.VISIBLE);
        if (partySlots != null && !partySlots.isEmpty()) {
            guestRecycler.setVisibility(View.VISIBLE);
            guestEmptyText.setVisibility(View.GONE);
            // Layout managers, adapters and callbacks are created only while a context is
            // attached; without one the recycler is made visible but left unbound.
            if (getContext() != null) {
                LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                guestRecycler.setLayoutManager(llm);
                guestRecycler.setHasFixedSize(true);

                GuestSelectionObserver guestSelectionObserver = new GuestSelectionObserver(this, llm);
                partySelectionCallback = guestSelectionObserver;

                PartySlotAdapter guestSlotAdapter = new PartySlotAdapter(partySlots, selectedDealKey, restaurantData, guestSelectionObserver, new BookingDataListener(this));
                int partySizePosition = 0;
                boolean hasGuestSelectionChanged = false;

                // The preselected guest count is the booking's party size in the modify flow, or
                // "2" when no label is set yet.
                if (isModifyFlow && bookingDetails != null) {
                    defaultLabel = String.valueOf(bookingDetails.getPartySize());
                } else if (Strings.isBlank(defaultLabel)) {
                    defaultLabel = "2";
                }

                // Compares each slot's size as text with the label; for sizes 1 to 4 and label
                // "2", position 1 is selected and partySize becomes 2.
                for (int i = 0; i < partySlots.size(); i++) {
                    String partySlot = String.valueOf(partySlots.get(i).getSize());
                    if (!Strings.isBlank(partySlot)) {
                        if (partySlot.equals(defaultLabel)) {
                            guestSlotAdapter.selectedPosition = i;
                            defaultLabel = partySlot;

                            partySize = partySlots.get(i).getSize();
                            partySizePosition = i;
                            hasGuestSelectionChanged = true;
                        }
                    }
                }

                // When no size matches, next stays disabled and isPartyLoaded is false, which also
                // keeps next disabled after a time is chosen below.
                if (hasGuestSelectionChanged) {
                    enableNextButton();
                } else {
                    nextButton.setEnabled(hasGuestSelectionChanged);
                }

                isPartyLoaded = hasGuestSelectionChanged;

                guestRecycler.setAdapter(guestSlotAdapter);

                notifyParentLayoutChanged();
                // Scrolls the selected guest into view using an offset derived from the
                // guest_scroller_width dimension.
                llm.scrollToPositionWithOffset(partySizePosition, getGuestScrollerOffset(ResourceUtils.getDimensionPixelOffset(R.dimen.guest_scroller_width)));
            }
        } else {
            guestRecycler.setVisibility(View.GONE);
            guestEmptyText.setVisibility(View.VISIBLE);
        }

        // Time slots are taken from the first party slot; since every generated slot shares one
        // deal list, they are the same for any guest count.
        if (partySlots != null && !partySlots.isEmpty()) {
            PartySlot partySlot = partySlots.get(0);
            timeHeaderText.setVisibility(View.VISIBLE);
            if (partySlot.getDealSlots() != null && !partySlot.getDealSlots().isEmpty()) {
                timeRecycler.setVisibility(View.VISIBLE);
                showTimeEmptyState(false);

                if (getContext() != null) {
                    LinearLayoutManager timeSlotWidgetGridLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

                    timeRecycler.setLayoutManager(timeSlotWidgetGridLayoutManager);
                    timeRecycler.setHasFixedSize(true);
                    int dealCount = partySlot.getDealSlots().size();
                    int defaultPosition = 0;
                    boolean hasTimeSelectionChanged = false;

                    TimeSlotSelectedCallback timeSlotSelectedCallback = new TimeSlotSelectedCallback(this, dealCount, partySlot, timeSlotWidgetGridLayoutManager);
                    timeSelectionCallback = timeSlotSelectedCallback;

                    DealSlotAdapter dealSlotAdapter = new DealSlotAdapter(partySlot, selectedDealKey, timeSlotSelectedCallback, dealSlotCallback);

                    // In the modify flow the booking's raw date-time, read as yyyy-MM-dd HH:mm:ss,
                    // is reduced to its HH:mm:ss part as the placeholder. A missing time gives an
                    // empty string, which fails to parse and leaves the placeholder unchanged.
                    if (isModifyFlow) {
                        if (bookingDetails != null) {
                            String dateTime = bookingDetails.getBookingTime() != null ? bookingDetails.getBookingTime().getRawDateTime() : "";
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = null;

                            try {
                                date = simpleDateFormat.parse(dateTime);
                            } catch (ParseException pe) {
                                pe.printStackTrace();
                            }

                            if (date != null) {
                                dateTime = new SimpleDateFormat("HH:mm:ss").format(date);

                                if (!Strings.isBlank(dateTime)) {
                                    placeholderText = dateTime;
                                }
                            }
                        }
                    }

                    // With no placeholder, the first available slot whose hour (the text before
                    // the first colon) is 0 to 23 is selected and becomes the placeholder.
                    if (Strings.isBlank(placeholderText)) {
                        //Scroll to position of first available slot

                        for (int j = 0; j < dealCount; j++) {
                            DealSlot dealSlot = partySlot.getDealSlots().get(j);
                            if (dealSlot.isSlotAvailable()) {
                                String time = dealSlot.getTime();
                                int hour = Integer.parseInt(time.substring(0, time.indexOf(":")));
                                // Hour should be between 0 and 24
                                if (hour >= 0 && hour < 24) {
                                    dealSlotAdapter.selectedPosition = j;
                                    selectedTime = time;
                                    displayTime = partySlot.getDealSlots().get(j).getDisplayTime();
                                    placeholderText = selectedTime;
                                    defaultPosition = j;
                                    hasTimeSelectionChanged = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        // Scroll to user specified position
                        for (int k = 0; k < dealCount; k++) {
                            // Requires an exact string match with the placeholder; if none
                            // matches, nothing is selected and defaultPosition stays 0.
                            String time = partySlot.getDealSlots().get(k).getTime();
                            if (time.equals(placeholderText)) {
                                dealSlotAdapter.selectedPosition = k;
                                selectedTime = time;
                                displayTime = partySlot.getDealSlots().get(k).getDisplayTime();
                                placeholderText = selectedTime;
                                defaultPosition = k;
                                hasTimeSelectionChanged = true;
                                break;
                            }
                        }
                    }

                    timeRecycler.setAdapter(dealSlotAdapter);

                    notifyParentLayoutChanged();

                    // Next is enabled only when both a guest count and a time were selected during
                    // this bind.
                    if (isPartyLoaded && hasTimeSelectionChanged) {
                        enableNextButton();
                    } else {
                        nextButton.setEnabled(false);
                    }

                    boolean isAlteredPosition = false;
                    int alteredPosition = defaultPosition;
                    // For a slot with status 1, positions above 1 scroll with the date scroller
                    // offset and positions 0 or 1 with no offset; for example, position 3 uses the
                    // offset. Any other status leaves alteredPosition at -1, so no scroll follows.
                    if (partySlot.getDealSlots().get(defaultPosition).getStatus().intValue() == 1) {
                        if (defaultPosition - 1 > 0) {
                            timeSlotWidgetGridLayoutManager.scrollToPositionWithOffset(defaultPosition, getDateScrollerOffset());
                        } else {
                            timeSlotWidgetGridLayoutManager.scrollToPositionWithOffset(defaultPosition, 0);
                        }
                        alteredPosition = -1;
                    } else if (partySlot.getDealSlots().get(defaultPosition).getStatus().intValue() == 1) {
                        isAlteredPosition = true;
                    } else {
                        isAlteredPosition = true;
                        alteredPosition = -1;
                    }

                    if (isAlteredPosition && alteredPosition != -1) {
                        timeSlotWidgetGridLayoutManager.scrollToPositionWithOffset(alteredPosition, 0);
                    }
                }

            } else {
                timeRecycler.setVisibility(View.GONE);
                showTimeEmptyState(true);
            }

            // In the modify flow the existing booking's party and time are reselected. This is
            // skipped while bookingDetails is null.
            if (isModifyFlow && bookingDetails != null) {
                // Finds the first party slot whose size equals the booking's party size.
                int size = partySlots.size();
                int index = -1;
                PartySlot partySlot1;

                for (int l = 0; l < size; l++) {
                    if (partySlots.get(l).getSize().equals(bookingDetails.getPartySize())) {
                        index = l;
                        break;
                    }
                }

                if (index != -1) {
                    partySlot1 = partySlots.get(index);
                    // The matched slot is marked with status 1, the guest adapter's selection and
                    // data are reset with its deal key cleared, and the party callback is told so
                    // the dependent views update.
                    partySlots.get(index).setStatus(1);
                    PartySlotAdapter guestAdapter = (PartySlotAdapter) guestRecycler.getAdapter();
                    guestAdapter.selectedPosition = index;
                    guestAdapter.dealKey = null;
                    guestAdapter.slots = partySlots;
                    guestAdapter.notifyDataSetChanged();
                    partySelectionCallback.onValue(partySlot1);
                    ((LinearLayoutManager) guestRecycler.getLayoutManager()).scrollToPositionWithOffset(index, 0);

                    size = partySlot1.getDealSlots().size();
                    index = -1;

                    // Preselect the selected deal slot
                    String dealTime = DateFormatter.formatDate("HH:mm:ss", selectedDate);

                    for (int m = 0; m < size; m++) {
                        // The matching slot is given status 1 and put back at the same index, so
                        // list order is kept.
                        if (partySlot1.getDealSlots().get(m).getTime().equals(dealTime)) {
                            index = m;
                            DealSlot dealSlot = partySlot1.getDealSlots().get(m);
                            dealSlot.setStatus(1);
                            partySlot1.getDealSlots().remove(m);
                            partySlot1.getDealSlots().add(m, dealSlot);
                            break;
                        }
                    }

                    if (index != -1) {
                        // Only the reselected item is redrawn before the time callback receives
                        // that slot and the list scrolls to it.
                        DealSlotAdapter dealSlotAdapter = (DealSlotAdapter) timeRecycler.getAdapter();
                        dealSlotAdapter.selectedPosition = index;
                        dealSlotAdapter.dealKey = selectedDealKey;
                        dealSlotAdapter.partySlot = partySlot1;
                        dealSlotAdapter.notifyItemRangeChanged(index, 1, null);
                        timeSelectionCallback.onValue(partySlot1.getDealSlots().get(index));

                        LinearLayoutManager llm = (LinearLayoutManager) timeRecycler.getLayoutManager();
                        llm.scrollToPositionWithOffset(index, 0);
                    }
                }
                // Cleared so that later binds, for example after another date is picked, use the
                // normal defaults instead of the booking's values.
                isModifyFlow = false;
            }
        }
    }

}
