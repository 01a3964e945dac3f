package app.orderstatus

import app.rating.AppRatingRepositoryImpl
import app.rating.network.AppRatingService
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import d.a.b.a.rating.api.RatingApiManagerImpl
import d.a.b.a.rating.api.RatingService
import app.order.api.FeedbackRepositoryImpl
import app.order.api.MaskFeedbackService
import app.order.api.OrderActionsImpl
import app.order.api.OrderApi

/**
 * Holds one shared repository for the process.
 */
class OrderStatusRepositoryProvider {
    companion object {
        var instance : OrderStatusRepository? = null
        private var instanceOrderId : String? = null

        /**
         * The cached repository is reused while the same orderId is passed; a different orderId
         * builds a new repository bound to that order.
         */
        fun getRepository(orderId : String) : OrderStatusRepository {
            if (instance == null || instanceOrderId != orderId) {
                val orderApi = FwRetrofitHelper.createService(OrderApi::class.java)
                val ratingService = FwRetrofitHelper.createService(RatingService::class.java)
                val orderStatusFetcher = OrderActionsImpl(orderApi)
                val ratingApiManager = RatingApiManagerImpl(ratingService)
                val fwRatingService = FwRetrofitHelper.createService(AppRatingService::class.java)
                val appRatingManager = AppRatingRepositoryImpl(fwRatingService)
                val feedbackService = FwRetrofitHelper.createService(MaskFeedbackService::class.java)
                val maskFeedbackFetcher = FeedbackRepositoryImpl(feedbackService)
                // Checked again after building the services so an instance already set for this
                // order is never replaced.
                if (instance == null || instanceOrderId != orderId) {
                    instance = OrderStatusRepository(orderId, orderStatusFetcher, ratingApiManager, appRatingManager, maskFeedbackFetcher)
                    instanceOrderId = orderId
                }
            }
            // Non-null here because the block above sets it when missing or bound to another order.
            return instance as OrderStatusRepository
        }
    }
}
