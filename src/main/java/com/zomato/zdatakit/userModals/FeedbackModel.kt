/*
 * Groups a feedback prompt text with an optional positive and an optional negative button, each
 * read as a nested FeedbackButton object.
 */
package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedbackModel (

    @Expose
    @SerializedName("feedback_text")
    val feedbackText : String?,

    @Expose
    @SerializedName("positive_button")
    val positiveButton : FeedbackButton?,

    @Expose
    @SerializedName("negative_button")
    val negativeButton : FeedbackButton?

) : Serializable
