package com.library.tonguestun.faworderingsdk.ratings

import app.callback3.Callback
import app.events.BusEvent
import app.events.EventBus
import com.library.tonguestun.faworderingsdk.events.OrderRatingEvent
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingHelper
import com.library.tonguestun.faworderingsdk.orderrating.models.FeedbackTagsResponse
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.library.tonguestun.faworderingsdk.user.models.RatingDetails

/**
 * Receives the user fetched for pending ratings: the user's last unrated order (with its rating
 * details) becomes the helper's pending order and, once the feedback tags are in, is offered for
 * rating through OrderRatingEvent. A user without one, or a failed fetch, offers nothing.
 */
class OrderRatingFetchCallback(private val helper: OrderRatingHelper) : Callback<FWLoginDetails> {

    override fun onSuccess(result: FWLoginDetails) {
        val user = result.data?.user ?: return
        val orderId = user.lastUnratedOrderId
        val ratingDetails = user.ratingDetails
        if (orderId.isNullOrEmpty() || ratingDetails == null) return
        helper.pendingOrderId = orderId
        helper.orderRatingApiManager.fetchFeedbackTags(FeedbackTagsCallback(orderId, ratingDetails))
    }

    override fun onFailure(throwable: Throwable?) {
    }

    /** Builds the rating dialog's model from the tags (each with its sub-tags, in server order). */
    class FeedbackTagsCallback(private val orderId: String, private val ratingDetails: RatingDetails) :
        Callback<FeedbackTagsResponse> {

        override fun onSuccess(result: FeedbackTagsResponse) {
            val tags = LinkedHashMap<Pair<String, String>, List<Pair<String, String>>>()
            result.data?.forEach { tag ->
                val subTags = tag.attributes?.subTagsContainer?.data?.map { subTag ->
                    Pair(subTag.attributes?.name ?: "", subTag.id ?: "")
                } ?: emptyList()
                tags[Pair(tag.attributes?.name ?: "", tag.id ?: "")] = subTags
            }
            EventBus.publish(BusEvent(OrderRatingEvent, FwOrderRatingDialogModel(tags, ratingDetails, orderId)))
        }

        override fun onFailure(throwable: Throwable?) {
        }
    }
}
