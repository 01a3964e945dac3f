/*
 * Holds a text button's label, identifier and style settings in mutable fields.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources3.ResourceUtils

class ZTextButtonRvData(
    var text: String,
    var identifier: Int = -1
) : UniversalRvData {
    var size = 0
    var alpha = 1f
    var sidePadding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding)
    /**
     * Holds the value ResourceUtils.getColor returns when the object is built, unlike the ColorRes
     * constants that the other models store directly.
     */
    var color = ResourceUtils.getColor(ColorRes.z_color_green)
    var bottomPadding = 0
    var topPadding = 0
    var allCaps = false
}
