/*
 * Describes a translate button for one item: Gson fills the original and translated labels and the
 * id from JSON, while the other properties hold client state for toggling the translation, sending
 * feedback and caching fetched translations.
 */
package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse
import com.zomato.zdatakit.userModals.ReviewTranslationResponse
import java.io.Serializable

/**
 * Only the three JSON-mapped values have no defaults, so the flags start false and the feedback
 * response and translations map start null.
 */
data class TranslationData(
    @SerializedName("original_button_text") @Expose val originalText: String?,
    @SerializedName("translated_button_text") @Expose val translatedText: String?,
    @SerializedName("id") @Expose val id: String?,
    var showTranslatedReview: Boolean = false,
    var reviewTranslationFeedbackResponse: ReviewTranslationFeedbackResponse? = null,
    var sendingFeedback: Boolean = false,
    var feedbackGiven: Boolean = false,
    var showFeedbackButtons: Boolean = false,
    var showFeedbackResponse: Boolean = false,
    var fetchingTranslation: Boolean = false,
    var translations: Map<String, ReviewTranslationResponse>? = null
) : Serializable
