/*
 * Shows a restaurant's phone numbers in a list and places a phone call to the one the user taps.
 * onCreateView inflates the layout and reads the booking from the "restaurant" argument.
 * onActivityCreated then binds the booking's phone list to a PhoneNumberAdapter, so it relies on
 * callView and booking already being set. A row tap stores the number in selectedPhone and, when
 * PermissionHelper.requestCallPhone returns true, runs callRestaurant. callRestaurant dials
 * through an ACTION_CALL intent, records analytics and then backs out of the screen.
 */
package com.zomato.android.book.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.zomato.android.book.checkavailability.activity.CheckAvailabilityActivity;
import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.commons.helpers.Strings;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.fragments.ZomatoFragment;
import com.zomato.ui.android.textViews.ZTextView;

import app.analytics3.JumboFacade;
import app.booking.LayoutIds;
import app.booking.ResourceDrawables;
import app.booking.ResourceIds;
import app.booking.util.TableResAnalytics;
import app.resources3.ResourceUtils;
import app.utils.ActivityUtils;
import app.permissions.PermissionHelper;
import app.ui.util.CommonUtils;

import java.util.List;

public class BookRestaurantCallFragment extends ZomatoFragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    public Context context;
    public BookingItemModelData booking;
    public LayoutInflater inflater;
    public View callView;
    public FragmentActivity activity;
    public String selectedPhone;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared on every activity creation, so callRestaurant does nothing until a row is tapped
        // again.
        selectedPhone = "";
        final View bookCallView = callView;
        // Without a booking argument the list stays unbound and the title keeps its layout text.
        if (booking != null) {
            ((TextView) bookCallView.findViewById(ResourceIds.select_phone_title)).setText(ResourceUtils.getString(ResourceDrawables.tap_to_call));
            final PhoneNumberAdapter restaurantPhoneAdapter = new PhoneNumberAdapter(context, LayoutIds.book_phone_no_list_item, booking.getPhoneList());
            final ListView phoneList = (ListView) bookCallView.findViewById(ResourceIds.phone_nos_list);
            phoneList.setAdapter(restaurantPhoneAdapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View bookCallView = inflater.inflate(LayoutIds.book_res_call_fragment_layout, container, false);
        // Kept because PhoneNumberAdapter.getView inflates its rows with this inflater, so rows
        // can only be built after this method has run.
        this.inflater = inflater;
        callView = bookCallView;
        Bundle bundle = getArguments();
        // booking stays null when the argument is absent, which makes onActivityCreated skip
        // binding the list.
        if (bundle != null && bundle.containsKey("restaurant")) {
            booking = (BookingItemModelData) bundle.getSerializable("restaurant");
        }
        return bookCallView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void callRestaurant() {
        // A blank number, including the empty string set in onActivityCreated, makes the whole
        // method a no-op: no call, no tracking and no back press.
        if(!Strings.isBlank(selectedPhone)) {
            // The number is appended unchanged after "tel:", so a row reading 12345 becomes the
            // URI tel:12345.
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(CommonUtils.createBuilderWithString("tel:").append(selectedPhone).toString()));
            TableResAnalytics.trackTableResClick(booking, "nextButton", CheckAvailabilityActivity.pageTitle);
            try {
                // Started for result with request code 20. Any failure to launch, such as a
                // SecurityException from ACTION_CALL, is logged, and the method still goes on to
                // track and close.
                getActivity().startActivityForResult(callIntent, 20);
            } catch (Throwable e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            JumboFacade.trackUserAction("called_restaurant", "booking_call_page", "Call_TableReservation", "", "button_tap");
            try {
                // The back press runs only when the activity is reported alive; any failure
                // here is only logged.
                if (ActivityUtils.isActivityAlive(activity)) {
                    activity.onBackPressed();
                }
            } catch (Throwable e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
    }

    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public class PhoneNumberAdapter extends ArrayAdapter<String> {
        /**
         * The same list is handed to the ArrayAdapter superclass, and the overrides below read
         * this field directly.
         */
        public List<String> phoneNumbers;

        public PhoneNumberAdapter(Context context, int resource, List<String> phoneNumbers2) {
            super(context, resource, phoneNumbers2);
            this.phoneNumbers = phoneNumbers2;
        }

        @Override
        public int getCount() {
            List<String> list = this.phoneNumbers;
            // A null list counts as empty, so a booking without phone numbers shows no rows and
            // getView is not asked for any.
            if (list == null || list.isEmpty()) {
                return 0;
            }
            return this.phoneNumbers.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final String phone = this.phoneNumbers.get(position);
            // Recycled rows are reused, but their text and click listener are reset every time, so
            // a recycled row never keeps the previous number.
            if (convertView == null) {
                convertView = BookRestaurantCallFragment.this.inflater.inflate(LayoutIds.book_phone_no_list_item, null);
            }
            ((ZTextView) convertView.findViewById(ResourceIds.phone_no)).setText(phone);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number is stored before the permission request so that callRestaurant
                    // reads the tapped row.
                    BookRestaurantCallFragment.this.selectedPhone = phone;
                    // Dials at once only when the helper returns true. Otherwise selectedPhone
                    // stays set and no call is made here.
                    if (PermissionHelper.requestCallPhone(BookRestaurantCallFragment.this.activity)) {
                        BookRestaurantCallFragment.this.callRestaurant();
                    }
                }
            });
            return convertView;
        }
    }
}
