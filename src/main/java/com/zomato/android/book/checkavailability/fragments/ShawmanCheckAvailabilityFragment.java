/*
 * Drives a session-based booking availability screen where dates and guest counts are generated
 * locally from config and times come from availability fetches per session. Once the config loads,
 * its party size limits are copied into dataStore and date slots are generated for the advance
 * reservation window and bound. Picking a date regenerates the party slots. Picking a party either
 * lists the config's sessions or, once a session is set, fetches availability for it. Choosing a
 * deal stores it in dataStore and enables next. Whenever the party selection changes, deal views
 * are hidden and next is disabled, so a time must be picked again.
 */
package com.zomato.android.book.checkavailability.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.book.models.ConfigResponse;
import com.zomato.android.book.models.PartySlot;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.zdatakit.restaurantModals.DealSlot;

import lib.core.feature.book.R;
import booking.ui.slot.TimeSlotAdapter;
import app.book.checkavailability.observers.ShawmanAvailabilityObserver;
import app.book.checkavailability.observers.ShawmanSessionObserver;
import app.booking.util.DateFormatter;
import app.booking.util.TableResAnalytics;
import app.resources3.KeyboardPaddingHelper;

import java.util.Date;

public class ShawmanCheckAvailabilityFragment extends CheckAvailabilityFragment implements CheckAvailabilityFragment.AvailabilityListener {
    /**
     * Assigned in onViewInflated from the inflated root view; null before that.
     */
    public NitroTextView sessionHeaderText;
    public RecyclerView sessionRecyclerView;
    public NitroTextView sessionEmptyText;

    /**
     * Static entry point to hideDealViews for callers holding a fragment reference.
     */
    public static void hideDealViewsOf(ShawmanCheckAvailabilityFragment fragment) {
        fragment.hideDealViews();
    }

    @Override
    public boolean isDismissible() {
        KeyboardPaddingHelper.hideSoftKeyboard(getActivity());
        return false;
    }

