package core.common.lib.cardkit;

import androidx.lifecycle.Observer;

import app.payment.PaymentViewModel;
import card.callback.CardCvvCallback;
import card.model.livedata.GenericLiveDataModel;

/**
 * Passes the re-cache screen's CVV check on to the callback: the status on success, the message
 * as the error otherwise.
 */
public class ActionObserver implements Observer<GenericLiveDataModel> {
    public final PaymentViewModel viewModel;
    public final CardCvvCallback callback;

    public ActionObserver(PaymentViewModel viewModel, CardCvvCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onChanged(GenericLiveDataModel action) {
        if (action == null) return;
        if (action.isSuccess()) {
            callback.onCvvStatus(true);
        } else {
            callback.onCvvError(action.getMessage());
        }
    }
}
