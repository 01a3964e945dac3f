/*
 * Receives the results of translation requests. On success, the response method for the request
 * gets a response that may be null; on failure, the matching error method is called.
 * ReviewTranslationViewModel implements it.
 */
package app.review.translation

import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse
import com.zomato.zdatakit.userModals.ReviewTranslationResponse

interface ReviewTranslationCallback {
    fun onFeedbackResponse(response: ReviewTranslationFeedbackResponse?)

    fun onFeedbackError()

    fun onTranslationError()

    fun onTranslationFetched(response: ReviewTranslationResponse?)
}
