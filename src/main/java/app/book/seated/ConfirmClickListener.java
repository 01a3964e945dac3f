/*
 * Click handler that confirms the user is seated directly, by calling sendSeatedResponse(true) on
 * the view model's presenter.
 */
package app.book.seated;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {

    public final SeatedFlowViewModel viewModel;

    public ConfirmClickListener(SeatedFlowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(final View view) {
        viewModel.presenter.sendSeatedResponse(true);
    }
}
