/*
 * Drives an availability screen where date, party and time choices trigger fetchAvailability calls
 * instead of local checks. Config loading mirrors the table-booking variant, but it copies only
 * non-null country fields, has no slot-type check, and keeps the loader visible when opened from
 * "trChange". When table finder data arrives in the arguments, the config handler selects the
 * matching date. onDateSelected then selects the given party size, and scrollToSelectedTime picks
 * the matching time. Each preselection sets the adapter's position, refreshes it, and posts a
 * scroller that posts a selector, so scrolling happens before the selection callback fires.
 */
package com.zomato.android.book.checkavailability.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zomato.android.book.models.ConfigResponse;
import com.zomato.android.book.models.DateSlot;
import com.zomato.android.book.models.PartySlot;
import com.zomato.android.book.models.TableFinderData;
import com.zomato.commons.network.Resource;
import com.zomato.zdatakit.restaurantModals.DealSlot;

import app.booking.ResourceDrawables;
import booking.ui.slot.DateSlotAdapter;
import booking.ui.slot.DealSlotAdapter;
import booking.ui.slot.PartySlotAdapter;
import app.book.checkavailability.observers.DimmiActionClickListener;
import app.book.checkavailability.observers.PartySlotsObserver2;
import app.book.checkavailability.observers.ScrollToDateSlot;
import app.book.checkavailability.observers.TimeSlotsNotesObserver;
import app.book.checkavailability.observers.TimeSlotsObserver;
import booking.flow.view.BookingResultNavigator;
import booking.flow.view.ToolbarHost;
import app.booking.util.DateFormatter;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class DimmiCheckAvailabilityFragment extends CheckAvailabilityFragment implements CheckAvailabilityFragment.AvailabilityListener {
    /**
     * Set only when the host context implements BookingResultNavigator; otherwise it stays null.
     */
    public BookingResultNavigator callback;
    /**
     * Read from the "table_finder_data" argument, and only when a "source" key is present. When
     * set, it drives the date, party and time preselection.
     */
    public TableFinderData tableFinderData;
    /**
     * Set when the source argument equals "trChange". It keeps the loader visible after config
     * arrives, and scrollToSelectedTime clears it.
     */
    public boolean fromTrChange = false;
    public static int scrollDelay = 3000;
    /**
     * Filled only for the "trChange" source; every other source leaves it empty.
     */
    public String source = "";

    @Override
    public void loadContent() {
        this.bookingViewModel.configLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                if (resource != null) {
                    // Same mapping as the table-booking variant: ordinal 0 is success, 1 hides the
                    // loader, 2 shows it, and any other ordinal is ignored.
                    int ordinal = resource.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                DimmiCheckAvailabilityFragment.this.setLoaderVisible(0);
                                return;
                            }
                            return;
                        }
                        DimmiCheckAvailabilityFragment.this.setLoaderVisible(8);
                        return;
                    }
                    DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment = DimmiCheckAvailabilityFragment.this;
                    ConfigResponse configResponse = (ConfigResponse) resource.data;
                    dimmiCheckAvailabilityFragment.configResponse = configResponse;
                    if (configResponse == null) {
                        return;
                    }
                    dimmiCheckAvailabilityFragment.applyConfigUser(configResponse);
                    if (DimmiCheckAvailabilityFragment.this.configResponse.getRestaurantNotice() != null && !DimmiCheckAvailabilityFragment.this.configResponse.getRestaurantNotice().isEmpty() && !DimmiCheckAvailabilityFragment.this.isSubmitting) {
                        DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment2 = DimmiCheckAvailabilityFragment.this;
                        dimmiCheckAvailabilityFragment2.showResNotice(dimmiCheckAvailabilityFragment2.configResponse.getRestaurantNotice());
                    }
                    // Each country field is copied only when the config provides it, so a null in
                    // the config keeps the value already held.
                    if (!DimmiCheckAvailabilityFragment.this.isModifyFlow) {
                        if (DimmiCheckAvailabilityFragment.this.configResponse.getPhoneIsoCode() != null) {
                            DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment3 = DimmiCheckAvailabilityFragment.this;
                            dimmiCheckAvailabilityFragment3.countryCode = dimmiCheckAvailabilityFragment3.configResponse.getPhoneIsoCode();
                        }
                        if (DimmiCheckAvailabilityFragment.this.configResponse.getPhoneCountryId() != null) {
                            DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment4 = DimmiCheckAvailabilityFragment.this;
                            dimmiCheckAvailabilityFragment4.countryId = dimmiCheckAvailabilityFragment4.configResponse.getPhoneCountryId();
                        }
                        if (DimmiCheckAvailabilityFragment.this.configResponse.getCountryFlagUrl() != null) {
                            DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment5 = DimmiCheckAvailabilityFragment.this;
                            dimmiCheckAvailabilityFragment5.countryFlag = dimmiCheckAvailabilityFragment5.configResponse.getCountryFlagUrl();
                        }
                    }
                    // For example, "60" gives 60, while a null or empty value gives 30. A
                    // non-numeric value throws NumberFormatException from parseInt.
                    int maxAdvanceReservation = DimmiCheckAvailabilityFragment.this.configResponse.getMaxAdvanceReservation() != null && !DimmiCheckAvailabilityFragment.this.configResponse.getMaxAdvanceReservation().isEmpty() ? Integer.parseInt(DimmiCheckAvailabilityFragment.this.configResponse.getMaxAdvanceReservation()) : 30;
                    DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment6 = DimmiCheckAvailabilityFragment.this;
                    dimmiCheckAvailabilityFragment6.dataStore.minPartySize = dimmiCheckAvailabilityFragment6.configResponse.getDefaultMinPartySize();
                    DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment7 = DimmiCheckAvailabilityFragment.this;
                    dimmiCheckAvailabilityFragment7.dataStore.maxPartySize = dimmiCheckAvailabilityFragment7.configResponse.getDefaultMaxPartySize();
                    DimmiCheckAvailabilityFragment.this.dataStore.generateDateSlots(maxAdvanceReservation);
                    DimmiCheckAvailabilityFragment.this.bindDateSlots();
                    // In the trChange flow the loader stays up while the preselection runs.
                    // scrollToSelectedTime or scrollToPartySize hides it later.
                    if (!DimmiCheckAvailabilityFragment.this.fromTrChange) {
                        DimmiCheckAvailabilityFragment.this.setLoaderVisible(8);
                    }
                    DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment8 = DimmiCheckAvailabilityFragment.this;
                    // Unlike the table-booking variant, a pending submission does not end this
                    // handler; the preselection below still runs.
                    if (dimmiCheckAvailabilityFragment8.isSubmitting) {
                        dimmiCheckAvailabilityFragment8.proceedToNextStep(true);
                    }
                    DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment9 = DimmiCheckAvailabilityFragment.this;
                    // Preselection needs table finder data and a bound date adapter. If the data
                    // exists but the list or adapter does not, the loader is set to 4, the value
                    // of View.INVISIBLE.
                    if (dimmiCheckAvailabilityFragment9.tableFinderData == null || dimmiCheckAvailabilityFragment9.dateRecycler == null || DimmiCheckAvailabilityFragment.this.dateRecycler.getAdapter() == null) {
                        if (DimmiCheckAvailabilityFragment.this.tableFinderData != null) {
                            DimmiCheckAvailabilityFragment.this.setLoaderVisible(4);
                            return;
                        }
                        return;
                    }
                    int index = 0;
                    // The cast assumes bindDateSlots installed a DateSlotAdapter.
                    ArrayList<DateSlot> arrayList = ((DateSlotAdapter) DimmiCheckAvailabilityFragment.this.dateRecycler.getAdapter()).dateSlots;
                    Iterator<DateSlot> it = arrayList.iterator();
                    // Find the date slot on the same day as the table finder's selected date
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        Date date = it.next().getDate();
                        // The table finder date is parsed with the dd/MM/yyyy pattern on each
                        // pass. If either date is null, that slot does not match.
                        Date selectedDate = DateFormatter.parseDate("dd/MM/yyyy", DimmiCheckAvailabilityFragment.this.tableFinderData.getSelectedDate());
                        boolean sameDay = false;
                        if (date != null && selectedDate != null) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            Calendar calendar2 = Calendar.getInstance();
                            calendar2.setTime(selectedDate);
                            // Comparing year and day of year matches the calendar day and ignores
                            // the time of day, using the default time zone and locale calendar.
                            if (calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) {
                                sameDay = true;
                            }
                        }
                        if (!sameDay) {
                            index++;
                        } else {
                            break;
                        }
                    }
                    // The index stays -1 when no slot matches, and then nothing is selected. If
                    // the third slot matches, index 2 becomes the selected position, the adapter
                    // redraws, and a ScrollToDateSlot task is posted for that slot.
                    if (index != -1) {
                        ((DateSlotAdapter) DimmiCheckAvailabilityFragment.this.dateRecycler.getAdapter()).selectedPosition = index;
                        DimmiCheckAvailabilityFragment.this.dateRecycler.getAdapter().notifyDataSetChanged();
                        DimmiCheckAvailabilityFragment.this.dateRecycler.post(new ScrollToDateSlot(DimmiCheckAvailabilityFragment.this, index, arrayList));
                    }
                    return;
                }
                // A null resource switches to the no-content state.
                DimmiCheckAvailabilityFragment.this.showNoContentState();
            }
        });
        this.bookingViewModel.fetchConfig(Integer.toString(this.restaurantData.getId()));
    }

    @Override
    public void onDealSlotSelected(DealSlot dealSlot) {
        // Picking a time slot triggers a TIMESLOTS availability request; the slot itself is not
        // stored here.
        fetchAvailability(CheckAvailabilityFragment.CheckAvailabilityCallType.TIMESLOTS);
    }

    @Override
    public void onPartySlotSelected(PartySlot partySlot) {
        // Picking a party size triggers a PARTY availability request.
        fetchAvailability(CheckAvailabilityFragment.CheckAvailabilityCallType.PARTY);
    }

    @Override
    public boolean isDismissible() {
        KeyboardPaddingHelper.hideSoftKeyboard(getActivity());
        return false;
    }

    @Override
    public void onBookingConfirmed() {
        // Confirming does not submit directly; it first requests availability with the TIME type.
        fetchAvailability(CheckAvailabilityFragment.CheckAvailabilityCallType.TIME);
    }

    @Override
    public void onBookingFailed() {
        // Every failure reopens the progress sheet, whatever flow this is.
        showBookingProgressSheet();
    }

    @Override
    public void onDateSelected(Date date) {
        if (date == null) {
            return;
        }
        this.selectedDateString = DateFormatter.formatDate("dd/MM/yyyy", date);
        this.partySlots = this.dataStore.generatePartySlots();
        bindGuestSlots();
        TableFinderData tableFinderData = this.tableFinderData;
        // Party preselection runs only after bindGuestSlots has filled the guest list, and only
        // when the table finder supplies a size.
        if (tableFinderData == null || tableFinderData.getPartySize() == null) {
            return;
        }
        scrollToPartySize(this.tableFinderData.getPartySize());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BookingResultNavigator) {
            this.callback = (BookingResultNavigator) context;
        }
    }

    @Override
    public void onViewInflated(View view, Bundle bundle) {
        super.onViewInflated(view, bundle);
        this.availabilityListener = this;
        // Results for party slots, time slots and time slot notes each reach this fragment through
        // their own observer.
        this.bookingViewModel.partySlotsLiveData.observe(this, new PartySlotsObserver2(this));
        this.bookingViewModel.timeSlotsLiveData.observe(this, new TimeSlotsObserver(this));
        this.bookingViewModel.timeSlotsNotesLiveData.observe(this, new TimeSlotsNotesObserver(this));
        Bundle arguments = getArguments();
        // The table finder data is read only inside this block, so arguments without a "source"
        // key never preselect anything.
        if (arguments != null && arguments.containsKey("source")) {
            if (arguments.getString("source").equals("trChange")) {
                this.fromTrChange = true;
                this.source = arguments.getString("source");
            }
            if (arguments.containsKey("table_finder_data")) {
                this.tableFinderData = (TableFinderData) arguments.getSerializable("table_finder_data");
            }
        }
        // The trChange flow turns off home and up navigation, sets the title from the
        // iconfont_cross string, clears the menu, and routes navigation taps to a
        // DimmiActionClickListener. With no toolbar host, none of this is applied.
        if (this.fromTrChange) {
            ToolbarHost toolbarHost = this.toolbarHost;
            if (toolbarHost == null) {
                return;
            }
            toolbarHost.getToolbarActionBar().setHomeButtonEnabled(false);
            this.toolbarHost.getToolbarActionBar().setDisplayHomeAsUpEnabled(false);
            this.toolbarHost.setTitle(ResourceUtils.getString2(ResourceDrawables.iconfont_cross));
            this.toolbarHost.setMenu(0);
            this.toolbarHost.setNavigationListener(new DimmiActionClickListener(this));
        }
    }

    /**
     * Finds the guest slot whose size equals the parsed party size. For example, "4" matching the
     * slot at index 3 makes 3 the selected position, redraws the adapter, and posts a
     * PartySlotScroller. A non-numeric size throws NumberFormatException. With no list or adapter,
     * the loader is hidden and nothing is selected. With no match, nothing changes and the loader
     * keeps its state.
     */
    public final void scrollToPartySize(String partySize) {
        if (this.guestRecycler == null || this.guestRecycler.getAdapter() == null) {
            this.loaderLayout.setVisibility(View.GONE);
            return;
        }
        boolean found = false;
        ArrayList<PartySlot> arrayList = ((PartySlotAdapter) this.guestRecycler.getAdapter()).slots;
        Iterator<PartySlot> it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (!it.next().getSize().equals(Integer.parseInt(partySize))) {
                i++;
            } else {
                found = true;
                break;
            }
        }
        if (found) {
            ((PartySlotAdapter) this.guestRecycler.getAdapter()).selectedPosition = i;
            this.guestRecycler.getAdapter().notifyDataSetChanged();
            this.guestRecycler.post(new PartySlotScroller(this, i, arrayList));
        }
    }

    /**
     * Selects the time slot whose time string equals the table finder's selected time, or its
     * default time when the selected time is empty. On a match it redraws the adapter and posts a
     * DealSlotScroller. When the time list and its adapter exist, tableFinderData must be
     * non-null.
     */
    public final void scrollToSelectedTime() {
        if (this.timeRecycler != null && this.timeRecycler.getAdapter() != null && this.timeRecycler != null && this.timeRecycler.getAdapter() != null) {
            boolean found = false;
            ArrayList<DealSlot> dealSlots = ((DealSlotAdapter) this.timeRecycler.getAdapter()).partySlot.getDealSlots();
            String slottime = !TextUtils.isEmpty(this.tableFinderData.getSelectedTime()) ? this.tableFinderData.getSelectedTime() : this.tableFinderData.getDefaultTime();
            Iterator<DealSlot> it = dealSlots.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (!it.next().getTime().equals(slottime)) {
                    i++;
                } else {
                    found = true;
                    break;
                }
            }
            if (found) {
                ((DealSlotAdapter) this.timeRecycler.getAdapter()).selectedPosition = i;
                this.timeRecycler.getAdapter().notifyDataSetChanged();
                this.timeRecycler.post(new DealSlotScroller(this, i, dealSlots));
            }
        }
        // Runs whether or not a time matched: the loader is hidden and the trChange state ends
        // here.
        this.loaderLayout.setVisibility(View.GONE);
        this.fromTrChange = false;
    }

  /** Request code of the check-availability page that the restaurant page starts for a result. */
  public static final int CHECK_AVAILABILITY_REQUEST_CODE = 9990;
}
