/*
 * Retrofit endpoints that send card data as form-encoded POST fields. One turns card details into
 * a token, and the other sends a CVV for an existing token.
 */
package payments.card.tokenize.api

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import payments.card.response.CardRecacheResponse
import payments.card.tokenize.CardTokenizeResponse

interface CardApi {
    @FormUrlEncoded
    @POST("v1/cards/tokenize")
    fun tokenizeCard(
        @Field("first_name") firstName: String,
        @Field("cvv") cvv: String,
        @Field("pan") pan: String,
        @Field("expiry_month") expiryMonth: String,
        @Field("expiry_year") expiryYear: String
    ): Call<CardTokenizeResponse>

    /**
     * The token goes into the URL path, so Retrofit URL-encodes it, and only the CVV travels in
     * the form body.
     */
    @FormUrlEncoded
    @POST("v1/cards/recache/{token}")
    fun recacheCard(
        @Path("token") token: String,
        @Field("cvv") cvv: String,
    ): Call<CardRecacheResponse>


}
