/*
 * Gson model for one category of support topics, with the category name and its topic list. Either
 * field stays null when the JSON omits it.
 */
package app.support.service.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.support.api.models.SupportData

class SupportTopicGroup {
    @SerializedName("topics")
    @Expose
    var topics: ArrayList<SupportData>? = null

    @SerializedName("category")
    @Expose
    var category: String? = null
}
