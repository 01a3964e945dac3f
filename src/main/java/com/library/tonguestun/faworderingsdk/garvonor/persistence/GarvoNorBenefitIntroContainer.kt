/*
 * Holds the intro part of the benefit response: an image, a heading and an ordered list of
 * image-and-title entries. Each value stays null when the JSON leaves it out.
 */
package com.library.tonguestun.faworderingsdk.garvonor.persistence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GarvoNorBenefitIntroContainer: Serializable {

    @SerializedName("image")
    @Expose
    var image: String? = null
        private set

    @SerializedName("heading")
    @Expose
    var heading: String? = null
        private set

    @SerializedName("content")
    @Expose
    var content: List<GarvoNorBenefitIntroContent>? = null
        private set
}
