/*
 * Gson model holding only the type string of a tag response's data.
 */
package app.review.tags

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerReviewTagResponseData(

    @SerializedName("type")
    @Expose
    var type: String? = null,

)
