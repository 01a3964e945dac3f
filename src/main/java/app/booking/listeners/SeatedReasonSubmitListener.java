/*
 * Submit-button handler for the reason pop-up that passes the fragment to the static
 * showResponseView and does nothing else itself.
 */
package app.booking.listeners;

import android.view.View;

import com.zomato.android.book.fragments.SeatedBookFragment;

public class SeatedReasonSubmitListener implements View.OnClickListener {
    public final SeatedBookFragment fragment;
    public SeatedReasonSubmitListener(SeatedBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SeatedBookFragment.showResponseView(fragment);
    }
}
