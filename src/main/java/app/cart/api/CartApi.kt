/*
 * Declares the Retrofit endpoints for the cart flow: fetching a cart for an event, placing a
 * purchase from a form-encoded field map, and reporting a payment status. fetchCart and purchase
 * return Call objects that run only when executed or enqueued, while updatePaymentStatus suspends
 * and returns the parsed body directly.
 */
package app.cart.api

import app.payment.model.CartPaymentResponse
import app.payment.model.PaymentPlaceOrderResponse
import app.payment.model.PaymentStatusResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {

    @GET("galvotro/cart/{eventId}")
    fun fetchCart(
        @Path("eventId") eventId: Int,
        @Query("postback_params") postbackParams: String,
        @Query("payment_method_id") paymentMethodId: String,
        @Query("payment_method_type") paymentMethodType: String
    ): Call<CartPaymentResponse>

    @FormUrlEncoded
    @POST("galvotro/purchase")
    fun purchase(
        @FieldMap fields: HashMap<String, String>
    ): Call<PaymentPlaceOrderResponse>

    /**
     * Retrofit leaves out a form field whose value is null, so message and retryCount are sent
     * only when they are set.
     */
    @FormUrlEncoded
    @POST("galvotro/paymentstatus")
    suspend fun updatePaymentStatus(
        @Field("order_id") orderId: String,
        @Field("status") status: String,
        @Field("message") message: String?,
        @Field("retry_count") retryCount: Int?,
        @Field("service_type") serviceType: String
    ): PaymentStatusResponse
}
