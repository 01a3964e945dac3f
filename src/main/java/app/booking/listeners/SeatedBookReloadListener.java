/*
 * Click handler that only closes the seated-booking activity through its fragment, with no network
 * check or reload.
 */
package app.booking.listeners;

import android.view.View;

import com.zomato.android.book.fragments.SeatedBookFragment;

public class SeatedBookReloadListener implements View.OnClickListener {
    public final SeatedBookFragment fragment;
    public SeatedBookReloadListener(SeatedBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.closeActivity();
    }
}
