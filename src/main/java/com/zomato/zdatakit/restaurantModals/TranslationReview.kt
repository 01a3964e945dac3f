/*
 * Builds on a Review passed to the Review constructor and adds the same translation and feedback
 * state that TranslationData holds.
 */
package com.zomato.zdatakit.restaurantModals

import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse
import com.zomato.zdatakit.userModals.ReviewTranslationResponse
import java.io.Serializable
import java.util.HashMap

class TranslationReview(review: Review) : Review(review), Serializable {
    var showTranslatedReview: Boolean = false
    var reviewTranslationFeedbackResponse: ReviewTranslationFeedbackResponse? = null
    var sendingFeedback: Boolean = false
    var feedbackGiven: Boolean = false
    var showFeedbackButtons: Boolean = false
    var showFeedbackResponse: Boolean = false
    /**
     * This is a val created empty, so translations are put into this one map and the map itself is
     * never replaced.
     */
    val translations: HashMap<String, ReviewTranslationResponse> = HashMap()
}
