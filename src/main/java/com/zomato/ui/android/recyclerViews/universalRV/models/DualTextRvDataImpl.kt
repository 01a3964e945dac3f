/*
 * Pairs two non-null text models with a fixed white background and zero padding on every side.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData
import app.resources2.ColorRes

class DualTextRvDataImpl(
    override val data1: NitroTextViewRvData,
    override val data2: NitroTextViewRvData
) : IDualTextRvData {
    /**
     * A getter with no backing field, so each read returns ColorRes.color_white.
     */
    override val itemBackgroundColor: Int
        get() = ColorRes.color_white

    fun getItemBottomPadding(): Int = 0

    fun getItemEndPadding(): Int = 0

    fun getItemStartPadding(): Int = 0

    fun getItemTopPadding(): Int = 0
}
