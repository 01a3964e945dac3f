/*
 * Receives the outcome of a card token request in the edit-card flow. It publishes the outcome on
 * PaymentViewModel.addCardData as a GenericLiveDataModel whose boolean marks an error, logging
 * instead when that live data is null. If the presenter's view still exists, it then stops loading
 * and closes the screen. On error the message is shown first, so both outcomes end the screen.
 */
package card.presenter;

import androidx.lifecycle.MutableLiveData;

import app.payment.PaymentViewModel;
import app.payment.R;
import app.resources3.ResourceUtils;
import card.callback.CardTokenCallback;
import card.callback.EditCardView;
import card.model.livedata.GenericLiveDataModel;

import com.zomato.commons.logging.ZCrashLogger;

public class EditCardCallbackImpl implements CardTokenCallback {
    public final EditCardPresenter presenter;

    public EditCardCallbackImpl(final EditCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCardAdded(String message) {
        // false marks success; the message travels with it.
        final GenericLiveDataModel result = new GenericLiveDataModel(false, message);
        final MutableLiveData<GenericLiveDataModel> addCardData = PaymentViewModel.addCardData;
        if (addCardData != null) {
            addCardData.setValue(result);
        } else {
            ZCrashLogger.log("Edit card live data is null");
        }
        final EditCardView editCardView = this.presenter.viewRef.get();
        if (editCardView != null) {
            // A successful edit closes the screen.
            editCardView.setLoading(false);
            editCardView.closeScreen();
        }
    }

    @Override
    public void onCardError(final String s) {
        // true marks an error, carrying the error text s.
        final GenericLiveDataModel result = new GenericLiveDataModel(true, s);
        final MutableLiveData<GenericLiveDataModel> addCardData = PaymentViewModel.addCardData;
        if (addCardData != null) {
            addCardData.setValue(result);
        } else {
            ZCrashLogger.log("Edit card live data is null");
        }
        final EditCardView editCardView = this.presenter.viewRef.get();
        if (editCardView != null) {
            // The error is shown before loading stops and the screen closes, the same closing
            // steps as on success.
            editCardView.showError(s);
            editCardView.setLoading(false);
            editCardView.closeScreen();
        }
    }
}
