/*
 * Sets the view model's selected option to 2 when clicked; SubmitClickListener sends option 2 as a
 * no-show with rating 0.
 */
package app.book.rating;

import android.view.View;

public class VisitedClickListener implements View.OnClickListener {

    public final RateBookingViewModel viewModel;

    public VisitedClickListener(RateBookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.setSelectedOption(2);
    }
}
