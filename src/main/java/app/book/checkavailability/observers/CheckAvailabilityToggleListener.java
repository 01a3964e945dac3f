/*
 * Click handler that advances the fragment's flow by calling proceedToNextStep with false on every
 * click; the clicked view is not inspected.
 */
package app.book.checkavailability.observers;

import android.view.View;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;

public class CheckAvailabilityToggleListener implements View.OnClickListener {

    public final CheckAvailabilityFragment fragment;

    public CheckAvailabilityToggleListener(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.proceedToNextStep(false);
    }
}
