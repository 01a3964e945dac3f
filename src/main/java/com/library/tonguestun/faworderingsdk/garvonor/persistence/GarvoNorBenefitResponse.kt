/*
 * Top-level benefit response, read by Gson. "data" fills introContent, and "metadata" fills the
 * form containers that lead to EvdaTorData and its fields.
 */
package com.library.tonguestun.faworderingsdk.garvonor.persistence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GarvoNorBenefitResponse: Serializable {

    @Expose
    @SerializedName("data")
    var introContent: GarvoNorBenefitIntroContainer? = null
        private set

    @Expose
    @SerializedName("metadata")
    var metadata: List<EvdaTorDataContainer>? = null
        private set
}
