/*
 * Pairs one form with the name of its tab. GarvoNorBenefitResponse reads a list of these from
 * "metadata".
 */
package com.library.tonguestun.faworderingsdk.garvonor.persistence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EvdaTorDataContainer: Serializable {

    @Expose
    @SerializedName("form")
    var form: EvdaTorData? = null
        private set

    @Expose
    @SerializedName("tab_name")
    var tabName: String? = null
        private set
}
