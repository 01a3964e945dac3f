package app.nps.review;

import android.view.View;

/**
 * The no-content view's retry button: loads the survey's current page again.
 */
public final class NpsRefreshListener implements View.OnClickListener {

    private final NpsReviewViewModel viewModel;

    public NpsRefreshListener(NpsReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.refresh();
    }
}
