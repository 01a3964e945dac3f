/*
 * Declares the Retrofit endpoints for bookings: dining preferences, booking history, rating,
 * seating, details, availability, cancel, add, modify, a user's bookings and booking config.
 * Retrofit generates the implementation from these annotations. Every method also takes a
 * versionMap, whose entries are appended to the URL as query parameters. The first five methods
 * return a Call that the caller must execute or enqueue. The rest are suspend functions that
 * return the raw Response, so the caller checks the status and body itself.
 */
package app.booking.api

import com.zomato.android.book.models.AddBookingResponse
import com.zomato.android.book.models.BookingBaseResponse
import com.zomato.android.book.models.BookingDetails
import com.zomato.android.book.models.BookingHistoryResponse
import com.zomato.android.book.models.CancelBookingResponse
import com.zomato.android.book.models.CheckAvailabilityResponse
import com.zomato.android.book.models.ConfigResponse
import com.zomato.android.book.models.DiningPreference
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BookingApi {
    /**
     * Int arguments are sent as decimal text, so resID 42 becomes res_id=42. Nothing is sent until
     * the returned Call is executed or enqueued.
     */
    @FormUrlEncoded
    @POST("bookings/diningpreferences")
    fun getDiningPreferences(
        @Field("res_id") resID: Int,
        @Field("date") date: String,
        @Field("time") timeSlot: String,
        @Field("order_id") orderID: Int,
        @QueryMap versionMap: Map<String, String>
    ): Call<DiningPreference.Container>

    /**
     * order_ids is a single form field, so several ids must already be joined into one string
     * before this call.
     */
    @FormUrlEncoded
    @POST("medio/status")
    fun getBookingHistory(
        @Field("order_ids") orderIds: String,
        @QueryMap versionMap: Map<String, String>
    ): Call<BookingHistoryResponse>

    /**
     * endPoint and orderId are URL-encoded as path segments, so a slash inside endPoint is escaped
     * and does not add a path level. For endPoint "x" and orderId "7", the request goes to
     * x/7/rate.
     */
    @FormUrlEncoded
    @POST("{endPoint}/{orderId}/rate")
    fun rateBooking(
        @Path("endPoint") endPoint: String,
        @Path("orderId") orderId: String,
        @Field("is_no_show") isNoShow: String,
        @Field("rating") rating: String,
        @Field("reason_id") reasonId: String,
        @Field("reason_text") reasonText: String,
        @QueryMap versionMap: Map<String, String>
    ): Call<BookingBaseResponse>

    /**
     * Uses the same path shape as rateBooking but ends in seated. Every field is a String, so the
     * caller decides how values such as is_seated are written.
     */
    @FormUrlEncoded
    @POST("{endPoint}/{orderId}/seated")
    fun markSeated(
        @Path("endPoint") endPoint: String,
        @Path("orderId") orderId: String,
        @Field("user_id") userId: String,
        @Field("reason_ids") reason_ids: String,
        @Field("is_seated") isSeated: String,
        @QueryMap versionMap: Map<String, String>
    ): Call<BookingBaseResponse>

    /**
     * A GET cannot carry form fields, so user_id is sent as a query parameter alongside the
     * versionMap entries.
     */
    @GET("{type}/{id}/info")
    fun getBookingDetails(
            @Path("type") type: String,
        @Path("id") id: String,
        @Query("user_id") userID: String,
        @QueryMap versionMap: Map<String, String>
    ): Call<BookingDetails.ResponseContainer>

    /**
     * Every field is nullable, and null fields are left out of the body, so only the values
     * provided reach the server. A non-2xx status does not throw; it returns a Response whose
     * body() is null.
     */
    @FormUrlEncoded
    @POST("bookings/checkavailability")
    suspend fun checkAvailability(
        @Field("res_id") resID: String?,
        @Field("party_size") partySize: String?,
        @Field("time") timeSlot: String?,
        @Field("date") date: String?,
        @Field("session_id") sessionId: String?,
        @Field("mapping_key") mappingKey: String?,
        @Field("mapping_value") mappingValue: String?,
        @Field("req_params") requestParams: String?,
        @Field("order_id") orderId: String?,
        @Field("previous_search_id") previousSearchId: String?,
        @QueryMap versionMap: Map<String, String>
    ): retrofit2.Response<CheckAvailabilityResponse>

    /**
     * A null reason_ids or reason_text is left out of the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("{type}/{orderId}/cancel")
    suspend fun cancelBooking(
        @Path("type") type: String,
        @Path("orderId") order_id: String?,
        @Field("reason_ids") reason_ids: String?,
        @Field("reason_text") reason_text: String?,
        @Field("user_id") userID: String,
        @QueryMap versionMap: Map<String, String>
    ): retrofit2.Response<CancelBookingResponse.Container>


    /**
     * The whole relative URL is the type segment. preferences_selected is a List, which Retrofit
     * sends as one repeated field per element, and as no field at all when the list is empty.
     */
    @FormUrlEncoded
    @POST("{type}")
    suspend fun addBooking(
        @Path("type") type: String,
        @Field("res_id") resID: String?,
        @Field("party_size") partySize: String?,
        @Field("time") time: String?,
        @Field("date") date: String?,
        @Field("notes") notes: String?,
        @Field("is_birthday") isBirthday: Int,
        @Field("is_anniversary") isAnniversary: Int,
        @Field("firstname") firstName: String?,
        @Field("lastname") lastName: String?,
        @Field("iso_code") isoCode: String?,
        @Field("country_id") countryId: Int,
        @Field("is_firsttime") isFirstTime: Int,
        @Field("session_id") sessionID: String?,
        @Field("req_params") reqParams: String?,
        @Field("email") email: String,
        @Field("phone") phone: String?,
        @Field("deal_key") dealKey: String?,
        @Field("mapping_key") mappingKey: String?,
        @Field("mapping_value") mappingValue: String?,
        @Field("source_id") sourceId: Int,
        @Field("preferences_selected") preferences: List<String>,
        @Field("user_id") userId: String,
        @Field("previous_search_id") previousSearchId : String?,
        @QueryMap versionMap: Map<String, String>
    ): retrofit2.Response<AddBookingResponse.Container>


    /**
     * Sends the same form as addBooking minus previous_search_id, posts it to
     * {type}/{orderId}/modify, and decodes the same AddBookingResponse.Container.
     */
    @FormUrlEncoded
    @POST("{type}/{orderId}/modify")
    suspend fun modifyBooking(
        @Path("type") type: String,
        @Path("orderId") order_id: String,
        @Field("res_id") resID: String?,
        @Field("party_size") partySize: String?,
        @Field("time") time: String?,
        @Field("date") date: String?,
        @Field("notes") notes: String?,
        @Field("is_birthday") isBirthday: Int,
        @Field("is_anniversary") isAnniversary: Int,
        @Field("firstname") firstName: String?,
        @Field("lastname") lastName: String?,
        @Field("iso_code") isoCode: String?,
        @Field("country_id") countryId: Int,
        @Field("is_firsttime") isFirstTime: Int,
        @Field("session_id") sessionID: String?,
        @Field("req_params") reqParams: String?,
        @Field("email") email: String,
        @Field("phone") phone: String?,
        @Field("deal_key") dealKey: String?,
        @Field("mapping_key") mappingKey: String?,
        @Field("mapping_value") mappingValue: String?,
        @Field("source_id") sourceId: Int,
        @Field("preferences_selected") preferences: List<String>,
        @Field("user_id") userId: String,
        @QueryMap versionMap: Map<String, String>
    ): retrofit2.Response<AddBookingResponse.Container>

    @GET("user/{userId}/bookings")
    suspend fun getUserBookings(
        @Path("userId") userID: String?,
        @QueryMap versionMap: Map<String, String>
    ): retrofit2.Response<BookingHistoryResponse>


    @FormUrlEncoded
    @POST("bookings/config")
    suspend fun getBookingConfig(
        @Field("res_id") resId:String,
        @QueryMap versionMap: Map<String, String>
    ): retrofit2.Response<ConfigResponse>
}