    @Override
    public void loadContent() {
        bookingViewModel.configLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Resource response = (Resource) obj;
                if (response != null) {
                    switch (response.status.ordinal()) {
                        case 0:
                            configResponse = (ConfigResponse) response.data;
                            if (configResponse != null) {
                                applyConfigUser(configResponse);
                                if (configResponse.getRestaurantNotice() != null && !configResponse.getRestaurantNotice().isEmpty() && !isSubmitting) {
                                    showResNotice(configResponse.getRestaurantNotice());
                                }

                                if (!isModifyFlow) {
                                    countryCode = configResponse.getPhoneIsoCode();
                                    countryId = configResponse.getPhoneCountryId();
                                    countryFlag = configResponse.getCountryFlagUrl();
                                }

                                // The advance reservation window defaults to 30 and is otherwise
                                // parsed from the config's text; for example "15" gives 15.
                                int advRes = 30;
                                if (configResponse.getMaxAdvanceReservation() != null && !configResponse.getMaxAdvanceReservation().isEmpty()) {
                                    advRes = Integer.parseInt(configResponse.getMaxAdvanceReservation());
                                }

                                // Date slots are generated, bound and the loader hidden only when
                                // the config has a slot type; without one, nothing is bound here.
                                if (configResponse.getSlotType() != null) {
                                    dataStore.minPartySize = configResponse.getDefaultMinPartySize();
                                    dataStore.maxPartySize = configResponse.getDefaultMaxPartySize();
                                    dataStore.generateDateSlots(advRes);
                                    bindDateSlots();
                                    setLoaderVisible(View.GONE);

                                    if (isSubmitting) {
                                        proceedToNextStep(true);
                                    }
                                }
                            }
                            break;
                        case 2:
                            // Ordinal 2 shows the loader and ordinal 1 hides it; neither changes
                            // the bound data.
                            setLoaderVisible(View.VISIBLE);
                            break;
                        case 1:
                            setLoaderVisible(View.GONE);
                            break;
                    }
                } else {
                    showNoContentState();
                }
            }
        });
        bookingViewModel.loadConfig(Integer.toString(restaurantData.getId()));
    }

    @Override
    public void onDealSlotSelected(DealSlot dealSlot) {
        // The chosen deal is kept in dataStore and next is enabled without further checks.
        dataStore.dealSlot = dealSlot;
        enableNextButton();
    }

    @Override
    public void onPartySlotSelected(final PartySlot partySlot) {
        // Deal views are hidden first, which also disables next until a new deal is picked.
        hideDealViews();
        if (slotSession == null) {
            sessionHeaderText.setVisibility(View.VISIBLE);

            // The empty state is shown for a null config or a loaded config that lacks sessions.
            if (configResponse == null || configResponse.getSlotSessions() == null || configResponse.getSlotSessions().isEmpty()) {
                sessionRecyclerView.setVisibility(View.GONE);
                sessionEmptyText.setVisibility(View.VISIBLE);
            } else {
                sessionRecyclerView.setVisibility(View.VISIBLE);
                sessionEmptyText.setVisibility(View.GONE);

                if (getContext() != null) {
                    LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

                    sessionRecyclerView.setLayoutManager(llm);
                    sessionRecyclerView.setHasFixedSize(true);
                    ShawmanSessionObserver sessionObserver = new ShawmanSessionObserver(this);
                    TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter(configResponse.getSlotSessions(), sessionObserver);
                    sessionRecyclerView.setAdapter(timeSlotAdapter);
                }
            }
        } else {
            // With a session already chosen, availability is fetched again only for a party size
            // above 0.
            if (partySize > 0) {
                fetchSessions();
            }
        }
    }

    /**
     * Extends the base hiding with the session header and list; the session empty text is left as
     * it was.
     */
    @Override
    public void hideSlotViews() {
        super.hideSlotViews();
        sessionHeaderText.setVisibility(View.GONE);
        sessionRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Submits a modification or a new reservation depending on the "modify" argument.
     */
    @Override
    public void onBookingConfirmed() {
        if (arguments.getBoolean("modify")) {
            submitModifyBooking();
        } else {
            submitReservation();
        }
    }

    /**
     * While reserving outside the table finder flow, the progress sheet is shown; otherwise the
     * flow moves on.
     */
    @Override
    public void onBookingFailed() {
        if (!isTableFinderFlow && isReserving) {
            showBookingProgressSheet();
        } else {
            proceedToNextStep(true);
        }
    }

    /**
     * A null date is ignored. A negative partySize rebinds the guest list; otherwise a chosen
     * session is refetched. A partySize of 0 with no session does neither.
     */
    @Override
    public void onDateSelected(Date date) {
        if (date != null) {
            selectedDateString = DateFormatter.formatDate("dd/MM/yyyy", date);
            partySlots = dataStore.generatePartySlots();
            if (partySize < 0) {
                bindGuestSlots();
            } else if (slotSession != null) {
                fetchSessions();
            }
        }
    }

    @Override
    public void onViewInflated(View view, Bundle savedInstanceState) {
        super.onViewInflated(view, savedInstanceState);

        sessionHeaderText = (NitroTextView) rootView.findViewById(R.id.tv_session_header);
        sessionRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_session);
        sessionEmptyText = (NitroTextView) rootView.findViewById(R.id.tv_session_empty);

        // Only the availability listener is set to this fragment; the observer forwards fetched
        // availability here.
        availabilityListener = this;

        bookingViewModel.availabilityLiveData.observe(this, new ShawmanAvailabilityObserver(this));
    }

    /**
     * Needs slotSession to be set, as every shown caller checks first; the session name is tracked
     * before the SESSION fetch starts.
     */
    public final void fetchSessions() {
        TableResAnalytics.trackTableResClickWithDetail(restaurantData, "collectionsPage", slotSession.getSlotSessionName(),
                eventSource);
        fetchAvailability(CheckAvailabilityCallType.SESSION);
    }

    /**
     * Hides the time header, list and empty text, and disables next so no stale time can be
     * submitted.
     */
    public final void hideDealViews() {
        timeHeaderText.setVisibility(View.GONE);
        timeRecycler.setVisibility(View.GONE);
        timeEmptyText.setVisibility(View.GONE);
        nextButton.setEnabled(false);
    }
}
