/*
 * Gson model of one tab section.
 */
package app.deals.unlock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData

/**
 * The out projection lets the list hold any DealsItem subtype but only be read, not added to.
 */
class DealsSection(
    @SerializedName("section_type")
    @Expose
    var sectionType: String? = null,
    @SerializedName("section_items")
    @Expose
    var sectionItems: MutableList<out DealsItem>? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null
)
