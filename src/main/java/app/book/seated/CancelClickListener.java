/*
 * Click handler for the negative seated button: it calls sendSeatedResponse(false) on the view
 * model's presenter, which reports a dismissed booking.
 */
package app.book.seated;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final SeatedFlowViewModel viewModel;

    public CancelClickListener(SeatedFlowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(final View view) {
        viewModel.presenter.sendSeatedResponse(false);
    }
}
