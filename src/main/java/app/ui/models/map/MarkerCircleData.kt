/*
 * This is a Gson model of a marker circle: a nullable integer radius plus fill and stroke colours
 * that carry alpha.
 */
package app.ui.models.map

import com.zomato.ui.lib.data.map.ColorWithAlphaData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class MarkerCircleData(@c("radius") @a val radius: Int?,
                            @c("fill_color") @a val fillColor: ColorWithAlphaData?,
                            @c("stroke_color") @a val strokeColor: ColorWithAlphaData?,)
