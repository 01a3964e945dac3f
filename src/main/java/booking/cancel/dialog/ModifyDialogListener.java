/*
 * Answers the modify-booking confirmation dialog opened by BookingActionAdapter. No only closes
 * the dialog. Yes closes it, opens CheckAvailabilityActivity in modify mode with the restaurant
 * and booking when the booking carries a restaurant, and then finishes the summary activity.
 */
package booking.cancel.dialog;

import android.app.Activity;
import android.content.Intent;

import com.zomato.android.book.checkavailability.activity.CheckAvailabilityActivity;
import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.ui.dialog.PermissionDialog;

public class ModifyDialogListener implements PermissionDialog.DialogClickListener {
    public final RestaurantCompact compact;
    public final BookingDetails details;
    public final CancelDialogHolder listener;

    public ModifyDialogListener(CancelDialogHolder cancelDialogHolder, RestaurantCompact restaurantCompact, BookingDetails bookingDetails) {
        this.listener = cancelDialogHolder;
        this.compact = restaurantCompact;
        this.details = bookingDetails;
    }

    @Override
    public void onNegative(PermissionDialog permissionDialog) {
        permissionDialog.dismiss();
    }

    @Override
    public void onPositive(PermissionDialog permissionDialog) {
        permissionDialog.dismiss();
        BookingItemModelData itemModelData = new BookingItemModelData().init(this.compact);
        Activity activity = this.listener.activity;
        BookingDetails bookingDetails = this.details;
        // The check uses the booking's own restaurant, while the "res" extra is built from the
        // restaurant captured when the dialog opened.
        if (bookingDetails.getRestaurant() != null) {
            Intent intent = new Intent(activity, CheckAvailabilityActivity.class);
            intent.putExtra("res", itemModelData);
            intent.putExtra("source", "modify");
            intent.putExtra("booking_details", bookingDetails);
            // Results come back to the summary activity under request code 3456.
            activity.startActivityForResult(intent, 3456);
        }
        // The summary screen finishes on every yes, even when no availability screen was started.
        this.listener.activity.finish();
    }
}
