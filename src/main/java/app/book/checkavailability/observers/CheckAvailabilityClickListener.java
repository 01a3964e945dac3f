/*
 * Click handler that reports a failed booking: any click on the attached view calls
 * onBookingFailed on the fragment, whichever view was clicked.
 */
package app.book.checkavailability.observers;

import android.view.View;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;

public class CheckAvailabilityClickListener implements View.OnClickListener {
    public final CheckAvailabilityFragment fragment;

    public CheckAvailabilityClickListener(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBookingFailed();
    }
}
