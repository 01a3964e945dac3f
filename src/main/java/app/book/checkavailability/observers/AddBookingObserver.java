/*
 * Reacts to each Resource update from the add-booking request for the check-availability fragment.
 * A loading update blocks the screen with an overlay and shows the next button's spinner. A
 * success opens the booking summary screen with the restaurant and the response. An error shows a
 * non-cancelable message dialog; its confirm button, handled by ConfirmDialogListener, clears the
 * loading state again. In the modify flow, success and error are also reported to the booking view
 * model, and a null update clears the loading state and finishes the host activity.
 */
package app.book.checkavailability.observers;

import android.content.Intent;
import android.text.TextUtils;

import com.zomato.android.book.activities.ZBaseBackActivity;
import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.models.AddBookingResponse;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;
import com.zomato.commons.network.Resource;

import app.global.AppContext;
import app.resources3.ResourceUtils;
import app.ui.dialog.PermissionDialog;

import app.booking.ResourceDrawables;
import app.utils.ActivityUtils;

public class AddBookingObserver implements androidx.lifecycle.Observer {
    public final CheckAvailabilityFragment fragment;

    public AddBookingObserver(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object o) {
        // Unchecked cast, so this observer must only be attached to LiveData that carries
        // Resource<AddBookingResponse>; any other payload fails here with a ClassCastException.
        Resource<AddBookingResponse> response = (Resource<AddBookingResponse>) o;
        AddBookingResponse responseBody = null;

        if (response != null) {
            responseBody = response.getData(); // null response body handled later
        } else {
            // A null update is terminal: the overlay and spinner are cleared before the activity
            // is finished, so nothing is left in the loading state.
            CheckAvailabilityFragment.toggleDummyOverlay(fragment, false);
            fragment.nextButton.setLoading(false);
            ActivityUtils.finishActivity(fragment.getActivity());
            return;
        }

        switch (response.getStatus()) {
            case SUCCESS:
                if (fragment.activityHost != null) {
                    fragment.activityHost.setStep(-1);
                }

                //for modify flow
                if (fragment.isModifyFlow && fragment.bookingDetails != null && fragment.restaurantData != null)
                    fragment.bookingViewModel.reportBookingSuccess(fragment.bookingDetails.getOrderId(), Integer.toString(fragment.bookingDetails.getResId()), fragment.restaurantData.isMedioSupport());
                Intent intent = new Intent(AppContext.app, NitroBookingSummaryActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses a summary activity already at the top of the
                // task instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("source", "AddBooking");
                // The from_tr flag is set only when the argument "source" equals "from_tr"; a
                // missing, empty or different source leaves the extra out.
                if (fragment.arguments.containsKey("source") && !TextUtils.isEmpty(fragment.arguments.getString("source"))
                        && "from_tr".equals(fragment.arguments.getString("source"))) {
                    intent.putExtra("from_tr", true);
                }
                intent.putExtra("res", fragment.restaurantData);
                // The success branch never checks the body, so a null body is passed on as a null
                // "response" extra.
                intent.putExtra("response", responseBody);
                intent.putExtra("modify", fragment.isModifyFlow);
                fragment.startActivity(intent);
                if (fragment.activityHost != null) {
                    fragment.activityHost.onBack();
                }
                // The static pending booking is cleared only on success; loading and error updates
                // leave it as it was.
                ZBaseBackActivity.pendingBooking = null;
                break;
            case LOADING:
                // Loading blocks the screen, and the matching reset happens on a null update or in
                // the error dialog's positive button.
                CheckAvailabilityFragment.toggleDummyOverlay(fragment, true);
                fragment.nextButton.setLoading(true);
                break;
            case ERROR:
                String errorMsg = null;
                if (responseBody != null) {
                    errorMsg = responseBody.getMessage();
                }
                // A null body or an empty message falls back to the generic try-again string, so
                // the dialog always has text.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = ResourceUtils.getString2(ResourceDrawables.error_try_again);
                }
                String leftMsg = ResourceUtils.getString2(ResourceDrawables.ok);
                PermissionDialog.Builder builder = new PermissionDialog.Builder(fragment.getActivity());
                builder.message = errorMsg;
                builder.positiveText = leftMsg;
                builder.clickListener = new ConfirmDialogListener(this);
                // Because the dialog can't be cancelled, its positive button is the only way out,
                // and that button also lifts the overlay and spinner; a dismiss without that
                // button would leave the screen blocked.
                builder.show().setCancelable(false);
                //for modify flow
                if (fragment.isModifyFlow && fragment.bookingDetails != null && fragment.restaurantData != null)
                    fragment.bookingViewModel.reportBookingError(fragment.bookingDetails.getOrderId(), Integer.toString(fragment.bookingDetails.getResId()), fragment.restaurantData.isMedioSupport());
                break;
        }

    }
}
