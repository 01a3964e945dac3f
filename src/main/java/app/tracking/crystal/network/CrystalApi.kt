/*
 * Describes the tracking endpoints as a Retrofit interface. Retrofit generates the implementation,
 * and each method returns an unexecuted Call that the caller enqueues or executes. GET methods
 * send their arguments as query parameters, while every POST is form-encoded and sends most
 * arguments as form fields. Endpoints whose replies are not needed as typed objects declare
 * Call<Any>, leaving the body as whatever the converter produces.
 */
package app.tracking.crystal.network

import com.library.zomato.ordering.crystalrevolution.data.CrystalActionResponseWrapper
import com.library.zomato.ordering.crystalrevolution.data.CrystalResponseWrapper
import com.library.zomato.ordering.crystalrevolution.data.InstructionCommonResponse
import com.library.zomato.ordering.trackorder.repository.data.MaskedNumberApiResponse
import com.library.zomato.ordering.voip.VoipDetailsWrapper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CrystalApi {

    /**
     * The rating-blocker and rated-version flags travel as Int query values, not booleans.
     */
    @GET("order/crystal")
    fun getCrystal(
        @Query("tab_id") currentOrderID: String,
        @Query("can_show_app_rating_blocker") canShowAppRatingBlocker: Int,
        @Query("has_user_rated_current_version") hasUserRatedAppVersion: Int,
        @Query("source") source: String,
        @Query("postback_params") postbackParams: String
    ): Call<CrystalResponseWrapper>

    /**
     * postback_params goes in the form body, while every entry of postParams is appended to the
     * URL as a query parameter.
     */
    @FormUrlEncoded
    @POST("order/crystal/actions")
    fun fetchCrystalActions(
        @Field("postback_params") postbackParams: String,
        @QueryMap postParams: Map<String, String>
    ): Call<CrystalActionResponseWrapper>

    @FormUrlEncoded
    @POST("red/purchase_widget_handler")
    fun purchaseWidget(
            @Field("order_id") orderId: String,
            @Field("action_type") actionType: String
    ): Call<Any>

    @FormUrlEncoded
    @POST("order/rating/rate_dish.json")
    fun rateDish(
        @Field("tab_id") orderID: String?,
        @Field("item_id") dishID: String?,
        @Field("res_id") restaurantID: String?,
        @Field("rating") rating: Int
    ): Call<Any>

    @GET("voip_details")
    fun getVoipDetails(
        @Query("tab_id") tabId: String?
    ): Call<VoipDetailsWrapper?>

    @FormUrlEncoded
    @POST("order/rating/rate_order.json")
    fun rateOrder(
        @Field("tab_id") orderId: String?,
        @Field("rating") rating: Int,
        @Field("feedback_text") feedback: String
    ): Call<Any>

    @FormUrlEncoded
    @POST("order/delivery_feedback/submit")
    fun submitDeliveryFeedback(
        @Field("tab_id") orderId: String?,
        @Field("rating") rating: Int,
        @Field("delivery_feedback") feedback: String?
    ): Call<Any>

    /**
     * status is sent twice under the same name: the string as a form field and the Int code as a
     * query parameter.
     */
    @FormUrlEncoded
    @POST("order/mark_order_delivered.json")
    fun markOrderDelivered(
        @Query("tab_id") orderId: String?,
        @Field("status") status: String,
        @Query("status") statusCode: Int
    ): Call<Any>

    @FormUrlEncoded
    @POST("order/add_cooking_instructions.json")
    fun addCookingInstructions(
        @Field("tab_id") orderId: String?,
        @Field("instructions") instructions: String
    ): Call<InstructionCommonResponse>

    @FormUrlEncoded
    @POST("order/add_delivery_instructions.json")
    fun addDeliveryInstructions(
        @Field("tab_id") orderId: String?,
        @Field("instructions") instructions: String
    ): Call<InstructionCommonResponse>

    /**
     * The given URL is resolved against the base URL, so an absolute address bypasses it; the raw
     * ResponseBody comes back unconverted.
     */
    @GET
    fun fetchUrl(@Url url: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("order/otof_claim")
    fun submitOtofClaim(
        @Field("tab_id") tabId: String,
        @Field("method") method: String?
    ): Call<Any>

    @FormUrlEncoded
    @POST("get_masked_number.json")
    fun getMaskedNumber(
        @Field("order_id") orderId: String,
        @Field("phone_str") phoneNumber: String,
        @Field("entity_type") entityType: String
    ): Call<MaskedNumberApiResponse>

    /**
     * Empty named companion object, reachable as CrystalApi.DefaultHolder.
     */
    companion object DefaultHolder
}
