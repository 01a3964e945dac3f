/*
 * Drives a table-booking availability screen. loadContent observes the config live data and then
 * requests the config for the restaurant id. On success it stores the config and applies it to the
 * user fields. It shows any restaurant notice and copies phone country details unless this is a
 * modify flow. It then sets party size limits, generates date slots and binds them. Picking a date
 * rebuilds the party slots, picking a party slot shows the config's sessions, and picking a deal
 * slot enables the next button. A confirmed booking is submitted as a modification or a new
 * reservation, depending on the "modify" argument.
 */
package com.zomato.android.book.checkavailability.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.zomato.android.book.models.ConfigResponse;
import com.zomato.android.book.models.PartySlot;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.zdatakit.restaurantModals.DealSlot;

import app.booking.ResourceIds;
import booking.ui.slot.TimeSlotAdapter;
import app.book.checkavailability.observers.BookATableAvailabilityObserver;
import app.book.checkavailability.observers.SlotSessionObserver;
import app.booking.util.DateFormatter;
import app.resources3.KeyboardPaddingHelper;

import java.util.Date;

public class BookATableCheckAvailabilityFragment extends CheckAvailabilityFragment implements CheckAvailabilityFragment.AvailabilityListener {
    /**
     * These three session views are looked up in onViewInflated and stay null until then.
     * onPartySlotSelected and hideSlotViews use them, so they must not run earlier.
     */
    public NitroTextView sessionEmpty;
    public NitroTextView sessionHeader;
    public RecyclerView sessionList;

    public static void hideResultViewsFor(BookATableCheckAvailabilityFragment fragment) {
        fragment.hideResultViews();
    }

