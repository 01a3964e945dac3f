/*
 * Result callback bound to a PaymentPageViewModel. onSuccess toasts the message through the view
 * model's callback, which must be a SavedPaymentMethodsCallbacks, and onError defers to
 * onPaymentError.
 */
package app.payments.methods.menu;

import app.payments.listeners.SavedPaymentMethodsCallbacks;
import app.payments.core.viewmodel.PaymentMethodsPresenter;

public class RetryCallback implements PaymentMethodsPresenter.ResultCallback {
    public final PaymentPageViewModel viewModel;

    public RetryCallback(PaymentPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final String successMessage) {
        ((SavedPaymentMethodsCallbacks) viewModel.callback).showToast(successMessage);
    }

    @Override
    public void onError(final String errorMessage) {
        viewModel.onPaymentError(errorMessage);
    }
}
