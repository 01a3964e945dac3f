package com.library.zomato.ordering.features.core.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "details" object of a restaurant's packaging-quality feature (PackaginQualityDetailsData
 * holds it): the page's title and text and its picture, which PackagingQualityCallback turns into
 * the page's rows. Gson skips the keys it has no field for.
 */
class PackagingQualityDetails : Serializable {
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null
}
