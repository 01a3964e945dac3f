/*
 * Fills a review snippet with tag pills and sends delete, translation and translation-feedback
 * requests. Each request builds its result callback, casts the registered service to
 * ReviewServiceImpl, creates the API through ApiClients and enqueues the call wrapped in
 * ReviewApiCallback. Delete outcomes are published on ReviewEventBus, while translation outcomes
 * go to the caller's ReviewTranslationCallback. Tag binding shows at most MAX_VISIBLE_TAGS pills
 * plus one "+N" pill for the rest.
 */
package app.review.tags.actions

import app.binding.reviews.AppLayoutIds
import app.binding.reviews.ResultCallback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.review.network.ReviewApiCallback
import app.review.network.ReviewDeleteTrackingCallback
import app.review.network.ReviewServiceHolder
import app.review.tags.interaction.ReviewTagInteraction
import app.review.tags.model.ReviewTagPillViewModel
import app.review.translation.ReviewTranslationCallback
import app.review.translation.api.ReviewDeleteApi
import app.review.translation.api.ReviewTranslationApi
import app.data.events.ReviewStatusEvent as LoginCall
import app.data.events.ReviewEventBus
import app.review.translation.api.observable.ReviewEventPoster
import com.zomato.library.garsario.reviews.display.model.TagPill
import com.zomato.library.garsario.reviews.display.network.ReviewServiceImpl
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList
import com.zomato.ui.android.snippets.network.observable.ObservableSourceType
import com.zomato.zdatakit.restaurantModals.ClickActionData
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag
import com.zomato.zdatakit.userModals.ReviewDeleteResponse
import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse
import com.zomato.zdatakit.userModals.ReviewTranslationResponse

/**
 * The review actions under this file's name, as the tag input, the tag search and the delete dialog call them.
 */
object ReviewTagBinder {
    /**
     * A bare class name used as a value refers to its companion object, so callers reach the
     * ReviewActions functions through ReviewTagBinder.actions.
     */
    val actions get() = ReviewActions
}

class ReviewActions {

