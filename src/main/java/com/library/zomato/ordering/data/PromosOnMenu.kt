/*
 * Gson reads menu promo settings from JSON: colors for applied, not-applied and background states,
 * an old-rail flag and the list of promos.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData

class PromosOnMenu {

    @SerializedName("is_applied_color")
    @Expose
    var appliedColor: ColorData? = null

    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null

    @SerializedName("is_not_applied_color")
    @Expose
    var notAppliedColor: ColorData? = null

    @SerializedName("show_old_rail")
    @Expose
    var showOldRail: Boolean? = false

    /**
     * Starts as an empty list, so a promos key missing from the JSON leaves it empty instead of
     * null.
     */
    @SerializedName("promos")
    @Expose
    var promos: ArrayList<OrderPromo> = ArrayList()
}
