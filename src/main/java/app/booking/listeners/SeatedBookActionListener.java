/*
 * Click handler for the seated-booking action. When offline, it shows a translucent overlay and an
 * indefinite snackbar whose action closes the screen. When online, it submits the result and
 * closes the activity.
 */
package app.booking.listeners;

import android.view.View;

import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import com.google.android.material.snackbar.Snackbar;
import com.zomato.android.book.fragments.SeatedBookFragment;
import app.booking.ResourceStrings;
import app.booking.ResourceIds;

public class SeatedBookActionListener implements View.OnClickListener {
    public final SeatedBookFragment fragment;
    public SeatedBookActionListener(SeatedBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(!NetworkUtils.isNetworkAvailableIn(fragment.activity)) {
            fragment.rootView.findViewById(ResourceIds.translucent_view).setVisibility(View.VISIBLE);
            // Making the overlay clickable lets it take touches, so the content beneath cannot be
            // used while offline.
            fragment.rootView.findViewById(ResourceIds.translucent_view).setClickable(true);
            Snackbar snackbar = Snackbar.make(fragment.rootView, ResourceUtils.getString(ResourceStrings.crystal_no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(ResourceUtils.getString(ResourceStrings.ok_caps), new SeatedBookRetryListener(fragment));
            snackbar.show();
        } else {
            // The result is submitted before the activity is closed, which is why this order must
            // be kept.
            fragment.submitResult();
            fragment.closeActivity();
        }
    }
}
