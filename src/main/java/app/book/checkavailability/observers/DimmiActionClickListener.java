/*
 * Sends the tap straight to the host's onBack; activityHost is used without a null check, so it
 * must be set before the view can be clicked.
 */
package app.book.checkavailability.observers;

import android.view.View;

import com.zomato.android.book.checkavailability.fragments.DimmiCheckAvailabilityFragment;

public class DimmiActionClickListener implements View.OnClickListener {
    public final DimmiCheckAvailabilityFragment fragment;

    public DimmiActionClickListener(DimmiCheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activityHost.onBack();
    }
}
