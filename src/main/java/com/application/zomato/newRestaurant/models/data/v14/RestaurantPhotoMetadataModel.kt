/*
 * Per-category photo summary holding a name, a category id, a numeric total and a preformatted
 * total string.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RestaurantPhotoMetadataModel : Serializable {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("category_id")
    @Expose
    var categoryId: String? = null

    /**
     * Null when the key is absent; the count and the display string arrive separately and nothing
     * here keeps them in step.
     */
    @SerializedName("total_photo_count")
    @Expose
    var totalPhotoCount: Int? = null

    @SerializedName("total_photo_str")
    @Expose
    var totalPhotoStr: String? = null

}
