/*
 * Applies the add-card presenter's card validation reply: the presenter's selected card model and
 * card-type list are filled from the reply body, and the screen is then told to stop loading and
 * shows that model. The screen is reached through the presenter's viewRef, and only if it is still
 * there.
 */
package app.payment;

import java.util.ArrayList;

import app.payments.card.model.CardValidationResponse;
import card.callback.AddCardView;
import card.callback.CardStateMarker;
import card.model.CardTypeResponse;
import card.presenter.AddCardPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the card validation call of the add-card presenter: the card types and settings go to
 * the presenter and the screen stops loading; without them the screen closes (showCardDetails(null)).
 */
public class VerificationCallback implements Callback<CardValidationResponse> {

    public final CardStateMarker marker;
    public final AddCardPresenter presenter;
    public CardValidationResponse validation;

    public VerificationCallback(CardStateMarker marker, AddCardPresenter presenter) {
        this.marker = marker;
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<CardValidationResponse> call, Response<CardValidationResponse> response) {
        // An unsuccessful or empty reply leaves the presenter's fields untouched, so the screen
        // below still shows whatever selectedCard held before.
        if (response.isSuccessful() && response.body() != null) {
            validation = response.body();
            presenter.selectedCard = validation.getCardValidationModel();
            // A model without a validation list is dropped, so selectedCard is either null or has
            // a list, which the loop below iterates without a check.
            if (presenter.selectedCard != null && presenter.selectedCard.getListCardValidation() == null) presenter.selectedCard = null;
            // Replaced on every usable reply, so no types from an earlier reply remain; it stays
            // empty when selectedCard is null.
            presenter.cardTypes = new ArrayList<>();
            if (presenter.selectedCard != null)
                for (CardTypeResponse type : presenter.selectedCard.getListCardValidation()) presenter.cardTypes.add(type.cardTypeData);
        }
        AddCardView view = presenter.viewRef.get();
        if (view != null) {
            view.setLoading(false);
            view.showCardDetails(presenter.selectedCard);
        }
    }

    @Override
    public void onFailure(Call<CardValidationResponse> call, Throwable t) {
        AddCardView view = presenter.viewRef.get();
        if (view != null) view.showCardDetails(null);
    }
}
