/*
 * Click handler that refreshes the presenter held by a SavedMethodsViewModel, whatever view was
 * clicked.
 */
package app.payments.methods.menu;

import android.view.View;

public class PaymentClickListener implements View.OnClickListener {
    public final SavedMethodsViewModel viewModel;

    public PaymentClickListener(SavedMethodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.viewModel.refresh();
    }
}
