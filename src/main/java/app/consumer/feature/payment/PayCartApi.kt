package app.consumer.feature.payment

import app.consumer.feature.payment.cart.data.model.PayConfirmationDialogData
import app.consumer.feature.payment.cart.data.model.PaymentStatusWrapper
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioOldSdkMakePaymentResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPlaceOrderResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Pay-at-restaurant cart endpoints (written from LorneVioCartRepositoryImpl's calls). Each request
 * is the multipart form the repository builds (res_id first). Suspend methods return the parsed
 * body and throw HttpException on a non-2xx answer.
 */
interface PayCartApi {

    @POST("zpay/cart")
    fun getCartPage(@Body body: RequestBody): Call<LorneVioCartPageData>

    @POST("zpay/make_payment")
    fun makeOldSdkPayment(@Body body: RequestBody): Call<LorneVioOldSdkMakePaymentResponse>

    @POST("zpay/place_order")
    suspend fun placeOrder(@Body body: RequestBody): LorneVioPlaceOrderResponse

    @POST("zpay/payment_confirmation")
    suspend fun getPaymentConfirmation(@Body body: RequestBody): PayConfirmationDialogData

    @POST("zpay/payment_status")
    suspend fun getPaymentStatus(@Body body: RequestBody): PaymentStatusWrapper

    @POST("zpay/first_time_visit")
    suspend fun getFirstTimeVisitState(@Body body: RequestBody): ResponseBody
}
