/*
 * Declares the Retrofit service for the ordering endpoints: menu and recommended items, app
 * config, order-history tabs, address removal and upload, a dining server action, and cart
 * calculation. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it. The response body is then converted into the declared model type. Paths are
 * relative, so they resolve against the base URL the Retrofit instance was built with.
 */
package app.order.actions

import app.config.response.AppConfigResponse
import app.network.model.ApiResponse2
import app.orderhistory.OrderHistoryResponse
import com.library.zomato.ordering.data.CalculateCart
import com.library.zomato.ordering.data.GsonGenericAddAddressResponse
import com.library.zomato.ordering.data.RecommendedItemsResponse
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.menucart.models.CallServerData
import okhttp3.FormBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderApi {

    /*Api to fetch restaurant Menu*/
    @GET("order/menu.json/{resID}")
    fun getMenu(
        @Path("resID") restId: Int,
        @Query("include_payment_methods") includePaytmOffer: Int,
        @QueryMap map: Map<String, String>,
        @Query("mode") mode: String,
        @Query("type") type: String,
        @Query("active_express_items") activeExpressItems: Int,
        @Query("delivery_subzone_id") deliverySubzoneId: Int?,
        @QueryMap queryMap: Map<String, String>?,
        @Query("postback_params") postbackParam: String?,
        @Query("event_id") eventID: Int,
        @Query("is_takeaway") isTakeaway: Int,
        @Query("is_dine_out") isDineOut: Int,
        @Query("gold_unlocked") isGoldUnlocked: Int,
        @QueryMap trailingQueryMap: Map<String, String>?
    ): Call<ZMenuInfo>

    /*Api to fetch Recommended Items*/
    @GET("order/menu/recommend/{resID}")
    fun getRecommendedItems(
        @Path("resID") restId: Int,
        @Query("include_payment_methods") includePaytmOffer: Int,
        @QueryMap map: Map<String, String>,
        @Query("mode") mode: String,
        @Query("type") type: String,
        @Query("active_express_items") activeExpressItems: Int,
        @QueryMap queryMap: Map<String, String>?,
        @Query("event_id") eventId: Int,
        @Query("is_takeaway") isTakeaway: Int,
        @Query("is_dine_out") isDineOut: Int
    ): Call<RecommendedItemsResponse>

    /*Api to fetch App-Config*/
    @GET("geto2appconfig.json")
    fun getAppConfig(
        @Query("chat_version") chatVersion: String,
        @QueryMap params: Map<String, String>
    ): Call<AppConfigResponse>

    /*Api to fetch Order Tabs*/
    @GET("order/alltabs.json")
    fun getOrderTabs(
        @Query("type") type: String?,
        @Query("start") start: Int,
        @Query("count") count: Int, @Query("filter") filter: String?
    ): Call<OrderHistoryResponse>

    @FormUrlEncoded
    @POST("order/address/remove_user_address.json")
    fun removeUserAddress(
        @QueryMap params: Map<String, String>, @Field("address_id") addressId: Int
    ): Call<ApiResponse2>

    /**
     * Only address_source goes in the URL. Every other value is a form field, and extraParams
     * entries are sent alongside the named fields. The Boolean fields are encoded through their
     * string form, so they arrive as true or false.
     */
    @FormUrlEncoded
    @POST("order/address/upload_user_address.json")
    fun uploadUserAddress(
        @Query("address_source") addressSource: String,
        @Field("res_id") resId: String,
        @Field("event_id") eventId: String,
        @Field("address") address: String,
        @Field("alias") alias: String,
        @Field("address_special_instructions") addressSpecialInstructions: String,
        @FieldMap extraParams: Map<String, String>,
        @Field("address_id") addressId: String,
        @Field("temp_add_id") tempAddressId: String,
        @Field("addr_lat") addressLat: String,
        @Field("addr_lon") addressLon: String,
        @Field("change_vendor_res") changeVendorRes: Int,
        @Field("needs_entity_data") needsEntityData: Int,
        @Field("location_id") locationId: String,
        @Field("poi") poi: String,
        @Field("templated_address") templatedAddress: String,
        @Field("lat") lat: String,
        @Field("lon") lon: String,
        @Field("accuracy") accuracy: String,
        @Field("is_map_moved") isMapMoved: Boolean,
        @Field("permission_gps_state") isAppLocationPermissionTurnedOn: Boolean,
        @Field("device_gps_state") isLocationServicesTurnedOn: Boolean,
        @Field("force_address_addition") forceAdd: Boolean
    ): Call<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer>

    /**
     * The RequestBody is sent exactly as the caller built it, including its content type, so the
     * caller decides the encoding.
     */
    @POST("dining/get_call_server_action")
    fun callServerAction(@Body requestBody: RequestBody): Call<CallServerData>

    @POST("order/new_cart.json")
    fun newCart(
        @QueryMap addressParams: Map<String, String>,
        @Body body: FormBody,
        @HeaderMap headers: Map<String, String>
    ): Call<CalculateCart.Container>

}
