/*
 * Body for requesting a survey page, serialized under page, survey_id and responses, where the
 * answer list may be null.
 */
package app.nps.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NpsRequestModel(
    @SerializedName("page") @Expose val pageNumber: Int,
    @SerializedName("survey_id") @Expose val surveyId: String,
    @SerializedName("responses") @Expose val responses: ArrayList<NpsRequestModelObject>?
)
