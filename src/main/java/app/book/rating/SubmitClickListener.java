/*
 * Sends the rating when submit is clicked, provided there is a host and the network is available;
 * with a host but no network, it shows a network error instead. Option 2 sends a no-show with
 * rating 0 and the not-visited free text. Option 1 sends the star rating and the text of the
 * visited checkbox group, or empty text when that group is missing. Any other option sends
 * nothing.
 */
package app.book.rating;

import android.view.View;

import com.zomato.android.book.nitro.ratebooking.RateBookingActivity;

import app.network.util.NetworkUtils;
import app.utils.ActivityUtils;

public class SubmitClickListener implements View.OnClickListener {

    public final RateBookingViewModel viewModel;

    public SubmitClickListener(RateBookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.host != null && NetworkUtils.isNetworkAvailableIn((RateBookingActivity) viewModel.host)) {
            if (viewModel.selectedOption == 2) {
                String comment = viewModel.notVisitedRating.getTextOrEmpty();
                viewModel.state.submitRating(0, comment, true);
            } else if (viewModel.selectedOption == 1) {
                int rating = viewModel.visitedRating.rating;
                String comment = viewModel.visitedRating.checkboxGroup != null ? viewModel.visitedRating
                        .checkboxGroup.getTextOrEmpty() : "";
                viewModel.state.submitRating(rating, comment, false);
            }
        } else {
            // After onDestroy the host is null, so the click is ignored without showing an error.
            if (viewModel.host != null)
                ActivityUtils.showNetworkError((RateBookingActivity) viewModel.host);
        }

    }
}
