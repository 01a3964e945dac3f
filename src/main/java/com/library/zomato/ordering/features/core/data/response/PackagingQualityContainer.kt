package com.library.zomato.ordering.features.core.data.response

import app.ordering.library.core.feature.api.response.ResponseContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.coreFeatures.models.PackaginQualityDetailsData

/**
 * The whole packaging-quality page as read from its JSON (a bundled asset): the payload under
 * "data" plus a status string, like ElsaVoResponse.Container.
 */
class PackagingQualityContainer : ResponseContainer {
    @SerializedName("data")
    @Expose
    var data: PackaginQualityDetailsData? = null

    @SerializedName("status")
    @Expose
    var status: String? = ""
}
