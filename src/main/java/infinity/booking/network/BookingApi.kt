/*
 * Declares the Retrofit endpoints for dine-out bookings: menu, booking info, invoice fetch,
 * purchase, success details, paged history, rating, cancellation and a free-URL action post. Each
 * method returns an unstarted Call, which the caller must enqueue or execute. Relative paths
 * resolve against the base URL of the Retrofit instance that creates the interface.
 */
package infinity.booking.network

import app.infinity.cart.model.InfinityCartResponse
import app.infinity.cart.model.InfinityPlaceOrderResponse
import app.infinity.confirmation.models.InfinityCancellationResponse
import app.infinity.confirmation.models.InfinityConfirmationResponse
import app.infinity.confirmation.models.InfinityInvoiceResponse
import app.rating.response.InfinityRatingResponse
import infinity.booking.model.InfinityBookingResponse
import app.infinity.booking.models.InfinityHistoryResponse
import okhttp3.FormBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

public interface BookingApi {

    /**
     * All four query values are typed as String, so the caller formats the date, slot and guest
     * count before calling.
     */
    @GET("infinity/menu.json")
    fun getMenu(
                @Query("res_id") resId:String,
                @Query("selected_date") selectedDate:String,
                @Query("selected_slot") selectedSlot:String,
                @Query("guest_count") guestCount:String):Call<InfinityCartResponse>

    /**
     * Retrofit leaves a null query value out of the URL, so passing null for isResRequired omits
     * is_res_required entirely.
     */
    @GET("infinity/booking-info")
    fun getBookingInfo(
            @Query("res_id") resId:String,
            @Query("selected_date") selectedDate:String,
            @Query("is_res_required") isResRequired:Boolean?):Call<InfinityBookingResponse>

    @GET
    fun fetchByUrl(@Url url:String):Call<InfinityInvoiceResponse>

    /**
     * The FormBody is sent as the request body exactly as built, so the caller assembles and
     * encodes every field.
     */
    @POST("infinity/make-purchase")
    fun makePurchase(@Body payload: FormBody) : Call<InfinityPlaceOrderResponse>

    @GET("infinity/booking-success.json")
    fun getBookingSuccess(@Query("booking_id") bookingId:String):Call<InfinityConfirmationResponse>

    /**
     * A null offset or limit drops that parameter from the query; HistoryRepository always passes
     * 10 as the limit.
     */
    @GET("infinity/booking-history")
    fun getBookingHistory(@Query("offset") offset:Int?, @Query("limit") limit:Int?) : Call<InfinityHistoryResponse>

    /**
     * Fields are sent form-encoded, and a null reasonId is left out of the body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("infinity/rate-order")
    fun rateOrder(@Field("order_id") orderId:String, @Field("rating") rating:Int, @Field("rating_reason_id") reasonId:Int?) : Call<InfinityRatingResponse>

    @FormUrlEncoded
    @POST("infinity/cancel-booking")
    fun cancelBooking(@Field("booking_id") bookingId:String, @Field("reason_code") reasonCode:Int):Call<InfinityCancellationResponse>

    /**
     * Posts to the full action URL of the payment sheet (the order id already appended).
     */
    @POST
    fun postAction(@Url url: String): Call<InfinityCancellationResponse>
}
