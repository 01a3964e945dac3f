/*
 * Holds a review translation result: review id, source language, a Review object, provider
 * details, an optional feedback prompt, and status and message strings.
 */
package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.Review
import java.io.Serializable

/**
 * Provider and feedback map to nested TranslationProvidedBy and FeedbackModel objects, and each
 * field is nullable on its own.
 */
data class ReviewTranslationResponse(

    @Expose
    @SerializedName("review_id")
    val reviewId: String?,

    @Expose
    @SerializedName("source_language")
    val sourceLanguage: String?,

    @Expose
    @SerializedName("review_obj")
    val reviewObj: Review?,

    @Expose
    @SerializedName("provided_by")
    val providedBy: TranslationProvidedBy?,

    @Expose
    @SerializedName("feedback")
    val feedback: FeedbackModel?,

    @Expose
    @SerializedName("status")
    val status : String?,

    @Expose
    @SerializedName("message")
    val message : String?

) : Serializable
