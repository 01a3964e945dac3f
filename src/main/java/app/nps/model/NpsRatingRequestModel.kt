/*
 * Body for posting one rating choice. Because surveyId defaults to "consumer", callers may pass
 * just the selected and question ids.
 */
package app.nps.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NpsRatingRequestModel(
    @SerializedName("selected_id") @Expose val selectedId: Int,
    @SerializedName("survey_id") @Expose val surveyId: String = "consumer",
    @SerializedName("question_id") @Expose val questionId: Int
)
