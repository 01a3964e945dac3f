/*
 * Observable state for the simpler saved-methods list. It creates the adapter and a
 * PaymentMethodsPresenter with isLoading true, registers that presenter as the shared static
 * instance, and fills the adapter from the presenter's item builder. On error it still shows
 * whatever items can be built. It raises the error flag and switches to state 2 only when no items
 * can be built.
 */
package app.payments.methods.menu;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import app.resources3.ListUtils;
import app.payments.adapter.PaymentMethodsAdapter;
import app.payments.core.viewmodel.PaymentMethodsPresenter;

public class SavedMethodsViewModel extends BaseObservable {
    /**
     * Static like the adapter in PaymentPageViewModel, so the latest construction replaces it.
     */
    public static PaymentMethodsAdapter presenter;
    public final PaymentMethodsPresenter.PaymentMethodsView listener;
    public PaymentMethodsPresenter viewModel;

    public boolean hasError = false;
    public boolean loading;
    /**
     * Starts at 1 and becomes 2 only when an error leaves no items to show.
     */
    public int state = 1;

    public SavedMethodsViewModel(PaymentMethodsAdapter.PaymentMethodsListener listener, Bundle extras) {
        presenter = new PaymentMethodsAdapter(listener);
        this.listener = new PaymentMethodsPresenter.PaymentMethodsView() {
            @Override
            public void onSuccess() {
                presenter.setItems(viewModel.buildPaymentMethodItems());
            }

            @Override
            public void onError() {
                // If the built list is empty, loading is hidden, hasError is set and state becomes
                // 2. Otherwise the items are built again, shown, and both flags are cleared.
                if (ListUtils.isNullOrEmpty(viewModel.buildPaymentMethodItems())) {
                    updateLoadingState(SavedMethodsViewModel.this, false, true);
                    state = 2;
                    notifyPropertyChanged(409);
                } else {
                    presenter.setItems(viewModel.buildPaymentMethodItems());
                    updateLoadingState(SavedMethodsViewModel.this, false, false);
                }
            }

            @Override
            public void onDataLoaded() {
                viewModel.syncWalletsWithItems(presenter.getItems());
                presenter.removeInvalidItems();
            }

            @Override
            public void onCancel() {
                updateLoadingState(SavedMethodsViewModel.this, true, false);
            }

            @Override
            public void onComplete() {
                updateLoadingState(SavedMethodsViewModel.this, false, true);
            }
        };
        PaymentMethodsPresenter methodsPresenter = new PaymentMethodsPresenter("", this.listener, extras);
        PaymentMethodsPresenter.instance = methodsPresenter;
        // True here, whereas PaymentPageViewModel sets it to false.
        methodsPresenter.isLoading = true;
        viewModel = methodsPresenter;
    }

    /**
     * Sets loading, then hasError, notifying data binding after each assignment.
     */
    public static void updateLoadingState(SavedMethodsViewModel viewModel, boolean show, boolean fetchedPaymentMethods) {
        viewModel.loading = show;
        viewModel.notifyPropertyChanged(216);
        viewModel.hasError = fetchedPaymentMethods;
        viewModel.notifyPropertyChanged(637);
    }
}
