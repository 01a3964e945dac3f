/*
 * Action for the offline snackbar that closes the seated-booking activity and does not repeat the
 * submission.
 */
package app.booking.listeners;

import android.view.View;

import com.zomato.android.book.fragments.SeatedBookFragment;

public class SeatedBookRetryListener implements View.OnClickListener {
    public final SeatedBookFragment fragment;
    public SeatedBookRetryListener(SeatedBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.closeActivity();
    }
}
