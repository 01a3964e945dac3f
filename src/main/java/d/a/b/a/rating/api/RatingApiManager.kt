/*
 * Callback-style contract for the rating endpoints: fetching feedback tags and posting an order
 * rating, each delivering its result to the given Callback.
 */
package d.a.b.a.rating.api

import com.library.tonguestun.faworderingsdk.orderrating.models.FeedbackTagsResponse
import com.library.tonguestun.faworderingsdk.orderstatus.models.RateOrderRequestBody
import com.library.tonguestun.faworderingsdk.orderstatus.models.RateOrderResponse
import app.callback3.Callback

interface RatingApiManager {
    fun fetchFeedbackTags(callback: Callback<FeedbackTagsResponse>)
    fun rateOrder(orderId: String, body: RateOrderRequestBody, callback: Callback<RateOrderResponse>)
}
