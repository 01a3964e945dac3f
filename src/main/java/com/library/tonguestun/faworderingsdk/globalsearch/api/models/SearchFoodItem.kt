/*
 * One search hit as Gson reads it: an id plus an attributes object, both nullable; Serializable so
 * it can travel in a Bundle.
 */
package com.library.tonguestun.faworderingsdk.globalsearch.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchFoodItem : Serializable {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes: SearchFoodItemAttribute? = null
}
