/*
 * Both ids recompute the top-up wallet's submit state on the TopUpWalletViewModel target. The
 * emitted value, a String for id 0 and a SubmitButtonState for id 1, is only cast and never read,
 * so every change triggers a recompute. Any other id throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState;
import app.topupwallet.viewmodel.TopUpWalletViewModel;

public final class PaymentStateObserver<T> implements Observer<T> {
    // Selects which of the observer behaviours below runs
    public final int id;
    public final Object target;

    public PaymentStateObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                SubmitButtonState submitButtonState = (SubmitButtonState) t;
                TopUpWalletViewModel.updateSubmitState((TopUpWalletViewModel) this.target);
                return;
            }
            throw null;
        }
        String value = (String) t;
        TopUpWalletViewModel.updateSubmitState((TopUpWalletViewModel) this.target);
    }
}
