package com.library.zomato.ordering.restaurant.coreFeatures.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.features.core.data.PackagingQualityDetails

/**
 * Gson wrapper around a "details" object; Gson can leave details null despite the non-null type if
 * the key is absent.
 */
data class PackaginQualityDetailsData(

        @SerializedName("details")
        @Expose
        val details: PackagingQualityDetails
)
