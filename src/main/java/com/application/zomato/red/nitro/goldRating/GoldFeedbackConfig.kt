/*
 * Describes how one feedback screen loads and posts its data: the feedback kind, the id and its
 * request key, two request paths, and flags for the rating and reason views. The companion builds
 * one preset for each GoldFeedbackType. The init block copies the constructor arguments into
 * fields and fixes the rating, reason and message keys to constant strings.
 */
package com.application.zomato.red.nitro.goldRating

import java.io.Serializable

class GoldFeedbackConfig(feedbackType: GoldFeedbackType, feedbackId: Int = 0, feedbackFieldKey: String = "",
                         getPageDetailsPath: String = "", postFeedbackPath: String = "", shouldPostRating: Boolean,
                         showReasonsInitially: Boolean, showRatingView: Boolean) : Serializable {
    val feedbackType: GoldFeedbackType
    val feedbackFieldKey: String
    val ratingFieldKey: String
    val reasonFieldKey: String
    val messageFieldKey: String
    val getPageDetailsPath: String
    val postFeedbackPath: String
    val feedbackId: Int
    var showReasonsInitially: Boolean
    /**
     * This is not a constructor argument. It starts at 0, and callers set it after building the
     * config.
     */
    var preFilledRating = 0
    val shouldPostRating: Boolean
    val showRatingView: Boolean

    companion object {
        @JvmStatic
        fun getGoldVisitRatingConfig(id: Int): GoldFeedbackConfig {
            return createVisitRatingConfig(id)
        }

        @JvmStatic
        fun getGoldSpecialsCartFeedbackConfig(id: Int): GoldFeedbackConfig {
            // Cart feedback does not post the rating, shows the reasons at the start, and hides
            // the rating view.
            return GoldFeedbackConfig(GoldFeedbackType.GDP_CART_FEEDBACK,
                    id, "res_id",
                    "cashless/get_cart_feedback_details", "cashless/post_cart_feedback.json", false, true, false)
        }

        fun createVisitRatingConfig(id: Int): GoldFeedbackConfig {
            // Visit rating posts the rating, hides the reasons at first, and shows the rating
            // view.
            return GoldFeedbackConfig(GoldFeedbackType.VISIT_RATING, id, "visit_id",
                    "red/get_rating_details", "red/post_visit_review.json", true, false, true)
        }
    }

    init {
        this.shouldPostRating = shouldPostRating
        this.feedbackType = feedbackType
        this.feedbackId = feedbackId
        ratingFieldKey = "rating"
        reasonFieldKey = "reason_id"
        messageFieldKey = "message"
        this.feedbackFieldKey = feedbackFieldKey
        this.getPageDetailsPath = getPageDetailsPath
        this.postFeedbackPath = postFeedbackPath
        this.showReasonsInitially = showReasonsInitially
        this.showRatingView = showRatingView
    }
}
