/*
 * Gson model for a popup that pairs a list of Restaurant objects with a CollectionGroup and some
 * display strings: title, subtitle, second subtitle, info banner and top image. Every field is
 * nullable and starts as null, so any key missing from the JSON is left as null.
 */
package com.application.zomato.galvotro.data.popup

import app.collections.data.CollectionGroup
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.Restaurant
import com.zomato.zdatakit.userModals.BaseResponse

class ResCollectionResponse : BaseResponse() {

    @SerializedName("restaurants")
    @Expose
    var restaurantList: List<Restaurant>? = null

    @SerializedName("collections")
    @Expose
    var collectionListContainer: CollectionGroup? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("info_banner")
    @Expose
    var infoBanner: String? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null

    @SerializedName("subtitle2")
    @Expose
    var subtitle2: String? = null

    @SerializedName("top_image")
    @Expose
    var topImage: String? = null

}
