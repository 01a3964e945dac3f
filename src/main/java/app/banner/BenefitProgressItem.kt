/*
 * Maps a benefit progress entry from JSON: an icon, a title, two integer counts, bar background
 * and foreground colors, an inverse toggle, an optional button and a cta string. Each property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null.
 */
package app.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BenefitProgressItem {
    @SerializedName("icon")
    @Expose
    var icon: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("max_entity_value")
    @Expose
    var maxEntityValue: Int? = null
    @SerializedName("entity_left")
    @Expose
    var entityLeft: Int? = null
    @SerializedName("bar_bg_color")
    @Expose
    var barBgColor: String? = null
    @SerializedName("bar_fg_color")
    @Expose
    var barFgColor: String? = null
    @SerializedName("inverse_toggle")
    @Expose
    var inverseToggle: Int? = null
    @SerializedName("button")
    @Expose
    var button: ProgressButtonData? = null
    @SerializedName("cta")
    @Expose
    var cta: String? = null

    class ProgressButtonData {
        @SerializedName("title")
        @Expose
        var title: String? = null
        @SerializedName("icon")
        @Expose
        var icon: String? = null
        @SerializedName("bg_color")
        @Expose
        var bgColor: String? = null
        @SerializedName("title_color")
        @Expose
        var titleColor: String? = null
    }
}
