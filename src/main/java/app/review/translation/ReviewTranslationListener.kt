package app.review.translation

interface ReviewTranslationListener {
    /**
     * The callback receives the feedback response or error.
     */
    fun onTranslationFeedbackButtonClick(
        feedbackType: String,
        reviewId: Int,
        sourceLanguage: String,
        destinationLanguage: String,
        translationProvider: String,
        callback: ReviewTranslationCallback
    )

    fun showTranslationDialog(dialogText: String, callback: ReviewTranslationCallback)

    fun showMessage(messageId: Int)

    fun onTranslationReady()

    /** The translation was hidden again: the original text is to be shown. */
    fun onTranslationHidden()

    /** Fetches the review's translation; the callback receives it or the error. */
    fun fetchTranslation(reviewId: String, callback: ReviewTranslationCallback)
}
