/*
 * Runs the availability screen for restaurants on their own booking system, on top of
 * CheckAvailabilityFragment. Loading the config either opens the request-parameter dialog or
 * fetches the date slots directly. The fragment then receives the user's date, party and deal
 * picks through the AvailabilityListener calls. Once a booking is confirmed, it submits either a
 * modification or a new reservation.
 */
package com.zomato.android.book.checkavailability.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.zomato.android.book.models.ConfigResponse;
import com.zomato.android.book.models.PartySlot;
import com.zomato.commons.network.Resource;
import com.zomato.zdatakit.restaurantModals.DealSlot;

import java.util.ArrayList;
import java.util.Date;

import app.book.checkavailability.observers.DateSlotsObserver;
import app.book.checkavailability.observers.DialogConfirmListener;
import app.book.checkavailability.observers.DialogDismissListener;
import app.book.checkavailability.observers.PartySlotsObserver;
import app.book.checkavailability.observers.ReqParamClickListener;
import app.booking.util.DateFormatter;
import app.resources3.KeyboardPaddingHelper;
import androidx.lifecycle.Observer;
import booking.flow.view.BookingPageView;

/**
 * Availability flow of the restaurant's own booking system: date slots (and their deals) come from
 * the server. When the config asks for a request parameter (e.g. a seating area), the user picks
 * one of its options in a dialog first; the pick is kept in {@link #mapping}, sent with every
 * availability request, and a changed pick refetches the date slots.
 */
