/*
 * Blank spacer row with a height in pixels and a background color, which defaults to transparent.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources3.ResourceUtils

/**
 * The default height is read through ResourceUtils when the object is built, so it follows the
 * resources in effect at that moment.
 */
class DummySpaceItem(
    val height: Int = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_dummy_bottom_space),
    val backgroundColor: Int = ColorRes.color_transparent
) : UniversalRvData {

    fun getItemBackgroundColor(): Int = backgroundColor

    fun getItemBottomPadding(): Int = 0

    fun getItemEndPadding(): Int = 0

    fun getItemStartPadding(): Int = 0

    fun getItemTopPadding(): Int = 0
}
