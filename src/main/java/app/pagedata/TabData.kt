/*
 * Maps one tab's JSON description through Gson, from display settings to nested subtab pages, and
 * exposes the raw id as a TabEnum through idEnum.
 */
package app.pagedata

import com.application.zomato.tabbed.data.TabEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TabData {
    @Expose @SerializedName("id")
    var id: String = ""

    /**
     * This is recomputed on each read. valueOf needs an exact, case-sensitive constant name, and
     * any id that matches none yields TAB_TYPE_INVALID instead of an exception.
     */
    val idEnum: TabEnum
        get() {
            return try {
                TabEnum.valueOf(id)
            } catch (e: IllegalArgumentException) {
                TabEnum.TAB_TYPE_INVALID
            }
        }

    @Expose @SerializedName("track_id")
    var trackId: String = ""

    @Expose @SerializedName("title")
    var title: String = ""

    @Expose @SerializedName("active_state_color")
    var activeStateColor: String? = null

    @Expose @SerializedName("inactive_state_color")
    var inactiveStateColor: String? = null

    @Expose @SerializedName("images")
    var images: ToggleIconData? = null

    @Expose @SerializedName("guided_tour")
    var guidedTour: TitleSubtitleData? = null

    @Expose @SerializedName("accessibility_text")
    val contentDescription: String? = ""

    @Expose @SerializedName("should_hide_location")
    var shouldHideLocation: Boolean = false

    @Expose @SerializedName("should_hide_search")
    var shouldHideSearch: Boolean = false

    /**
     * This stays null when the JSON has no subtabs key, and each entry is a full page
     * configuration.
     */
    @Expose @SerializedName("subtabs")
    var subtabs: List<PageConfigData>? = null

    @Expose @SerializedName("badge_checksum")
    var badgeChecksum: String? = null
}
