/*
 * Shows the dining note from a time-slot notes result and controls the next button. Loading shows
 * the loader and disables the button, success shows or hides the note and enables the button, and
 * error only hides the loader. A null resource disables the button and shows the time-slots retry
 * state.
 */
package app.book.checkavailability.observers;

import android.text.TextUtils;
import android.view.View;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.DimmiCheckAvailabilityFragment;
import com.zomato.android.book.models.CheckAvailabilityResponse;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.booking.ColorRes;
import app.booking.ResourceIds;

public class TimeSlotsNotesObserver implements androidx.lifecycle.Observer {
    public final DimmiCheckAvailabilityFragment fragment;

    public TimeSlotsNotesObserver(DimmiCheckAvailabilityFragment fragment) {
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
                    CheckAvailabilityResponse response = (CheckAvailabilityResponse) resource.data;
                    if (response != null) {
                        // A null body keeps the previous note, which is then shown again below.
                        fragment.diningNote = response.getNote();
                    }
                    // The notes view is looked up in the fragment's root view on every success.
                    NitroTextView diningNotes = fragment.rootView.findViewById(ResourceIds.dimmi_notes);
                    // TextUtils.isEmpty counts a null note as empty, so the notes view is hidden.
                    if (TextUtils.isEmpty(fragment.diningNote)) {
                        diningNotes.setVisibility(View.GONE);
                    } else {
                        diningNotes.setText(fragment.diningNote);
                        diningNotes.setVisibility(View.VISIBLE);
                    }
                    fragment.nextButton.setEnabled(true);
                    break;
                case 1:
                    // error
                    fragment.setLoaderVisible(View.GONE);
                    // On error the next button keeps the state loading gave it, which is disabled.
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
                    fragment.nextButton.setEnabled(false);
                    break;
            }
        } else {
            // A null resource disables the next button before showing the time retry state.
            fragment.nextButton.setEnabled(false);
            fragment.showRetryState(CheckAvailabilityFragment.CheckAvailabilityCallType.TIMESLOTS);
        }
    }
}
