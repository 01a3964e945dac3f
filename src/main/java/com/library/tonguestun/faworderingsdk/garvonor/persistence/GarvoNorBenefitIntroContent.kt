/*
 * Holds one intro entry: an image string and a title. Each stays null when the JSON omits its key.
 */
package com.library.tonguestun.faworderingsdk.garvonor.persistence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GarvoNorBenefitIntroContent: Serializable {

    @SerializedName("image")
    @Expose
    var image: String? = null
        private set

    @SerializedName("title")
    @Expose
    var title: String? = null
        private set
}
