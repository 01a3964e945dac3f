/*
 * Restaurant section model for a user action button made of a type string plus a typed payload.
 * The JsonAdapter annotation makes Gson build it through UserActionButtonDeserializer, which picks
 * the payload class from the type.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem

@JsonAdapter(UserActionButtonDeserializer::class)
class UserActionButton : RestaurantSectionItem {
    @Expose
    @SerializedName("type")
    var type: String? = null
    @Expose
	@SerializedName("data")
    var data: BaseUserActionButtonData? = null

    /**
     * Keys and exact type strings that the deserializer reads and matches against.
     */
    companion object {
        var TYPE = "type"
        var DATA_KEY = "data"

        var BOOKMARK_TYPE = "BOOKMARK"
        var REVIEW_TYPE = "REVIEW"
        var PHOTO_TYPE = "PHOTO"
        var SHARE_TYPE = "SHARE"
        var DIRECTION_TYPE = "DIRECTION"
        var CALL_TYPE = "CALL"
        var REPORT_TYPE = "REPORT"
    }

}
