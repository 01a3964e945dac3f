/*
 * Handles the positive seated button. If the seated details carry a reason popup flagged to show,
 * it moves the view model to the reason-popup step. Otherwise it sends a seated confirmation
 * through the presenter at once.
 */
package app.book.seated;

import android.view.View;

import com.zomato.android.book.models.UserSeated;

public class ReasonPopupClickListener implements View.OnClickListener {

    public final SeatedFlowViewModel viewModel;

    public ReasonPopupClickListener(SeatedFlowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        final UserSeated userSeat = viewModel.presenter.seatedDetails;
        // Missing details or a missing popup fall through to the direct confirmation.
        final boolean shouldShowAdvancedFlow = userSeat != null
            && userSeat.getReasonPopUp() != null
            && userSeat.getReasonPopUp().shouldShowPopup();
        if (shouldShowAdvancedFlow) {
            viewModel.setCurrentStep(SeatedFlowViewModel.STEP_REASON_POPUP);
        } else {
            viewModel.presenter.sendSeatedResponse(true);
        }
    }
}
