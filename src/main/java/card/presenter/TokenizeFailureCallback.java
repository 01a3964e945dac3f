/*
 * Handles a failed save of a tokenized card for AddCardPresenter. It shows the error on the view
 * if the view still exists and posts it with code 400 to PaymentViewModel.verificationData,
 * logging instead when that live data is null.
 */
package card.presenter;

import androidx.lifecycle.MutableLiveData;

import app.payment.PaymentViewModel;
import card.model.livedata.CardAddLiveDataModel;

import card.callback.AddCardView;
import card.callback.CardEventMarker;

import com.library.zomato.zcardkit.models.ZomatoCard;
import com.zomato.commons.logging.ZCrashLogger;

public class TokenizeFailureCallback implements CardEventMarker {
    public final ZomatoCard card;
    public final AddCardPresenter presenter;
    public final long startTime;

    public TokenizeFailureCallback(final AddCardPresenter addCardPresenter, final ZomatoCard zomatoCard, final long startTime) {
        this.presenter = addCardPresenter;
        this.card = zomatoCard;
        this.startTime = startTime;
    }

    /**
     * Unlike the exhausted-retry path in tokenizeCard, which uses code 410 and a generic message,
     * this passes the received text s to both the view and the live data unchanged.
     */
    public void onTokenizeError(final String s) {
        final AddCardView addCardView = this.presenter.viewRef.get();
        if (addCardView != null) {
            addCardView.showErrorMessage(s);
        }
        final CardAddLiveDataModel result = AddCardPresenter.createResult(this.presenter, 400, s);
        final MutableLiveData<CardAddLiveDataModel> verificationData = PaymentViewModel.verificationData;
        if (verificationData != null) {
            verificationData.setValue(result);
        } else {
            ZCrashLogger.log("Add card live data is null");
        }
    }
}
