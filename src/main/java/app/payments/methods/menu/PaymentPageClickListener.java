/*
 * Click handler that refreshes the PaymentMethodsPresenter held by a PaymentPageViewModel; the
 * clicked view is not used.
 */
package app.payments.methods.menu;

import android.view.View;

public class PaymentPageClickListener implements View.OnClickListener {
    public final PaymentPageViewModel viewModel;

    public PaymentPageClickListener(PaymentPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.paymentViewModel.refresh();
    }
}
