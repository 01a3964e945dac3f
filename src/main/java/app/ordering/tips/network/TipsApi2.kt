/*
 * Describes the tip endpoints as a Retrofit interface, and createApi obtains an instance of it
 * from ApiClients. The status query sends two form-encoded fields. Tip calculation and payment
 * each take a prebuilt RequestBody, and calculation also carries a caller-supplied header map. The
 * returned Calls are lazy: nothing is sent until the caller executes or enqueues them.
 */
package app.ordering.tips.network

import app.network.call.ApiClients
import com.library.zomato.ordering.crystal.network.data.CalculateTipsCartResponse
import com.library.zomato.ordering.crystal.network.data.TipStatusResponse
import com.library.zomato.ordering.crystal.network.data.TipsMakeOrderResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface TipsApi2 {

    companion object {
        fun createApi(): TipsApi2 {
            return ApiClients.create(TipsApi2::class.java)
        }
    }

    @FormUrlEncoded
    @POST("ztip/status?")
    fun getTipStatus(
        @Field("service_type")
        serviceType: String,
        @Field("tab_id")
        tabId: String
    ): Call<TipStatusResponse?>

    @POST("order/tip_call.json?")
    fun calculateTips(
        @Body
        body: RequestBody,
        @HeaderMap
        m: MutableMap<String, String>
    ): Call<CalculateTipsCartResponse?>

    @POST("ztip/payment?")
    fun makeTipPayment(
        @Body
        body: RequestBody
    ): Call<TipsMakeOrderResponse?>
}
