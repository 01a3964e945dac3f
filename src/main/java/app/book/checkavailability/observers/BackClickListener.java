/*
 * Forwards a tap to the hosting activity's back handling; when the fragment has no activity
 * (detached) the tap does nothing.
 */
package app.book.checkavailability.observers;

import android.view.View;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;

public class BackClickListener implements View.OnClickListener {
    public final CheckAvailabilityFragment fragment;

    public BackClickListener(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
