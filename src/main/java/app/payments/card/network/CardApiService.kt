/*
 * Retrofit interface for card payment calls. Validation data is fetched by GET with query
 * parameters. Add, edit and remove post a RequestBody built by the caller to fixed relative paths,
 * pass service_type as a query, and all three read their reply as GenericResponseContainer.
 * Tokenize and recache instead take a full URL and a header map on each call, so they can reach an
 * endpoint other than the Retrofit base URL.
 */
package app.payments.card.network

import app.payments.card.model.CardRecacheResponse
import app.payments.card.model.CardTokenizeResponse
import app.payments.card.model.CardValidationResponse
import com.library.zomato.zcardkit.network.responses.GenericResponseContainer
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import okhttp3.RequestBody

interface CardApiService {
    /**
     * All four values go out as query parameters, and the reply body is parsed into
     * CardValidationResponse.
     */
    @GET("payments/get_card_validation_data")
    fun getCardValidationData(@Query("service_type") serviceType: String,
                              @Query("country_id") countryId: String,
                              @Query("source") source: String,
                              @Query("user_id") userId: String): Call<CardValidationResponse>

    /**
     * The body is sent as given, so the caller chooses its content type and format.
     */
    @POST("payments/add_card.json")
    fun addCard(@Query("service_type") serviceType: String, @Body requestBody: RequestBody): Call<GenericResponseContainer>

    @POST("payments/edit_card.json")
    fun editCard(@Query("service_type") serviceType: String, @Body requestBody: RequestBody): Call<GenericResponseContainer>

    @POST("payments/remove_card.json")
    fun removeCard(@Query("service_type") serviceType: String, @Body requestBody: RequestBody): Call<GenericResponseContainer>

    /**
     * Url replaces the base URL with the address passed in, and each map entry becomes a request
     * header.
     */
    @POST
    fun tokenizeCard(@Url url: String, @HeaderMap headers :HashMap<String, String>,
                     @Body requestBody: RequestBody): Call<CardTokenizeResponse>

    @POST
    fun recacheCard(@Url url: String, @HeaderMap headers :HashMap<String, String>,
                    @Body requestBody: RequestBody): Call<CardRecacheResponse>
}
