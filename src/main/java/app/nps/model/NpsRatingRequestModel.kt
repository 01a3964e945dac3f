package app.nps.model

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * surveyId defaults to "consumer" when a caller leaves it out.
 */
data class NpsRatingRequestModel(
    @SerializedName("selected_id") @Expose val selectedId: Int,
    @SerializedName("survey_id") @Expose val surveyId: String = "consumer",
    @SerializedName("question_id") @Expose val questionId: Int
)
