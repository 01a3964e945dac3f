/*
 * Gson model for a tag response: a type, a nested data object and a list of tag entries under
 * items, each of which may be null.
 */
package app.review.tags

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerReviewTagResponse(

    @SerializedName("type")
    @Expose
    var type: String? = null,

    @SerializedName("data")
    @Expose
    var data: ServerReviewTagResponseData? = null,

    @SerializedName("items")
    @Expose
    var items: ArrayList<ServerReviewTag>? = null,

)
