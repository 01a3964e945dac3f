/*
 * Opens the booking summary screen when clicked, passing the presenter's order id as text and a
 * type string chosen from the restaurant's medio support. Nothing happens without a view callback,
 * which is cast to SeatedFlowActivity.ViewModelCallbackImpl to reach its activity.
 */
package app.book.seated;

import android.view.View;

import com.zomato.android.book.nitro.seatedflow.SeatedFlowActivity;

public class DetailsClickListener implements View.OnClickListener {

    public final SeatedFlowViewModel viewModel;

    public DetailsClickListener(SeatedFlowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(final View view) {
        if (viewModel.viewCallback != null) {
            // A null order id is sent as an empty string.
            String orderId = viewModel.presenter.orderId != null
                ? String.valueOf(viewModel.presenter.orderId) : "";
            // The type is "MEDIO" when the restaurant supports it, "MEZZO" when it does not, and
            // empty when no restaurant is known.
            String type = viewModel.presenter.restaurant != null
                ? viewModel.presenter.restaurant.isMedioSupport() ? "MEDIO" : "MEZZO" : "";
            SeatedFlowActivity.startSummary(((SeatedFlowActivity.ViewModelCallbackImpl) viewModel.viewCallback).activity, orderId, type);
        }
    }
}
