/*
 * The view side that ReviewTranslationViewModel drives through a weak reference. The model toggles
 * its translate button, tells it when a translation is shown, asks it to show messages by resource
 * id and has it submit feedback, with answers going to the given callback.
 */
package app.review.translation

interface ReviewTranslationView2 {
    fun setTranslateButtonVisible(visible: Boolean)

    fun onTranslationShown()

    fun submitFeedback(
        feedbackType: Int,
        sourceLanguage: String,
        destinationLanguage: String,
        translationProvider: String,
        callback: ReviewTranslationCallback
    )

    fun showMessage(messageId: Int)

    fun showTranslationFeedback(callback: ReviewTranslationCallback)
}