    @Override
    public void loadContent() {
        // The observer is registered before fetchConfig is called at the end of this method.
        this.bookingViewModel.configLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                if (resource != null) {
                    // Status ordinal 0 runs the success path below. Ordinal 1 hides the loader and
                    // ordinal 2 shows it, passing 8 or 0, which are the values of View.GONE and
                    // View.VISIBLE. Any other ordinal is ignored.
                    int ordinal = resource.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                BookATableCheckAvailabilityFragment.this.setLoaderVisible(0);
                                return;
                            }
                            return;
                        }
                        BookATableCheckAvailabilityFragment.this.setLoaderVisible(8);
                        return;
                    }
                    BookATableCheckAvailabilityFragment bookATableCheckAvailabilityFragment = BookATableCheckAvailabilityFragment.this;
                    ConfigResponse configResponse = (ConfigResponse) resource.data;
                    bookATableCheckAvailabilityFragment.configResponse = configResponse;
                    // Null data clears the stored config and stops here, leaving the loader and
                    // slot lists untouched.
                    if (configResponse == null) {
                        return;
                    }
                    bookATableCheckAvailabilityFragment.applyConfigUser(configResponse);
                    // The notice is skipped while a submission is pending, so that a resumed
                    // submit does not stack a notice over it.
                    if (BookATableCheckAvailabilityFragment.this.configResponse.getRestaurantNotice() != null && !BookATableCheckAvailabilityFragment.this.configResponse.getRestaurantNotice().isEmpty() && !BookATableCheckAvailabilityFragment.this.isSubmitting) {
                        BookATableCheckAvailabilityFragment bookATableCheckAvailabilityFragment2 = BookATableCheckAvailabilityFragment.this;
                        bookATableCheckAvailabilityFragment2.showResNotice(bookATableCheckAvailabilityFragment2.configResponse.getRestaurantNotice());
                    }
                    BookATableCheckAvailabilityFragment bookATableCheckAvailabilityFragment3 = BookATableCheckAvailabilityFragment.this;
                    // In a modify flow the country code, id and flag already set are kept.
                    // Otherwise they are replaced from the config even when the config values are
                    // null.
                    if (!bookATableCheckAvailabilityFragment3.isModifyFlow) {
                        bookATableCheckAvailabilityFragment3.countryCode = bookATableCheckAvailabilityFragment3.configResponse.getPhoneIsoCode();
                        BookATableCheckAvailabilityFragment bookATableCheckAvailabilityFragment4 = BookATableCheckAvailabilityFragment.this;
                        bookATableCheckAvailabilityFragment4.countryId = bookATableCheckAvailabilityFragment4.configResponse.getPhoneCountryId();
                        BookATableCheckAvailabilityFragment bookATableCheckAvailabilityFragment5 = BookATableCheckAvailabilityFragment.this;
                        bookATableCheckAvailabilityFragment5.countryFlag = bookATableCheckAvailabilityFragment5.configResponse.getCountryFlagUrl();
                    }
                    // Passed to generateDateSlots. A config value of "14" gives 14, a null or
                    // empty value leaves 30, and a non-numeric string makes parseInt throw
                    // NumberFormatException.
                    int i = 30;
                    if (BookATableCheckAvailabilityFragment.this.configResponse.getMaxAdvanceReservation() != null && !BookATableCheckAvailabilityFragment.this.configResponse.getMaxAdvanceReservation().isEmpty()) {
                        i = Integer.parseInt(BookATableCheckAvailabilityFragment.this.configResponse.getMaxAdvanceReservation());
                    }
                    // Without a slot type, no party sizes are set and no date slots are built, and
                    // the loader keeps its current visibility.
                    if (BookATableCheckAvailabilityFragment.this.configResponse.getSlotType() == null) {
                        return;
                    }
                    BookATableCheckAvailabilityFragment bookATableCheckAvailabilityFragment6 = BookATableCheckAvailabilityFragment.this;
                    bookATableCheckAvailabilityFragment6.dataStore.minPartySize = bookATableCheckAvailabilityFragment6.configResponse.getDefaultMinPartySize();
                    BookATableCheckAvailabilityFragment bookATableCheckAvailabilityFragment7 = BookATableCheckAvailabilityFragment.this;
                    bookATableCheckAvailabilityFragment7.dataStore.maxPartySize = bookATableCheckAvailabilityFragment7.configResponse.getDefaultMaxPartySize();
                    // The party size limits are stored on dataStore before the date slots are
                    // generated and bound.
                    BookATableCheckAvailabilityFragment.this.dataStore.generateDateSlots(i);
                    BookATableCheckAvailabilityFragment.this.bindDateSlots();
                    BookATableCheckAvailabilityFragment.this.setLoaderVisible(8);
                    BookATableCheckAvailabilityFragment bookATableCheckAvailabilityFragment8 = BookATableCheckAvailabilityFragment.this;
                    // When a submission was already in progress, it continues now that the config
                    // has arrived.
                    if (!bookATableCheckAvailabilityFragment8.isSubmitting) {
                        return;
                    }
                    bookATableCheckAvailabilityFragment8.proceedToNextStep(true);
                    return;
                }
                // A null resource counts as no data at all and switches to the no-content state.
                BookATableCheckAvailabilityFragment.this.showNoContentState();
            }
        });
        this.bookingViewModel.fetchConfig(Integer.toString(this.restaurantData.getId()));
    }

    @Override
    public void onDealSlotSelected(DealSlot dealSlot) {
        // The chosen deal slot is stored before the button is enabled, so the next step can read
        // it from dataStore.
        this.dataStore.dealSlot = dealSlot;
        enableNextButton();
    }

    @Override
    public void onPartySlotSelected(PartySlot partySlot) {
        // Clears earlier time results and disables the next button, so each new party choice needs
        // a fresh slot choice.
        hideResultViews();
        this.sessionHeader.setVisibility(View.VISIBLE);
        ConfigResponse configResponse = this.configResponse;
        // The session list is shown only when a config exists with sessions; otherwise the empty
        // state is shown.
        if (configResponse != null && !(configResponse.getSlotSessions() == null || this.configResponse.getSlotSessions().isEmpty())) {
            this.sessionList.setVisibility(View.VISIBLE);
            this.sessionEmpty.setVisibility(View.GONE);
            // The visibility changes above have already happened, so without a context the list is
            // shown but gets no adapter.
            if (getContext() == null) {
                return;
            }
            // A new horizontal layout manager and adapter are built on every party selection. Taps
            // on a session go to a SlotSessionObserver that wraps this fragment.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.sessionList.setLayoutManager(linearLayoutManager);
            this.sessionList.setHasFixedSize(true);
            SlotSessionObserver sessionClickListener = new SlotSessionObserver(this);
            this.sessionList.setAdapter(new TimeSlotAdapter(this.configResponse.getSlotSessions(), sessionClickListener));
            return;
        }
        this.sessionList.setVisibility(View.GONE);
        this.sessionEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSlotViews() {
        // The base class hides its own slot views first; this fragment also hides its session
        // header and list.
        super.hideSlotViews();
        this.sessionHeader.setVisibility(View.GONE);
        this.sessionList.setVisibility(View.GONE);
    }

    @Override
    public boolean isDismissible() {
        // Hides the soft keyboard on each call and always reports the screen as not dismissible.
        KeyboardPaddingHelper.hideSoftKeyboard(getActivity());
        return false;
    }

    @Override
    public void onBookingConfirmed() {
        // A missing "modify" key reads as false, so the booking is sent as a new reservation.
        if (this.arguments.getBoolean("modify")) {
            submitModifyBooking();
        } else {
            submitReservation();
        }
    }

    @Override
    public void onBookingFailed() {
        // Only a reservation in progress outside the table finder flow reopens the progress sheet.
        // Every other case moves on to the next step.
        if (!this.isTableFinderFlow && this.isReserving) {
            showBookingProgressSheet();
        } else {
            proceedToNextStep(true);
        }
    }

    @Override
    public void onDateSelected(Date date) {
        if (date == null) {
            return;
        }
        // Stored as day/month/four-digit year with leading zeros, the same pattern the Dimmi
        // variant uses to parse table finder dates.
        this.selectedDateString = DateFormatter.formatDate("dd/MM/yyyy", date);
        // Party slots are regenerated from dataStore on every date change, using the size limits
        // set in loadContent.
        this.partySlots = this.dataStore.generatePartySlots();
        bindGuestSlots();
    }

    @Override
    public void onViewInflated(View view, Bundle bundle) {
        super.onViewInflated(view, bundle);
        this.sessionHeader = (NitroTextView) this.rootView.findViewById(ResourceIds.tv_session_header);
        this.sessionList = (RecyclerView) this.rootView.findViewById(ResourceIds.rv_session);
        this.sessionEmpty = (NitroTextView) this.rootView.findViewById(ResourceIds.tv_session_empty);
        // Registers this fragment as the base class's availability listener, which routes
        // selections to the overrides here.
        this.availabilityListener = this;
        // Session results arrive through this observer, which wraps this fragment.
        this.bookingViewModel.sessionLiveData.observe(this, new BookATableAvailabilityObserver(this));
    }

    /**
     * Hides the time header, list and empty text, and disables the next button.
     * onPartySlotSelected calls it, and so does the static hideResultViewsFor helper.
     */
    public final void hideResultViews() {
        this.timeHeaderText.setVisibility(View.GONE);
        this.timeRecycler.setVisibility(View.GONE);
        this.timeEmptyText.setVisibility(View.GONE);
        this.nextButton.setEnabled(false);
    }
}
