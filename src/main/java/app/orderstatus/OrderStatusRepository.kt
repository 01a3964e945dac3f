/*
 * Holds one order's screen state as three LiveData streams of Resource values: order status, a
 * message and a submit result. Each stream is set to loading before its request and to success or
 * error from the request's callback. loadOrderStatus also fetches feedback tags into feedbackTags
 * when none are cached. While the rated-app flag in shared preferences is unset, it restores
 * appRatingDetails from stored JSON before publishing the status, and AppRatedCallback later
 * clears those details and sets the flag. Mask feedback goes through a suspending call whose
 * network failures are reported to an observer the caller supplies.
 */
package app.orderstatus

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import app.rating.AppRatingRepository
import d.a.b.a.rating.api.RatingApiManager
import com.library.tonguestun.faworderingsdk.orderrating.models.FeedbackTag
import com.library.tonguestun.faworderingsdk.orderrating.models.FeedbackTagsResponse
import app.order.api.FeedbackRepository
import app.order.api.OrderActions
import app.order.model.TextIdData
import com.library.tonguestun.faworderingsdk.orderstatus.models.OrderStatus
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import app.user.models.ActionDialogData
import app.resources3.ListUtils
import app.resources3.SharedPrefs
import app.callback3.Callback
import com.zomato.commons.network.Resource
import java.io.IOException

class OrderStatusRepository {

    val orderStatusLiveData = MutableLiveData<Resource<OrderStatus>>()
    val messageLiveData = MutableLiveData<Resource<DataMessageResponse>>()
    val submitRatingLiveData = MutableLiveData<Resource<DataMessageResponse>>()
    internal val orderId : String
    private val orderStatusFetcher: OrderActions
    internal val ratingApiManager: RatingApiManager
    internal val appRatingManager: AppRatingRepository
    internal val maskFeedbackFetcher : FeedbackRepository

    /**
     * Null until the first successful tag fetch; loadOrderStatus requests tags again whenever this
     * is null or empty.
     */
    var feedbackTags : List<FeedbackTag>? = null
    /**
     * Filled from stored JSON by loadOrderStatus only while the app is not marked rated;
     * AppRatedCallback resets it to null.
     */
    var appRatingDetails : ActionDialogData? = null

    /**
     * Only stores the collaborators; OrderStatusRepositoryProvider builds them from Retrofit
     * services for one orderId.
     */
    constructor(
        orderId : String,
        orderStatusFetcher: OrderActions,
        orderRatingApiManager: RatingApiManager,
        appRatingManager: AppRatingRepository,
        maskFeedbackFetcher: FeedbackRepository

    ) {
        this.orderId = orderId
        this.orderStatusFetcher = orderStatusFetcher
        this.ratingApiManager = orderRatingApiManager
        this.appRatingManager = appRatingManager
        this.maskFeedbackFetcher  = maskFeedbackFetcher
    }

    /**
     * Publishes loading, then the outcome of orderStatusFetcher.cancelOrder for this order into
     * messageLiveData; a failure with no throwable passes a null message to the error resource.
     */
    fun fetchOrderMessage() {
        messageLiveData.value = Resource.factory.loading()
        orderStatusFetcher.cancelOrder(orderId, object : Callback<DataMessageResponse> {

            override fun onSuccess(response: DataMessageResponse) {
                messageLiveData.value = Resource.factory.success(response)
            }

            override fun onFailure(throwable: Throwable?) {
                messageLiveData.value = Resource.factory.error(throwable?.message)
            }
        })
    }

    fun loadOrderStatus() {
        orderStatusLiveData.value = Resource.factory.loading()

        // Tags are requested only when none are cached, and the status request below is not made
        // to wait for them. A failed tag fetch leaves feedbackTags unchanged, so the next load
        // tries again.
        if (ListUtils.isNullOrEmpty(feedbackTags)) {
            ratingApiManager.fetchFeedbackTags(object : Callback<FeedbackTagsResponse> {

                override fun onSuccess(response: FeedbackTagsResponse) {
                    feedbackTags = response.data
                }

                override fun onFailure(throwable: Throwable?) {

                }
            })
        }

        orderStatusFetcher.fetchOrderStatus(orderId, object : Callback<OrderStatus> {

            override fun onSuccess(response: OrderStatus) {
                // Once the app is marked rated, no rating details are read, so appRatingDetails
                // keeps whatever value it already has.
                if (SharedPrefs.getBoolean("fw_has_rated_app", false)){
                    orderStatusLiveData.value = Resource.factory.success(response)
                } else {
                    val gson = Gson()
                    val json = SharedPrefs.getString("APP_RATING_DETAILS_PREFERENCES_IDENTIFIER", "")

                    // When nothing usable is stored, appRatingDetails keeps its previous value
                    // rather than being cleared.
                    if(!TextUtils.isEmpty(json)) {
                        appRatingDetails = gson.fromJson(json, ActionDialogData::class.java)
                    }
                    // postValue hands the update to the main thread to deliver later, unlike the
                    // direct value assignment in the rated branch; appRatingDetails is already set
                    // by the time observers see this status.
                    orderStatusLiveData.postValue(Resource.factory.success(response))
                }
            }

            override fun onFailure(throwable: Throwable?) {
                // The error resource carries no message here, unlike the failure paths of the
                // other requests in this class.
                orderStatusLiveData.value = Resource.factory.error()
            }
        })

    }

    /**
     * Sends the mask feedback answer ("yes" or "no") for this order; a request that cannot reach
     * the server is reported to the observer as an error resource with its message.
     */
    suspend fun addFeedback(observer: Observer<Any?>, answer: String) {
        // Only IOException is caught and reported as an error resource. Any other exception
        // propagates to the calling coroutine, and a successful call sends nothing to the
        // observer.
        try {
            maskFeedbackFetcher.addFeedback(TextIdData(orderId, answer))
        } catch (e: IOException) {
            observer.onChanged(Resource.factory.error<Any>(e.message))
        }
    }

    /**
     * Follows the same loading, success and error pattern as fetchOrderMessage, publishing the
     * result of fetchInvoice for this order into submitRatingLiveData.
     */
    fun submitRating() {
        submitRatingLiveData.value = Resource.factory.loading()
        orderStatusFetcher.fetchInvoice(orderId, object : Callback<DataMessageResponse> {

            override fun onSuccess(response: DataMessageResponse) {
                submitRatingLiveData.value = Resource.factory.success(response)
            }

            override fun onFailure(throwable: Throwable?) {
                submitRatingLiveData.value = Resource.factory.error(throwable?.message)
            }
        })
    }
}
