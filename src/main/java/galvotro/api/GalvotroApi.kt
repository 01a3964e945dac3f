/*
 * Describes the galvotro HTTP endpoints for Retrofit. Each method maps to one request and returns
 * a Call that the caller enqueues. Paths have no leading slash, so they resolve against the base
 * URL of the client that ApiClients builds. Several methods share one path and differ only in
 * their HTTP verb or form fields, so the server tells them apart by those.
 */
package galvotro.api

import com.application.zomato.galvotro.data.cart.CartResponse
import com.application.zomato.galvotro.data.cart.MakeOrderResponse
import com.application.zomato.galvotro.data.shows.ShowsResponse
import com.application.zomato.galvotro.data.tickets.TicketHistoryResponse
import com.application.zomato.galvotro.v2.data.ZLFullTicketData
import com.application.zomato.galvotro.v2.data.ZLTicketCancelResponseData
import com.application.zomato.galvotro.v2.data.GalvotroTicketData
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import app.orders.data.OrderResponse
import app.galvotro.schedule.data.ScheduleContent

interface GalvotroApi {

    @GET("galvotro/tickets")
    fun fetchTicketHistory(
        @QueryMap map: Map<String, String>
    ): Call<TicketHistoryResponse>

    /**
     * Uses the same GET path as fetchTicketHistory, but sends no query parameters and expects a
     * different response type.
     */
    @GET("galvotro/tickets")
    fun fetchTickets(): Call<GalvotroTicketData?>?

    @FormUrlEncoded
    @POST("galvotro/tickets")
    fun applyTicketAction(
        @Field("ticket_id") ticketId: String?,
        @Field("action") action: String?
    ): Call<ZLFullTicketData?>?

    @FormUrlEncoded
    @POST("galvotro/tickets")
    fun applyOrderAction(
        @Field("order_id") orderId: String?,
        @Field("action") action: String?
    ): Call<GalvotroTicketData?>?

    /**
     * The schedule page of one event (its video header and day tabs).
     */
    @GET("galvotro/event/{id}/schedule")
    fun fetchSchedule(
        @Path("id") eventId: Int,
        @QueryMap map: Map<String, String>
    ): Call<ScheduleContent>

    /**
     * Retrofit leaves a null type out of the query string, while event_id is always sent.
     */
    @GET("galvotro/shows")
    fun fetchShows(
        @Query("event_id") eventId: Int,
        @Query("type") type: String?,
        @QueryMap map: Map<String, String>
    ): Call<ShowsResponse>

    /**
     * The id fills the path segment, and the map's entries are added as query parameters.
     */
    @GET("galvotro/booking/{id}/details")
    fun fetchBookingDetails(
        @Path("id") id: Int, @QueryMap map: Map<String, String>
    ): Call<OrderResponse>

    /**
     * This is a form-encoded POST: the map entries form the body, and the map2 entries become
     * query parameters next to event_id.
     */
    @FormUrlEncoded
    @POST("galvotro/event/{id}/book")
    fun bookTicket(
        @Path("id") id: Int,
        @Query("event_id") eventId: Int,
        @FieldMap map: Map<String, String>?,
        @QueryMap map2: Map<String, String>
    ): Call<MakeOrderResponse>?

    @FormUrlEncoded
    @POST("galvotro/event/{id}/cart")
    fun addToCart(
        @Path("id") id: Int,
        @Query("event_id") eventId: Int,
        @Field("payment_method_type") paymentMethodType: String?,
        @Field("payment_method_id") paymentMethodId: Int,
        @Field("selected_ticket_items") selectedTicketItems: String,
        @QueryMap map: Map<String, String>
    ): Call<CartResponse>?


    @POST("galvotro/cancel-ticket")
    fun cancelTicket(
        @Query("ticket_id") id: Int
    ): Call<ZLTicketCancelResponseData?>?

}
