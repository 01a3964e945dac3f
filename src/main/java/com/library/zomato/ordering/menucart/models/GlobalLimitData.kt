/*
 * Open, serializable holder of two optional LimitData entries, volume and weight, filled from
 * JSON; the private setters leave them changeable only by Gson reflection or this class.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class GlobalLimitData : Serializable {
    @SerializedName("volume")
    @Expose
    var volume: LimitData? = null
        private set

    @SerializedName("weight")
    @Expose
    var weight: LimitData? = null
        private set

}
