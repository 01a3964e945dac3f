/*
 * Implements RatingApiManager over the Retrofit RatingService. Each method enqueues the service's
 * call asynchronously and wraps the caller's Callback in a private RetrofitCallback adapter. The
 * adapters pass a parsed response to onSuccess and route onError to onFailure, so callers see the
 * app's Callback type and not Retrofit's.
 */
package d.a.b.a.rating.api

import com.library.tonguestun.faworderingsdk.network.RetrofitCallback
import com.library.tonguestun.faworderingsdk.orderrating.models.FeedbackTagsResponse
import com.library.tonguestun.faworderingsdk.orderstatus.models.RateOrderRequestBody
import com.library.tonguestun.faworderingsdk.orderstatus.models.RateOrderResponse
import app.callback3.Callback

class RatingApiManagerImpl(private val orderRatingApiService: RatingService) : RatingApiManager {

    override fun fetchFeedbackTags(callback: Callback<FeedbackTagsResponse>) {
        orderRatingApiService.feedbackTags.enqueue(FeedbackTagsCallback(callback))
    }

    override fun rateOrder(orderId: String, body: RateOrderRequestBody, callback: Callback<RateOrderResponse>) {
        orderRatingApiService.rateOrder(orderId, body).enqueue(RateOrderCallback(callback))
    }

    /**
     * Hands the non-null throwable from onError on as the nullable Throwable? that
     * Callback.onFailure accepts.
     */
    private class FeedbackTagsCallback(private val callback: Callback<FeedbackTagsResponse>) : RetrofitCallback<FeedbackTagsResponse>() {
        override fun onSuccess(response: FeedbackTagsResponse) {
            callback.onSuccess(response)
        }

        override fun onError(e: Throwable) {
            callback.onFailure(e)
        }
    }

    /**
     * Does the same forwarding as FeedbackTagsCallback, but for the rating POST's response type.
     */
    private class RateOrderCallback(private val callback: Callback<RateOrderResponse>) : RetrofitCallback<RateOrderResponse>() {
        override fun onSuccess(response: RateOrderResponse) {
            callback.onSuccess(response)
        }

        override fun onError(e: Throwable) {
            callback.onFailure(e)
        }
    }
}
