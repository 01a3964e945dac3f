/*
 * Declares the Retrofit HTTP endpoints under the "red/" path, covering membership cancellation and
 * refunds, FAQs, the homepage, activation codes, callbacks and restaurant visits. Retrofit
 * generates the implementation, and each method returns a Call that the caller must execute or
 * enqueue before any request is sent. GET methods send their arguments as query parameters. The
 * @FormUrlEncoded POST methods send @Field values in the form body, while any @Query or @QueryMap
 * arguments still go into the URL. No endpoint depends on another, so calls can be made in any
 * order.
 */
package app.red.network

import app.banner.GoldActivationResponse
import app.gold.faq.GoldFaqResponseContainer
import app.gold.plan.api.model.GoldPlanResponse
import app.gold.plan.api.model.GoldSignupResponse
import d.c.a.o0.goldthankyou.GoldThankYouModelContainer
import cancelmembership.refund.data.RefundStatusData
import com.application.zomato.red.data.UnlockedPageWrapper
import com.application.zomato.red.screens.cancelmembership.data.RefundMembershipResponse
import com.zomato.restaurantkit.newRestaurant.data.RedData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RedApiService {

    @POST("red/cancel_membership_page")
    fun getCancelMembershipPage(): Call<RefundMembershipResponse>

    @GET("red/faqs.json")
    fun fetchFaqs(
        @Query("city_id") city_id: String?,
        @Query("tag_id") tag_id: String?,
        @QueryMap params: Map<String, String>?
    ): Call<GoldFaqResponseContainer?>

    /**
     * Same path as fetchHomepageWithContact, but this is a GET that locates the user by
     * coordinates and returns a different response type.
     */
    @GET("red/homepage.json")
    fun fetchHomepageByLocation(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("city_id") city_id: Int,
        @QueryMap params: Map<String, String>?
    ): Call<GoldPlanResponse>

    /**
     * Both the code and city_id are non-null, so each is always sent as a query parameter.
     */
    @GET("red/check_activation_code")
    fun checkActivationCode(
        @Query("city_id") city_id: Int,
        @Query("code") code: String,
        @QueryMap params: Map<String, String>?
    ): Call<GoldActivationResponse>

    @FormUrlEncoded
    @POST("red/cancel_membership")
    fun cancelMembership(@Field("refund_amount") refund_amount: Float?): Call<RefundStatusData>

    /**
     * Posts to the same homepage.json path as the GET, and mixes form fields with a city_id that
     * travels in the URL query.
     */
    @FormUrlEncoded
    @POST("red/homepage.json")
    fun fetchHomepageWithContact(
        @Field("email") email: String,
        @Field("phone") phone: String,
        @Query("city_id") city_id: Int,
        @Field("isd_code") isd_code: Int,
        @Field("action") action: String,
        @QueryMap params: Map<String, String>?
    ): Call<GoldSignupResponse?>

    /**
     * Returns the raw OkHttp ResponseBody, which the caller must close after reading it, or the
     * connection is not released.
     */
    @FormUrlEncoded
    @POST("red/submit_membership_cancellation_feedback")
    fun submitCancellationFeedback(
        @Field("refund_id") refund_id: String?,
        @Field("reason_id") reason_id: String
    ): Call<ResponseBody>

    /**
     * The refund_id is the same identifier that submitCancellationFeedback sends, here used to
     * fetch the status page for a refund.
     */
    @FormUrlEncoded
    @POST("red/cancellation_status_page")
    fun getCancellationStatus(@Field("refund_id") refund_id: String?): Call<RefundMembershipResponse>

    /**
     * StatusResponse has no import, so Kotlin resolves it from this same package.
     */
    @FormUrlEncoded
    @POST("red/request_callback.json")
    fun requestCallback(
        @Field("res_id") res_id: Int,
        @Field("phone") phone: String?,
        @QueryMap params: Map<String, String>?
    ): Call<StatusResponse.ResponseContainer?>

    /**
     * The visit_id is a non-null Int, so it is always present in the form body.
     */
    @FormUrlEncoded
    @POST("red/current_visit.json")
    fun getCurrentVisit(
        @Field("visit_id") visit_id: Int,
        @QueryMap params: Map<String, String>?
    ): Call<UnlockedPageWrapper.Container?>

    @FormUrlEncoded
    @POST("red/thankyou.json")
    fun postThankYou(
        @FieldMap fieldMap: MutableMap<String?, String?>?,
        @QueryMap params: Map<String, String>?
    ): Call<GoldThankYouModelContainer?>?

    @FormUrlEncoded
    @POST("red/pre_unlock_visit.json")
    fun getPreUnlockVisit(
        @Field("res_id") res_id: Int,
        @Field("city_id") city_id: Int,
        @QueryMap params: Map<String, String>?
    ): Call<RedData.Container>

    /**
     * Shares its response type with getCurrentVisit, so the same unlocked-page model covers both a
     * fresh unlock and a visit that is already in progress.
     */
    @FormUrlEncoded
    @POST("red/unlock_visit.json")
    fun unlockVisit(
        @Field("res_id") res_id: Int,
        @QueryMap params: Map<String, String>?
    ): Call<UnlockedPageWrapper.Container>
}
