/*
 * Declares the Retrofit endpoints for a gold purchase: starting the order, pricing the cart, and
 * reporting or polling payment status. Each method returns an unexecuted Call, so the caller
 * decides whether to run it with execute or enqueue. Every endpoint is a form-encoded POST that
 * sends its parameters as form fields, and calculateCart also puts app_type in the query string.
 */
package app.gold.api

import app.gold.cart.listeners.GoldPlaceOrderResponse
import com.application.zomato.gold.newgold.cart.models.GoldCartDataContainer
import com.application.zomato.gold.newgold.cart.models.GoldPaymentStatusResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface GoldApi {
    /**
     * Each entry in the map is sent as one form field.
     */
    @POST("red/purchase_init")
    @FormUrlEncoded
    fun initPurchase(@FieldMap body: Map<String, String>): Call<GoldPlaceOrderResponse>

    @POST("red/calculate_cart")
    @FormUrlEncoded
    fun calculateCart(@Query("app_type") appType: String, @FieldMap body: Map<String, String>): Call<GoldCartDataContainer>

    @POST("red/purchase_getstatus")
    @FormUrlEncoded
    fun getPurchaseStatus(
        @Field("order_id") orderId: String,
        @Field("status") status: String,
        @Field("message") message: String
    ): Call<GoldPaymentStatusResponse>

    /** One poll of a purchase's payment status (the cart's status poller calls it until it is no longer pending). */
    @POST("red/payment_status")
    @FormUrlEncoded
    fun paymentStatus(
        @Field("order_id") orderId: String?,
        @Field("transaction_id") transactionId: String?,
        @Field("session_id") sessionId: String?
    ): Call<GoldPaymentStatusResponse>

}