public class ZBookCheckAvailabilityFragment extends CheckAvailabilityFragment implements CheckAvailabilityFragment.AvailabilityListener {
    /**
     * Index of the request-parameter option last confirmed in the dialog; -1 while none is.
     */
    public int lastRequestId = -1;
    /**
     * Set only when the attaching context implements BookingPageView; otherwise it stays null.
     */
    public BookingPageView bookingHost;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BookingPageView) {
            bookingHost = (BookingPageView) context;
        }
    }

    @Override
    public void onViewInflated(View view, Bundle savedInstanceState) {
        super.onViewInflated(view, savedInstanceState);
        // Registers itself so the base class sends date, party and deal picks and booking outcomes
        // here; both observers are bound to this fragment's lifecycle.
        availabilityListener = this;
        bookingViewModel.dateSlotsLiveData.observe(this, new DateSlotsObserver(this));
        bookingViewModel.partySlotsLiveData.observe(this, new PartySlotsObserver(this));
    }

    @Override
    public boolean isDismissible() {
        // Hides the keyboard and always returns false, so this check never lets the screen be
        // dismissed.
        KeyboardPaddingHelper.hideSoftKeyboard(getActivity());
        return false;
    }

    @Override
    public void loadContent() {
        bookingViewModel.configLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                // A null resource is treated like a failed load and shows the no-content state.
                if (resource == null) {
                    showNoContentState();
                    return;
                }
                // Uses the Resource.Status ordinal (0 SUCCESS, 1 ERROR, 2 LOADING, in enum order).
                // An error only hides the loader and shows no error view.
                switch (resource.status.ordinal()) {
                    case 0:
                        configResponse = (ConfigResponse) resource.data;
                        if (configResponse == null) {
                            // A success without data leaves the loader and the screen as they are.
                            return;
                        }
                        applyConfigUser(configResponse);
                        dataStore.minPartySize = configResponse.getDefaultMinPartySize();
                        dataStore.maxPartySize = configResponse.getDefaultMaxPartySize();
                        // The notice appears only when it is non-empty and no submission is in
                        // progress.
                        if (configResponse.getRestaurantNotice() != null && !configResponse.getRestaurantNotice().isEmpty() && !isSubmitting) {
                            showResNotice(configResponse.getRestaurantNotice());
                        }
                        // A config with a request parameter asks for it before any date is shown.
                        if (configResponse.getReqParams() != null && !configResponse.getReqParams().isEmpty()) {
                            setLoaderVisible(View.GONE);
                            // Only the first request parameter is asked for. The loader is hidden
                            // because no date fetch starts until a pick is confirmed.
                            showReqParamsDialog(configResponse.getReqParams().get(0));
                        } else {
                            fetchAvailability(CheckAvailabilityCallType.DATESLOTS);
                        }
                        break;
                    case 1:
                        setLoaderVisible(View.GONE);
                        break;
                    case 2:
                        setLoaderVisible(View.VISIBLE);
                        break;
                }
            }
        });
        // Sends the restaurant id as text; the reply arrives in the observer above.
        bookingViewModel.loadConfig(Integer.toString(restaurantData.getId()));
    }

    /**
     * One radio row per option, with a separator between rows (so option i is child 2i of the
     * list); Done confirms the pick, Cancel only closes the dialog.
     */
    public final void showReqParamsDialog(ConfigResponse.ReqParamsConfig config) {
        Context context = getContext();
        // Returns without a dialog when there is no context or no options. Coming from
        // loadContent, this means the date slots are not fetched either.
        if (context == null || config.getOptions() == null || config.getOptions().isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(context);
        ArrayList<ConfigResponse.ReqParamsConfig.Option> items = new ArrayList<>(config.getOptions());
        // Results of the option rows: [0] whether the pick differs from the last confirmed one,
        // and the picked index.
        boolean[] changed = new boolean[]{false};
        // Single-element arrays let the row listeners record the pick where the confirm listener,
        // which gets the same arrays, can read it. Starting from lastRequestId means Done without
        // a tap keeps the previous index (-1 the first time).
        int[] selected = new int[]{lastRequestId};

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at a density of 2.0 this gives 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(config.getLabel());
        root.addView(title);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            // A separator goes before every row except the first. With 3 options the children are
            // row, separator, row, separator, row.
            if (i > 0) {
                View separator = new View(context);
                separator.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                separator.setBackgroundColor(0x1F000000);
                list.addView(separator);
            }
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            radioButton.setText(items.get(i).getLabel());
            // Only the last confirmed option starts checked, so with -1 no button is checked.
            radioButton.setChecked(i == lastRequestId);
            row.addView(radioButton);
            list.addView(row);
            ReqParamClickListener listener = new ReqParamClickListener(this, items, list, radioButton, config, i, changed, selected);
            // The row and its radio button share one listener, so tapping either one records the
            // same pick.
            row.setOnClickListener(listener);
            radioButton.setOnClickListener(listener);
        }
        root.addView(list);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new DialogDismissListener(this, dialog));
        Button done = new Button(context);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new DialogConfirmListener(this, selected, dialog, changed));
        buttons.addView(cancel);
        buttons.addView(done);
        root.addView(buttons);

        dialog.setContentView(root);
        // Back presses and outside taps do not close the dialog; only the Cancel and Done
        // listeners handle it.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onDateSelected(Date date) {
        if (date == null) {
            return;
        }
        // Keeps the date as day/month/year text. Party slots are rebuilt from the data store,
        // whose party-size range came from the config.
        selectedDateString = DateFormatter.formatDate("dd/MM/yyyy", date);
        partySlots = dataStore.generatePartySlots();
        bindGuestSlots();
    }

    @Override
    public void onPartySlotSelected(PartySlot partySlot) {
        // A party pick fetches availability for that party.
        fetchAvailability(CheckAvailabilityCallType.PARTY);
    }

    @Override
    public void onDealSlotSelected(DealSlot dealSlot) {
        dataStore.dealSlot = dealSlot;
        // Storing the deal is enough to let the user continue.
        enableNextButton();
    }

    @Override
    public void onBookingConfirmed() {
        // A missing "modify" argument reads as false, which submits a new reservation.
        if (arguments.getBoolean("modify")) {
            submitModifyBooking();
        } else {
            submitReservation();
        }
    }

    @Override
    public void onBookingFailed() {
        showBookingProgressSheet();
    }
}
