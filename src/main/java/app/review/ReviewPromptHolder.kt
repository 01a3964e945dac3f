package app.review

/**
 * Carries the optional listener told when the review flow ends.
 */
class ReviewPromptHolder(val listener: ReviewPromptListener?) {
    interface ReviewPromptListener {
        // Called when the in-app review flow ends or cannot be started
        fun onReviewFlowFinished()
    }
}
