/*
 * Declares the suspend contract for posting an id-and-text feedback payload.
 */
package app.order.api

import app.order.model.TextIdData
import retrofit2.Response

interface FeedbackRepository {
    suspend fun addFeedback(textIdData: TextIdData): Response<Any>
}
