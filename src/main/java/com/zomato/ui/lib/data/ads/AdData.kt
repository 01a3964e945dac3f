/*
 * Models one ad entry: tracking data, an optional right button and a type string read from JSON,
 * plus a payload in data whose class depends on that type, and an optional wrapped native ad.
 */
package com.zomato.ui.lib.data.ads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.uitracking.TrackingData
import java.io.Serializable

/**
 * Gson uses AdDataJsonDeserializer when reading this class.
 */
@JsonAdapter(AdDataJsonDeserializer::class)
data class AdData (@Expose @SerializedName(TRACKING_DATA) var trackingData: List<TrackingData>? = null,

                    @Expose @SerializedName(RIGHT_BUTTON) val rightButton: ButtonData? = null,

                    @Expose @SerializedName(TYPE) var type: String? = null,

                    var data: Any?,

                    var unifiedNativeAd: ZUnifiedNativeAd? = null) : Serializable{

    companion object {
        const val TRACKING_DATA = "tracking_data"
        const val RIGHT_BUTTON = "right_button"
        const val TYPE = "type"
        /**
         * The deserializer compares this with the lowercased type, so "Google" also matches.
         */
        const val AD_TYPE_GOOGLE = "google"
    }
}
