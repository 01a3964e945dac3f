/*
 * Asks the fragment's host callback to reset the session when clicked; if no host callback is set,
 * the click is ignored and nothing else on the screen changes.
 */
package app.book.checkavailability.observers;

import android.view.View;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;

public class OptionsClickListener implements View.OnClickListener {
    public final CheckAvailabilityFragment fragment;

    public OptionsClickListener(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.hostCallback != null) {
            fragment.hostCallback.onSessionReset();
        }
    }
}
