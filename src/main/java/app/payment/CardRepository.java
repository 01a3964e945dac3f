package app.payment;

import java.util.HashMap;

import app.callback3.ApiClient;
import app.network.call.ApiClients;
import app.payments.card.model.CardValidationResponse;
import app.payments.card.network.CardApiService;
import app.resources3.SharedPrefs;
import card.callback.CardSignal;
import card.request.CardDeleteRequest;
import com.library.zomato.zcardkit.network.responses.GenericResponseContainer;

import okhttp3.FormBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Card calls of the add-card and payment-methods screens for one service type: the card
 * validation data (cardService), tokenizing a card at the card vault (tokenizeService, which
 * takes a full URL and its own headers) and removing a saved card.
 */
public class CardRepository {

    public final String serviceType;
    public final CardService cardService;
    public final CardApiService tokenizeService;

    public CardRepository(String serviceType) {
        this.serviceType = serviceType;
        this.cardService = ApiClients.create(CardService.class);
        this.tokenizeService = ApiClients.create(CardApiService.class);
    }

    /**
     * The card validation data for the user, asked for with the user's access token.
     */
    public interface CardService {
        @GET("payments/get_card_validation_data")
        Call<CardValidationResponse> verifyCard(@Header("X-Access-Token") String accessToken,
                                                @Query("country_id") String countryId,
                                                @Query("source") String source,
                                                @Query("user_id") String userId);
    }

    /**
     * The signed-in user's access token, or "" when no one is signed in.
     */
    public String getAuthToken() {
        return SharedPrefs.getString("access_token", "");
    }

    /**
     * The headers of an API request (the vault call is sent to its own URL, so it carries them
     * itself).
     */
    public HashMap<String, String> getHeaders() {
        return new HashMap<>(ApiClient.buildHeaders());
    }

    /**
     * Removes the saved card. The callers' signal carries no callbacks, so the answer is not
     * reported.
     */
    public void deleteCard(CardDeleteRequest request, CardSignal signal) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("card_id", String.valueOf(request.getCardID()));
        tokenizeService.removeCard(serviceType, builder.build()).enqueue(new Callback<GenericResponseContainer>() {
            @Override
            public void onResponse(Call<GenericResponseContainer> call, Response<GenericResponseContainer> response) {
            }

            @Override
            public void onFailure(Call<GenericResponseContainer> call, Throwable t) {
            }
        });
    }
}
