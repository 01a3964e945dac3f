/*
 * Sets the view model's selected option to 1 when clicked; SubmitClickListener submits option 1
 * with the star rating.
 */
package app.book.rating;

import android.view.View;

public class NotVisitedClickListener implements View.OnClickListener {

    public final RateBookingViewModel viewModel;

    public NotVisitedClickListener(RateBookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.setSelectedOption(1);
    }
}
