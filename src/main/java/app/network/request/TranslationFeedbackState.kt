/*
 * A mutable pair holding a translation feedback type code and an optional
 * ReviewTranslationFeedbackResponse, both reassignable after construction.
 */
package app.network.request

import com.zomato.ui.android.snippets.network.observable.ObservableSourceType
import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse

class TranslationFeedbackState(
    feedbackType: Int,
    type: ObservableSourceType? = ObservableSourceType.REVIEW_DETAILS,
    response: ReviewTranslationFeedbackResponse?
) {
    var feedbackType: Int = feedbackType
    var response: ReviewTranslationFeedbackResponse? = response
}
