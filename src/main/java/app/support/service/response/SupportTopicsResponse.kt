/*
 * Gson model for the support-topics reply, holding the groups from its data array, or null when
 * that array is absent.
 */
package app.support.service.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupportTopicsResponse {
    @SerializedName("data")
    @Expose
    var data: ArrayList<SupportTopicGroup>? = null
}
