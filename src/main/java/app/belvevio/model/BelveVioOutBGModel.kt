/*
 * Pairs a type string with a MultiLineSection payload, read from the JSON keys type and data;
 * either may be null.
 */
package app.belvevio.model

import app.infinity.confirmation.models.MultiLineSection
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BelveVioOutBGModel(@Expose @SerializedName("type") val modelType: String?,
                                  @Expose @SerializedName("data") val data: MultiLineSection?) {

}