    companion object {

        /**
         * Shows at most two tags, taken in the map's iteration order across its groups. When more
         * exist, it adds a "+N" pill that opens the full tag list. A null review, null tags or an
         * empty map clears the tags instead.
         */
        @JvmStatic
        fun bindTagPills(snippet: ReviewTextSnippetForList, review: Review?, section: String?, tagInteraction: ReviewTagInteraction?) {

            review?.reviewTags?.also { reviewTags ->
                if (reviewTags.isNotEmpty()) {
                    val visibleTags: ArrayList<ReviewTag> = arrayListOf()
                    val iterator: Iterator<MutableMap.MutableEntry<String, ArrayList<ReviewTag>>> = reviewTags.entries.iterator()
                    // The labelled break leaves both loops once two tags are collected; for groups
                    // [a, b, c] and [d], the visible tags are a and b.
                    outer@ for ((_, value) in iterator) {
                        for (item in value) {
                            visibleTags.add(item)
                            if (visibleTags.size >= MAX_VISIBLE_TAGS)
                                break@outer
                        }
                    }
                    // Counts tags across every group, so the groups above give 3 + 1 = 4.
                    var totalTags = 0
                    for ((_, value) in reviewTags.entries) {
                        totalTags += value.size
                    }

                    val tagViewModels: ArrayList<ReviewTagPillViewModel> = arrayListOf()
                    for (tag in visibleTags) {
                        tagViewModels.add(ReviewTagPillViewModel(TagPill().apply {
                            this.text = tag.text
                            this.tagId = tag.tagId
                            this.postKey = tag.postKey
                        }, tagInteraction))
                    }

                    // With 4 tags in total, extraTagCount is 4 - 2 = 2 and the extra pill reads
                    // "+2"; with exactly 2 tags, no extra pill is added.
                    if (totalTags > MAX_VISIBLE_TAGS) {
                        val extraTagCount: Int = totalTags - MAX_VISIBLE_TAGS
                        val moreTag: ReviewTag = TagPill().apply {
                            this.clickAction = ClickActionData()
                            this.clickAction?.type = "CUSTOM"
                            this.text = "+$extraTagCount"
                        }
                        // The extra pill gets its own ReviewTagClickHandler, so clicking it opens
                        // the review's full tag list rather than going to the per-tag listener.
                        val moreTagInteraction: ReviewTagClickHandler = ReviewTagClickHandler(tagInteraction, review, section)
                        tagViewModels.add(ReviewTagPillViewModel(moreTag, moreTagInteraction))
                    }

                    snippet.showTags(tagViewModels, AppLayoutIds.review_tag_pill)
                    // Returning here skips the clearing call below, which runs only when no tags
                    // were available.
                    return

                }
            }

            snippet.showTags<Any>(null, 0)
        }

        private const val MAX_VISIBLE_TAGS: Int = 2

        /**
         * Posts a ReviewStatusEvent for the review before the request is sent, then passes
         * DeleteReviewCallback to ReviewDeleteTrackingCallback, which ReviewApiCallback invokes
         * with the result.
         */
        fun deleteReview(reviewId: Int) {
            val callback = DeleteReviewCallback(reviewId)
            val event = LoginCall(102, reviewId, "", null)
            ReviewEventPoster.post(event)

            val deleteCallback = ReviewDeleteTrackingCallback(callback, reviewId)
            // fails if the registered service is not the default implementation
            ReviewServiceHolder.get() as ReviewServiceImpl
            val service = ApiClients.create(ReviewDeleteApi::class.java)
            // The path argument is the id followed by "?", so id 42 is sent as "42?".
            val call = service.deleteReview("$reviewId?")
            call.enqueue(ReviewApiCallback<ReviewDeleteResponse.Container>(deleteCallback))
        }

        /**
         * Sends the vote with the fixed type "review" and the version map;
         * TranslationFeedbackCallback routes the result to the caller.
         */
        fun submitTranslationFeedback(reviewId: String, sourceLanguage: String,
                                      targetLanguage: String, provider: String,
                                      vote: Int,
                                      interaction: ReviewTranslationCallback) {
            val callback = TranslationFeedbackCallback(interaction)
            // fails if the registered service is not the default implementation
            ReviewServiceHolder.get() as ReviewServiceImpl
            val feedbackApi = ApiClients.create(ReviewTranslationApi::class.java)
            feedbackApi.submitTranslationFeedback(reviewId, "review", sourceLanguage, targetLanguage, provider, vote, NetworkUtils.getVersionMap()).enqueue(ReviewApiCallback(callback))
        }

        class DeleteReviewCallback(private val reviewId: Int) : ResultCallback<ReviewDeleteResponse.Container> {

            override fun onSuccess(result: ReviewDeleteResponse.Container?) {
                // A missing response or a missing review posts no event at all, whereas a network
                // failure posts a FAILURE event.
                if (result?.response == null || result.response.review == null) {
                    return
                }
                val status = result.response.status
                val message = result.response.message
                val deleteReviewId = result.response.review.getReviewId()
                // Deletion counts as successful only when the status is "success" and the message
                // is "Review deleted", both compared ignoring case. That case reports the id from
                // the response with REVIEW_DETAILS. Every other result reports the requested id
                // with FAILURE, and the flag is still true when the status matched but the message
                // did not.
                if (status.equals("success", true) && message.equals("Review deleted", true)) {
                    ReviewEventBus.getInstance().notifyBooleanAction(deleteReviewId, status.equals("success", true), ObservableSourceType.REVIEW_DETAILS)
                } else {
                    ReviewEventBus.getInstance().notifyBooleanAction(reviewId, status.equals("success", true), ObservableSourceType.FAILURE)
                }
            }

            override fun onFailure(throwable: Throwable?) {
                ReviewEventBus.getInstance().notifyBooleanAction(reviewId, false, ObservableSourceType.FAILURE)
            }
        }

        class TranslationFeedbackCallback(private val feedbackCb: ReviewTranslationCallback) : ResultCallback<ReviewTranslationFeedbackResponse> {
            override fun onFailure(t: Throwable?) {
                feedbackCb.onTranslationError()
            }

            override fun onSuccess(result: ReviewTranslationFeedbackResponse?) {
                // Here the status comparison is case-sensitive, and a null result also counts as
                // an error; null arrives when the call was cancelled or unsuccessful.
                if (result == null || result.status != "success") {
                    feedbackCb.onTranslationError()
                } else {
                    feedbackCb.onFeedbackResponse(result)
                }
            }
        }

        class TranslationCallback(private val feedbackCb: ReviewTranslationCallback) : ResultCallback<ReviewTranslationResponse> {
            /**
             * A failure here calls onFeedbackError, while a success passes the response through
             * unchecked, including the null that ReviewApiCallback delivers for unsuccessful
             * responses.
             */
            override fun onFailure(t: Throwable?) {
                feedbackCb.onFeedbackError()
            }

            override fun onSuccess(currentResponse: ReviewTranslationResponse?) {
                feedbackCb.onTranslationFetched(currentResponse)
            }
        }

        fun fetchTranslation(reviewId: String, interaction: ReviewTranslationCallback) {
            val callback = TranslationCallback(interaction)
            // fails if the registered service is not the default implementation
            ReviewServiceHolder.get() as ReviewServiceImpl
            val translationApi = ApiClients.create(ReviewTranslationApi::class.java)
            val call = translationApi.translateReview(reviewId, NetworkUtils.getVersionMap())
            call.enqueue(ReviewApiCallback(callback))
        }

        /**
         * isLetterOrDigit accepts any Unicode letter or digit, so 'é' and '7' pass, along with
         * space, '-' and '_', while '#' and '.' are rejected.
         */
        fun isAllowedTagChar(c: Char): Boolean {
            return (c.isLetterOrDigit()
                    || c == ' '
                    || c == '-'
                    || c == '_')
        }

    }
}
