package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A button with an on/off state: toggleType names what it toggles ("like", "follow", "bookmark",
 * "share"), isSelected is its current state (flipped by the view on a tap), and source names the
 * kind of item it belongs to.
 */
open class ToggleButtonData : ButtonData(), Serializable {

    @SerializedName("toggle_type")
    @Expose
    var toggleType: String? = null

    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean = false

    @SerializedName("source")
    @Expose
    var source: String? = null

    // Names the item the button belongs to, so a toggle event can be matched to its snippet.
    @SerializedName("unique_id")
    @Expose
    var uniqueId: String? = null
}
