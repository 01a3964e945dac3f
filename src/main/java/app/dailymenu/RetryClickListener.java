/*
 * Re-runs the menu request on click, which again passes through the loading state before any
 * result.
 */
package app.dailymenu;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final DailyMenuViewModel viewModel;

    public RetryClickListener(DailyMenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.repository.fetchMenu();
    }
}
