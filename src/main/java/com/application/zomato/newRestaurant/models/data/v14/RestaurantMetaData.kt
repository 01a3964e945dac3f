/*
 * Serializable JSON model of a restaurant's header data: name, location, rating, share and
 * bookmark data, a click action, photo counts, table details and status, each read from nested
 * objects. Fields declared var can be replaced after parsing, while the val fields are filled only
 * during deserialization and otherwise keep their defaults.
 */
package com.application.zomato.newRestaurant.models.data.v14

import app.restaurant.model.BookmarkData
import app.restaurant.model.ShareData2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.zdatakit.common.AppIndexInfo
import com.zomato.zdatakit.userModals.UserRating
import java.io.Serializable

class RestaurantMetaData : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("location")
    @Expose
    var location: RestaurantMapLocationData? = null

    @SerializedName("rating")
    @Expose
    val rating: UserRating? = null

    /**
     * Int.MIN_VALUE marks an absent review id, so compare against it before treating the value as
     * real.
     */
    @SerializedName("user_review_id")
    @Expose
    val userReviewId: Int = Int.MIN_VALUE

    @SerializedName("share")
    @Expose
    var share: ShareData2? = null

    /**
     * The Kotlin name differs from the JSON key "click_action".
     */
    @SerializedName("click_action")
    @Expose
    var button: ActionItemData? = null

    @SerializedName("photos_meta")
    @Expose
    var photosMetaData: RestaurantPhotoMetadata? = null

    @SerializedName("bookmark")
    @Expose
    val bookmarkData: BookmarkData? = null

    @SerializedName("app_indexing_info")
    @Expose
    val appIndexingInfo: AppIndexInfo? = null

    @SerializedName("table_category_details")
    @Expose
    val tableCategoryDetails: TableCategoryDetails? = null

    @SerializedName("status")
    @Expose
    val status: String? = null
}
