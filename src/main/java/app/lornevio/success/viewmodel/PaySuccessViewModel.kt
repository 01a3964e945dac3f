/*
 * Loads the payment success page for one order and posts a visit rating, each through a Retrofit
 * call run asynchronously. fetchPage sets the LiveData to loading, and PageCallback then sets it
 * to success or error; callers watch it through getPageData. postRating cancels any earlier rating
 * call before it sends a new one. The pageLoaded flag lets the load-success tracking event fire
 * only on the first successful page response.
 */
package app.lornevio.success.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import app.feedback.api.GoldFeedbackApi
import app.feedback.api.FeedbackResult.FeedbackResponse
import payment.cart.ZomatoPayCartApi
import app.lornevio.success.model.PageResponse
import com.application.zomato.red.nitro.goldRating.GoldFeedbackConfig
import com.application.zomato.lorneVio.LorneVioTrackingHelper
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class PaySuccessViewModel(private val orderId: String, private val source: String?) : PaySuccessActions {

    private var pageCall: Call<PageResponse>? = null
    /**
     * Kept so that the next postRating can cancel a rating request that is still running.
     */
    private var ratingCall: Call<FeedbackResponse>? = null
    private val payService = RetrofitHelper.create(ZomatoPayCartApi::class.java)
    private val goldService = RetrofitHelper.create(GoldFeedbackApi::class.java)

    /**
     * Set on the first success, so later successful loads update the LiveData without tracking the
     * load success again.
     */
    private var pageLoaded = false

    private val pageState = MutableLiveData<Resource<PageResponse>>()

    override fun postRating(reviewId: Int, rating: Int) {
        // When a pending call is cancelled, its callback sees isCanceled and returns without
        // logging.
        ratingCall?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
        val feedbackConfig: GoldFeedbackConfig = GoldFeedbackConfig.createVisitRatingConfig(reviewId)

        // The feedback id is always sent. The rating is added only when shouldPostRating is true;
        // for example, rating 4 puts "4" under ratingFieldKey.
        val postData = HashMap<String, String>()
        postData[feedbackConfig.feedbackFieldKey] = feedbackConfig.feedbackId.toString()
        if (feedbackConfig.shouldPostRating) {
            postData[feedbackConfig.ratingFieldKey] = rating.toString()
        }

        ratingCall = goldService.postFeedback(
            "red/post_visit_review.json", postData, NetworkUtils.getVersionMap()
        )
        ratingCall?.enqueue(RatingCallback())
    }

    override fun fetchPage() {
        // LiveData value assignment must happen on the main thread. Loading is set before the
        // request, so observers see it first. A null source is sent as an empty string.
        pageState.value = Resource.loading()
        val call = payService.getPaymentStatusV2(orderId, source ?: "", NetworkUtils.getVersionMap())
        pageCall = call
        pageCall?.enqueue(PageCallback())
    }

    override fun getPageData(): LiveData<Resource<PageResponse>> = pageState

    class RatingCallback : ApiCallback<FeedbackResponse>() {
        override fun onFailureImpl(call: Call<FeedbackResponse>?, t: Throwable) {
            // A cancelled call returns quietly, and any other failure is logged to the crash
            // logger.
            if (call?.isCanceled == true) {
                return
            }
            ZCrashLogger.e(t)
        }

        /**
         * The rating response is ignored, whatever its content.
         */
        override fun onResponseImpl(call: Call<FeedbackResponse>?, response: Response<FeedbackResponse>) {}
    }

    /**
     * An inner class, so that it can write the view model's pageState and pageLoaded.
     */
    inner class PageCallback : ApiCallback<PageResponse>() {
        override fun onFailureImpl(call: Call<PageResponse>?, t: Throwable) {
            // A cancelled page call leaves the state as it was, which is still loading.
            if (call?.isCanceled == true) {
                return
            }

            LorneVioTrackingHelper.trackTransactionLoadFailure(source, orderId)
            pageState.value = Resource.error()
        }

        override fun onResponseImpl(call: Call<PageResponse>?, response: Response<PageResponse>) {
            val data = response.body()
            // Only a body whose status is exactly "success" counts. A null body or any other
            // status is tracked as a load failure and becomes an error.
            if (data?.status == "success") {
                if (!pageLoaded) {
                    pageLoaded = true
                    val trackingDataList = data.trackingDataList
                    LorneVioTrackingHelper.trackTransactionPageLoadSuccess(source, orderId, trackingDataList)
                }
                // Success is posted on every successful response, not only the first.
                pageState.value = Resource.success(data)
            } else {
                LorneVioTrackingHelper.trackTransactionLoadFailure(source, orderId)
                pageState.value = Resource.error()
            }
        }
    }
}
