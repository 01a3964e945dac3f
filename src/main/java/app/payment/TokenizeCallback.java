package app.payment;

import app.payments.card.model.CardTokenizeResponse;
import card.callback.CardObserver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the card vault's tokenize call. A failed call, an empty answer or one without a
 * "success" status and a token goes to the observer's onError (the add-card presenter then tries
 * again with one attempt fewer); a token goes to its onTokenized (the presenter saves the card).
 */
public class TokenizeCallback implements Callback<CardTokenizeResponse> {

    public final CardRepository repository;
    public final CardObserver observer;

    public TokenizeCallback(CardRepository repository, CardObserver observer) {
        this.repository = repository;
        this.observer = observer;
    }

    @Override
    public void onResponse(Call<CardTokenizeResponse> call, Response<CardTokenizeResponse> response) {
        CardTokenizeResponse body = response.body();
        if (!response.isSuccessful() || body == null || !"success".equals(body.getStatus())
                || body.getCardToken() == null || body.getCardToken().isEmpty()) {
            observer.onError(body == null ? null : body.getStatus());
        } else {
            observer.onTokenized(body.getCardToken());
        }
    }

    @Override
    public void onFailure(Call<CardTokenizeResponse> call, Throwable t) {
        observer.onError(t == null ? null : t.getMessage());
    }
}
