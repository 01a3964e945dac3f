/*
 * Holds the display state for one review's machine translation and drives fetching it and sending
 * feedback on it. Translations are cached per device language in translationsByLanguage, and the
 * setters copy their flags into translationData so the state is also kept on that data object. The
 * view, reached through viewRef, makes the requests and reports back through the
 * ReviewTranslationCallback methods. Those callbacks update the flags and notify data binding, and
 * once a translation arrives they ask interactionRef to show the provider image. Calls through
 * translationData and viewRef are skipped while they are null, so set both before the callbacks
 * fire.
 */
package app.review.translation

import app.resources2.StringRes
import app.resources3.ResourceUtils
import app.data.events.ReviewEventBus
import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.TranslationData
import com.zomato.zdatakit.userModals.FeedbackButton
import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse
import com.zomato.zdatakit.userModals.ReviewTranslationResponse
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

// The numbers passed to notifyPropertyChanged are data binding property ids.
class ReviewTranslationViewModel2(vmInteraction: ProviderImageListener) : ViewModel(),
    ReviewTranslationCallback {

    var translationData: TranslationData? = null
    var translationsByLanguage: Map<String, ReviewTranslationResponse>? = null
    var feedbackResponse: ReviewTranslationFeedbackResponse? = null
    var viewRef: WeakReference<ReviewTranslationListener?>? = null
    @JvmField var sendingFeedback: Boolean = false
    var feedbackGiven: Boolean = false
    @JvmField var showingTranslation: Boolean = false
    @JvmField var showFeedbackButtons: Boolean = false
    var showOriginalFlag: Boolean = false
    @JvmField var fetchingTranslation: Boolean = false
    @JvmField var showFeedbackResponse: Boolean = false
    val interactionRef: WeakReference<ProviderImageListener?> =
        WeakReference<ProviderImageListener?>(vmInteraction)

    /**
     * Runs at construction, while translationData is still null and showingTranslation is false,
     * so the first value is the see_translation label; setShowTranslatedReview recomputes it
     * later.
     */
    var displayText: String = computeDisplayText()

    override fun onFeedbackResponse(feedbackResponse: ReviewTranslationFeedbackResponse?) {
        this.feedbackResponse = feedbackResponse
        translationData?.reviewTranslationFeedbackResponse = feedbackResponse
        setSendingFeedback(false)
        this.feedbackGiven = true
        translationData?.feedbackGiven = true
        // Buttons are swapped for the response only if they were on screen; the feedback flags on
        // the data model are updated either way.
        if (showFeedbackButtons) {
            setShowFeedbackButtons(false)
            setShowFeedbackResponse(true)
            notifyPropertyChanged(214)
        }
        // translatedReview is null unless the translation is showing, so the bus can receive a
        // null review.
        ReviewEventBus.getInstance()
            .notifyTranslationFeedback(this.translatedReview, feedbackResponse)
    }

    override fun onFeedbackError() {
        setFetchingTranslation(false)
        viewRef?.get()?.showMessage(StringRes.dialog_try_again_later)
    }

    override fun onTranslationError() {
        setSendingFeedback(false)
        viewRef?.get()?.showMessage(StringRes.dialog_try_again_later)
    }

    /**
     * Language code of the default locale, for example "en"; it is the key used to store and read
     * cached translations.
     */
    private val deviceLanguage: String
        get() = Locale.getDefault().language

    val translatedReview: Review?
        get() = if (showingTranslation) this.deviceTranslationResponse?.reviewObj else null

    /**
     * Example: with showingTranslation true and translatedText null or blank, the result is the
     * see_original label rather than empty text; with translatedText "Great food" it is "Great
     * food".
     */
    internal fun computeDisplayText(): String {
        var text =
            when (showingTranslation) {
                true -> translationData?.translatedText
                else -> translationData?.originalText
            }
        return if (text.isNullOrBlank()) {
            ResourceUtils.getString(
                if (showingTranslation) StringRes.see_original else StringRes.see_translation
            )
        } else {
            text
        }
    }

    val deviceTranslationResponse: ReviewTranslationResponse?
        get() = translationsByLanguage?.get(this.deviceLanguage)

    /**
     * With no cached translation for the device language, the source language and provider are
     * sent as empty strings; a null button sends id 0.
     */
    fun onFeedbackButtonClick(feedbackButton: FeedbackButton?) {
        setSendingFeedback(true)
        val response = this.deviceTranslationResponse
        val sourceLang = response?.sourceLanguage ?: ""
        val targetLang = this.deviceLanguage
        val provider = response?.providedBy?.provider ?: ""
        // Without a review id nothing is sent to the view.
        val id = translationData?.id ?: return
        viewRef?.get()
            ?.onTranslationFeedbackButtonClick(
                id,
                feedbackButton?.id ?: 0,
                sourceLang,
                targetLang,
                provider,
                (this as ReviewTranslationCallback)
            )
    }

    override fun onTranslationFetched(translationResponse: ReviewTranslationResponse?) {
        this.setFetchingTranslation(false)

        // The map is created once and shared with translationData.translations, so the entry
        // stored next is visible through both.
        if (translationsByLanguage == null) {
            val translations = HashMap<String, ReviewTranslationResponse>()
            translationsByLanguage = translations
            translationData?.translations = translations
        }

        (translationsByLanguage as? MutableMap<String, ReviewTranslationResponse>)?.set(this.deviceLanguage, translationResponse ?: return)

        // Reached only for a non-null response; a null one returns after clearing the fetching
        // flag and leaves the original text shown.
        setShowTranslatedReview(true)
        viewRef?.get()?.onTranslationReady()

        // Provider image and feedback buttons are skipped once feedback was given; buttons appear
        // only if the cached response has non-empty feedback text.
        if (feedbackGiven.not()) {
            interactionRef.get()?.showProviderImage(translationResponse?.providedBy?.providerImageUrl)
            val showFeedbackButtons =
                this.deviceTranslationResponse?.feedback?.feedbackText.isNullOrEmpty().not()
            setShowFeedbackButtons(showFeedbackButtons)
        }
    }

    /**
     * Each of these setters stores its flag, notifies its binding ids and copies the flag to
     * translationData; setSendingFeedback copies without notifying.
     */
    fun setFetchingTranslation(fetchingTranslation: Boolean) {
        this.fetchingTranslation = fetchingTranslation
        notifyPropertyChanged(217)
        translationData?.fetchingTranslation = fetchingTranslation
    }

    private fun setSendingFeedback(sendingFeedback: Boolean) {
        this.sendingFeedback = sendingFeedback
        translationData?.sendingFeedback = sendingFeedback
    }

    fun setShowFeedbackButtons(showFeedbackButtons: Boolean) {
        this.showFeedbackButtons = showFeedbackButtons
        notifyPropertyChanged(648)
        notifyPropertyChanged(215)
        translationData?.showFeedbackButtons = showFeedbackButtons
    }

    fun setShowFeedbackResponse(showFeedbackResponse: Boolean) {
        this.showFeedbackResponse = showFeedbackResponse
        notifyPropertyChanged(649)
        translationData?.showFeedbackResponse = showFeedbackResponse
    }

    /**
     * showingTranslation must change before computeDisplayText, which reads it; notifyChange then
     * refreshes every bound property.
     */
    fun setShowTranslatedReview(showingTranslation: Boolean) {
        translationData?.showTranslatedReview = showingTranslation
        this.showingTranslation = showingTranslation
        notifyPropertyChanged(679)
        this.displayText = computeDisplayText()
        notifyChange()
    }

}
