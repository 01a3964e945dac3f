/*
 * Gson-mapped pill settings: a required scroll flag and an optional, mutable pill limit.
 */
package app.restaurant.actions2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResPillConfig(
    @Expose @SerializedName("enable_scroll") val enableScroll: Boolean,
    @Expose @SerializedName("max_pill_limit") var maxPillLimit: Int?
)
