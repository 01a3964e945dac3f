/*
 * Gson model for one tag entry: a type string and a ReviewTag under the JSON key data.
 */
package app.review.tags

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.ReviewTag

data class ServerReviewTag(

    @SerializedName("type")
    @Expose
    var type: String? = null,

    @SerializedName("data")
    @Expose
    var tag: ReviewTag? = null,

)
