/*
 * Describes one option tile and builds it from a ButtonData. fromButtonData styles the tile by
 * selection. A selected option gets white text, a background and border built from the button's
 * own colours with teal resources, and zero border width. An unselected option gets grey text, a
 * white background, a grey border and the standard stroke width. The source ButtonData is kept as
 * networkData.
 */
package com.library.zomato.ordering.dine.commons.snippets.suborderOptions

import app.view.ids.ColorRes
import app.view.ids.DimenRes
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class DineButtonOptionsSingleSelectItemData(
    val title: ZTextData? = null,
    val bgColor: ZColorData? = null,
    val borderColor: ZColorData? = null,
    val borderWidth: Int? = null,
    val clickAction: ActionItemData? = null,
    val index: Int,
    val networkData: Any? = null,
) : UniversalRvData {
    companion object {
        /**
         * index and buttonData are passed by position after the named arguments. Kotlin accepts
         * this because they fall in their declared places, index and networkData.
         */
        fun fromButtonData(buttonData: ButtonData, isSelected: Boolean, index: Int) =
            DineButtonOptionsSingleSelectItemData(
                title = ZTextData.create(
                    22,
                    text = buttonData.text,
                    color = if (isSelected) ColorRes.sushi_white else ColorRes.sushi_grey_700
                ),
                bgColor = if (isSelected) {
                    // Only the selected branches read the button's colours; the unselected
                    // branches pass null colorData and fixed resources.
                    ZColorData.create(
                        colorData = buttonData.color,
                        colorRes = ColorRes.sushi_teal_400
                    )
                } else ZColorData.create(
                    colorData = null,
                    colorRes = ColorRes.sushi_white
                ),
                borderColor = if (isSelected) {
                    ZColorData.create(
                        colorData = buttonData.borderColor,
                        colorRes = ColorRes.sushi_teal_400
                    )
                } else ZColorData.create(
                    colorData = null,
                    colorRes = ColorRes.sushi_grey_300
                ),
                borderWidth = if (isSelected) DimenRes.dimen_0 else DimenRes.border_stroke_width,
                clickAction = buttonData.clickAction,
                index,
                buttonData
            )
    }
}
