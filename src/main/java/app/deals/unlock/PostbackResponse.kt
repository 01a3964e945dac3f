/*
 * Gson model of a postback reply: a nullable status flag, an optional message and string
 * parameters, all null when their keys are missing.
 */
package app.deals.unlock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostbackResponse(
    @SerializedName("status")
    @Expose
    val status: Boolean? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("postback_params")
    @Expose
    val postbackParams: HashMap<String, String>? = null
)
