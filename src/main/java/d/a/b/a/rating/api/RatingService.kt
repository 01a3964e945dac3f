/*
 * Retrofit definitions for the rating endpoints: a GET of feedback tags exposed as a property and
 * a POST that rates one order, both with the same versioned Accept header.
 */
package d.a.b.a.rating.api

import com.library.tonguestun.faworderingsdk.orderrating.models.FeedbackTagsResponse
import com.library.tonguestun.faworderingsdk.orderstatus.models.RateOrderRequestBody
import com.library.tonguestun.faworderingsdk.orderstatus.models.RateOrderResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface RatingService {
    @get:GET("app_tags/feedback")
    @get:Headers("Accept: application/vnd.employee.tonguestun.com; version=1")
    val feedbackTags: Call<FeedbackTagsResponse>

    @Headers("Accept: application/vnd.employee.tonguestun.com; version=1")
    @POST("orders/{order_id}/rate")
    fun rateOrder(@Path("order_id") orderId: String, @Body body: RateOrderRequestBody): Call<RateOrderResponse>
}
