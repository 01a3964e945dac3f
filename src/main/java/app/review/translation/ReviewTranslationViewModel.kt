/*
 * Holds one review's translation state for data binding. onTranslationFetched stores the response
 * under the device language, switches to the translated text and may show feedback buttons.
 * sendFeedback asks the view to submit the chosen button, and the answer runs through
 * onFeedbackResponse into applyFeedbackResponse and the review event bus. Most setters copy their
 * value onto the review when it is a TranslationReview and raise binding notifications. The view
 * and the interaction listener are held weakly, so calls to them are skipped once either has been
 * collected.
 */
package app.review.translation

import android.text.TextUtils
import androidx.databinding.Bindable
import app.resources2.StringRes
import app.resources3.ResourceUtils
import app.data.events.ReviewEventBus
import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.TranslationReview
import com.zomato.zdatakit.userModals.FeedbackButton
import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse
import com.zomato.zdatakit.userModals.ReviewTranslationResponse
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

class ReviewTranslationViewModel(vmInteraction: ProviderImageListener) : ViewModel(),
     ReviewTranslationCallback {

    var review: Review? = null


    var translatable = false

    var viewRef: WeakReference<ReviewTranslationView2>? = null

    @get:Bindable
    var loading: Boolean = false
        set(value) {

            field = value
            notifyPropertyChanged(217)
        }
    /**
     * This flag is not bindable: the setter only copies it onto the review and notifies nothing.
     */
    var sendingFeedback: Boolean = false
        set(value) {
            field = value
            (review as? TranslationReview)?.sendingFeedback = value
        }

    @get:Bindable
    var showTranslated: Boolean = false
        set(value) {

            (review as? TranslationReview)?.showTranslatedReview = value

            // The field is set before the label is recomputed, because computeTranslationLabel
            // reads showTranslated through activeReview. notifyChange then refreshes every
            // binding, including translationLabel, which has no notifying setter.
            field = value
            notifyPropertyChanged(679)

            translationLabel = computeTranslationLabel()
            notifyChange()
        }
    @get:Bindable
    var showFeedbackButtons: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(648)
            notifyPropertyChanged(215)
            (review as? TranslationReview)?.showFeedbackButtons = value
        }


    @get:Bindable
    var feedbackResponse: ReviewTranslationFeedbackResponse? = null
    @get:Bindable
    var showFeedbackResponse: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(649)

            (review as? TranslationReview)?.showFeedbackResponse = value
        }

    /**
     * Keys are language codes from Locale.getDefault().language. A later fetch for the same
     * language replaces the earlier entry.
     */
    var translations: HashMap<String, ReviewTranslationResponse> = HashMap()
    private val interactionRef: WeakReference<ProviderImageListener> = WeakReference(vmInteraction)

    @get:Bindable
    var translationLabel: String = ""

    @get:Bindable
    var showTranslateButton: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(687)
            viewRef?.get()?.setTranslateButtonVisible(value)
        }

    var feedbackGiven: Boolean = false


    init {
        // review is still null at this point and showTranslated is false, so the label starts as
        // the see_translation string.
        translationLabel = computeTranslationLabel()
    }

    override fun onTranslationFetched(response: ReviewTranslationResponse?) {
        loading = false
        // A null response only clears loading; no state changes and no message is shown.
        if (response != null) {
            translations.put(deviceLanguage, response)

            showTranslated = true
            viewRef?.get()?.onTranslationShown()

            // Once feedback has been given, later fetches show neither the provider image nor the
            // feedback buttons.
            if (!feedbackGiven) {
                interactionRef.get()?.showProviderImage(response.providedBy?.providerImageUrl)
                // The buttons appear only when the cached response carries non-empty feedback
                // text.
                val feedback = translations.get(deviceLanguage)?.feedback?.feedbackText
                showFeedbackButtons = !TextUtils.isEmpty(feedback)
            }
        }
    }


    override fun onFeedbackResponse(response: ReviewTranslationFeedbackResponse?) {

        applyFeedbackResponse(response)
        // While a translation is shown, activeReview is the translated review object, so the event
        // carries that object and not the original.
        ReviewEventBus.getInstance().notifyTranslationFeedback(activeReview, response)
    }

    override fun onFeedbackError() {
        loading = false
        viewRef?.let { ref->
            ref.get()?.let {
                it.showMessage(StringRes.dialog_try_again_later)
            }
        }
    }

    override fun onTranslationError() {
        sendingFeedback = false
        viewRef?.let { ref->
            ref.get()?.let {
                it.showMessage(StringRes.dialog_try_again_later)
            }
        }
    }


    val deviceLanguage
        get() = Locale.getDefault().language

    /**
     * Example: if showTranslated is true but the device language changed and no entry is cached
     * under the new code, the original review is returned.
     */
    val activeReview: Review?
        get() {

            if (showTranslated) {
                val allTranslations = translations[deviceLanguage]
                val translatedReview = allTranslations?.reviewObj
                if (translatedReview != null) {
                    return translatedReview
                }
            }
            return review
        }

    fun computeTranslationLabel(): String {
        // The review's own showOrgTrans text takes priority. Only when it is empty is a fixed
        // string chosen: see_original while translated, otherwise see_translation.
        var label = activeReview?.showOrgTrans ?: ""
        if (TextUtils.isEmpty(label)) {
            label = ResourceUtils.getString(if (showTranslated)
                StringRes.see_original
            else
                StringRes.see_translation
            )
        }
        return label
    }

    fun sendFeedback(button: FeedbackButton?) {
        // applyFeedbackResponse resets this flag once an answer arrives.
        sendingFeedback = true

        val response = translations[deviceLanguage]
        val sourceLanguage = response?.sourceLanguage ?: ""
        val destLanguage = deviceLanguage ?: ""
        // A missing cached response sends empty source language and provider strings, and a null
        // button sends id 0.
        val provider = response?.providedBy?.provider ?: ""

        viewRef?.let { ref ->
            ref.get()?.submitFeedback(button?.id ?: 0, sourceLanguage, destLanguage, provider, this)
        }
    }

    fun applyFeedbackResponse(response: ReviewTranslationFeedbackResponse?) {
        feedbackResponse = response
        (review as? TranslationReview)?.reviewTranslationFeedbackResponse = response
        sendingFeedback = false
        feedbackGiven = true
        (review as? TranslationReview)?.feedbackGiven = true

        // The buttons are swapped for the response only while they are visible; otherwise the
        // response is just stored.
        if (showFeedbackButtons) {
            showFeedbackButtons = false
            showFeedbackResponse = true
            notifyPropertyChanged(214)
        }
    }

    fun updateTranslateButtonVisibility() {
        // Example: with translatable true and translation allowed, empty review text with at least
        // one tag still shows the button, while empty text with no tags hides it. A null review
        // always hides it.
        if (!translatable || review?.isTranslationAllowed != true || (TextUtils.isEmpty(review?.reviewText) && review?.reviewTags?.isNotEmpty() != true)) {
            showTranslateButton = false
        } else {
            showTranslateButton = true
        }
    }


}
