/*
 * Spacer row data: backgroundColor defaults to the transparent colour resolved through
 * ResourceUtils when the constructor runs, while backgroundColorData and height default to null.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import androidx.annotation.ColorInt
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.resources3.ResourceUtils
import app.view.ids.ColorRes

class CartPaddingData(
    @ColorInt val backgroundColor: Int? = ResourceUtils.getColorById(ColorRes.color_transparent),
    val backgroundColorData: ZColorData? = null,
    val height: Int? = null
) : UniversalRvData
