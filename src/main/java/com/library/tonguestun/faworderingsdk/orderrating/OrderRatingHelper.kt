package com.library.tonguestun.faworderingsdk.orderrating

import androidx.lifecycle.LifecycleObserver
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingResultModel
import com.library.tonguestun.faworderingsdk.orderstatus.models.RateOrderRequestBody
import com.library.tonguestun.faworderingsdk.orderstatus.models.RateOrderResponse
import app.events.BusEvent
import app.events.EventBus
import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.events.OrderRatedEvent as OrderRatedEventKey
import d.a.b.a.rating.api.RatingApiManager
import app.user.service.UserRepository

class OrderRatingHelper(val userRepository: UserRepository,
                        internal val orderRatingApiManager: RatingApiManager) : OrderRatingController, LifecycleObserver {

    /**
     * The order offered for rating (set when the user's last unrated order is fetched); without
     * one, submitting sends an empty order id.
     */
    internal var pendingOrderId: String? = null
    /**
     * The pending id is cleared right after the request is queued and restored if the request
     * fails, so a retry can send it again.
     */
    override fun submitRating(ratingDialogType: OrderRatingDialogType, orderRatingResultModel: FwOrderRatingResultModel) {
        val orderId = pendingOrderId
        orderRatingApiManager.rateOrder(orderId ?: "", RateOrderRequestBody( orderRatingResultModel.rating, orderRatingResultModel.comment, orderRatingResultModel.result),
            object : Callback<RateOrderResponse> {
                override fun onSuccess(response: RateOrderResponse) {
                    // Publishing this event dismisses any rating dialog that is listening;
                    // failures publish nothing and leave the dialog open.
                    EventBus.publish(BusEvent(OrderRatedEventKey, null))
                }

                override fun onFailure(e: Throwable?) {
                    if (pendingOrderId == null) pendingOrderId = orderId
                }
            })
        pendingOrderId = null
    }

    override fun checkPendingRating() {
    }
}
