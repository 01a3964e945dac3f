package app.payment;

import app.payments.card.model.CardValidationResponse;
import card.callback.CardStateMarker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the card validation call of the add-card presenter. The presenter's marker carries
 * no callbacks, so the answer is kept here (validation) and not reported further.
 */
public class VerificationCallback implements Callback<CardValidationResponse> {

    public final CardStateMarker marker;
    public CardValidationResponse validation;

    public VerificationCallback(CardStateMarker marker) {
        this.marker = marker;
    }

    @Override
    public void onResponse(Call<CardValidationResponse> call, Response<CardValidationResponse> response) {
        if (response.isSuccessful()) {
            validation = response.body();
        }
    }

    @Override
    public void onFailure(Call<CardValidationResponse> call, Throwable t) {
    }
}
