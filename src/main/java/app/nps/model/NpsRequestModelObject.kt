/*
 * Wraps one answer, which can be any NpsQuestionBase subclass, with a type label as one element of
 * a request's responses list.
 */
package app.nps.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NpsRequestModelObject(
    @SerializedName("type") @Expose val type: String,
    @SerializedName("data") @Expose val data: NpsQuestionBase
)
