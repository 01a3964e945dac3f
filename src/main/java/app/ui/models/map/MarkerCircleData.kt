package app.ui.models.map

import com.zomato.ui.lib.data.map.ColorWithAlphaData
import d.k.e.z.a
import d.k.e.z.c

/**
 * Circle drawn around a map marker; every field may be absent from the payload.
 */
data class MarkerCircleData(@c("radius") @a val radius: Int?,
                            @c("fill_color") @a val fillColor: ColorWithAlphaData?,
                            @c("stroke_color") @a val strokeColor: ColorWithAlphaData?,)
