/*
 * Fulfils the feedback contract by passing each payload straight to the Retrofit service,
 * unchanged.
 */
package app.order.api

import app.order.model.TextIdData
import retrofit2.Response

class FeedbackRepositoryImpl(private val maskFeedbackService: MaskFeedbackService) : FeedbackRepository {

    override suspend fun addFeedback(textIdData: TextIdData): Response<Any> {
        return maskFeedbackService.addFeedback(textIdData)
    }

}
