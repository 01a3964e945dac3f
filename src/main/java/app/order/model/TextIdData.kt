/*
 * Feedback body Gson writes as id and text; by default Gson omits null fields.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TextIdData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("text")
    val text: String? = null
)
