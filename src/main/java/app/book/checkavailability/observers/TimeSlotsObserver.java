/*
 * Handles the result of locking a time slot. Success only hides the loader and sets errorShown;
 * lock outcomes are read from the status in the body of an error result. "slotlocked" either
 * toasts that the slot is unavailable, or stores the note and then either returns the choice to
 * the calling activity or submits the reservation. "failed" toasts the server's message. Loading
 * shows the loader and clears errorShown, and a null resource shows the time retry state.
 */
package app.book.checkavailability.observers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.DimmiCheckAvailabilityFragment;
import com.zomato.android.book.models.CheckAvailabilityResponse;
import com.zomato.android.book.models.Conditions;
import com.zomato.commons.network.Resource;

import app.booking.ColorRes;
import app.booking.ResourceDrawables;
import app.book.checkavailability.observers.interfaces.ResultHost;

public class TimeSlotsObserver implements androidx.lifecycle.Observer {
    public final DimmiCheckAvailabilityFragment fragment;

    public TimeSlotsObserver(DimmiCheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource != null) {
            switch (resource.status.ordinal()) {
                case 0:
                    // success
                    fragment.setLoaderVisible(View.GONE);
                    fragment.errorShown = true;
                    break;
                case 1:
                    // error
                    fragment.setLoaderVisible(View.GONE);
                    CheckAvailabilityResponse response = (CheckAvailabilityResponse) resource.data;
                    if (response != null && response.getStatus() != null) {
                        switch (response.getStatus()) {
                            case "slotlocked":
                                // A condition counts as unavailable when getIsAvailable is 0.
                                // Example: three conditions all at 0 give a count of 3, equal to
                                // the size, so the toast is shown. With one at 1 the count is 2
                                // and booking goes ahead. Null conditions skip the check.
                                if (response.getConditions() != null) {
                                    fragment.conditions = response.getConditions();
                                    int conditionCount = 0;
                                    for (Conditions availability : fragment.conditions) {
                                        if (availability.getIsAvailable() == 0) {
                                            conditionCount++;
                                        }
                                    }
                                    // every condition is unavailable: the slot cannot be booked
                                    if (!fragment.conditions.isEmpty() && conditionCount == fragment.conditions.size() && fragment.getContext() != null) {
                                        Toast.makeText(fragment.getContext(), ResourceDrawables.book_slot_not_available, Toast.LENGTH_SHORT).show();
                                        // Returning here skips the note update, the result or
                                        // submission, and errorShown.
                                        return;
                                    }
                                }
                                fragment.diningNote = response.getNote();
                                // equals is called on source, so source must be non-null. Any
                                // value other than "trChange" submits the reservation.
                                if (fragment.source.equals("trChange")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("tr_change_date", fragment.selectedDateString);
                                    intent.putExtra("tr_change_party_size", fragment.partySize);
                                    intent.putExtra("tr_change_time", fragment.selectedTime);
                                    intent.putExtra("tr_change_display_time", fragment.displayTime);
                                    // The chosen date, party size, time and display time become
                                    // the activity's OK result, and the activity finishes. With no
                                    // attached activity, nothing is returned.
                                    android.app.Activity resultHost = fragment.getActivity();
                                    if (resultHost != null) {
                                        resultHost.setResult(Activity.RESULT_OK, intent);
                                        resultHost.finish();
                                    }
                                } else {
                                    fragment.submitReservation();
                                }
                                break;
                            // The server message is shown as is. Any other status takes no action
                            // beyond setting errorShown.
                            case "failed":
                                if (fragment.getContext() != null) {
                                    Toast.makeText(fragment.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                        // errorShown is set for every non-null body status, except a "slotlocked"
                        // case that returned early.
                        fragment.errorShown = true;
                    }
                    break;
                case 2:
                    // loading
                    fragment.setLoaderVisible(View.VISIBLE);
                    // The translucent white loader background is applied only outside the modify
                    // flow.
                    if (!fragment.isModifyFlow) {
                        fragment.loaderLayout.setBackgroundColor(fragment.getResources().getColor(ColorRes.color_white_with_alpha));
                    }
                    fragment.errorShown = false;
                    break;
            }
        } else {
            fragment.showRetryState(CheckAvailabilityFragment.CheckAvailabilityCallType.TIME);
        }
    }
}
