/*
 * Converts checkout cart popup data into a Serializable popup model for display. fromCartPopupData
 * copies the image and button data across, wraps each title and subtitle text through
 * ZTextData.create, and builds one ZPopupItemData per source item.
 */
package com.library.zomato.ordering.dine.commons.snippets.popup

import com.library.zomato.ordering.dine.commons.DineCheckoutCartPopupData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import java.io.Serializable

data class ZDinePopupData(
        val popupImageData: ZImageData? = null,
        val popupTitleData: ZTextData? = null,
        val popupItems: List<ZPopupItemData>? = null,
        val popupCloseButtonData: ButtonData? = null
) : Serializable {
    companion object {
        /**
         * A null popupItems list stays null, an empty one stays empty, and item order is kept.
         */
        fun fromCartPopupData(data: DineCheckoutCartPopupData): ZDinePopupData {
            return ZDinePopupData(
                    popupImageData = ZImageData.fromImageData(data.popupImageData),
                    popupTitleData = ZTextData.create(26, data.popupTitleData),
                    popupItems = data.popupItems?.map {
                        // The separator flag is true only when the source value equals 1, so 0, 2
                        // or any other value gives no separator. The subtitle takes its color from
                        // the theme's secondary text color attribute.
                        ZPopupItemData(
                                title = ZTextData.create(24, it.title),
                                subtitle = ZTextData.create(
                                        13,
                                        it.subtitle,
                                        color = android.R.attr.textColorSecondary
                                ),
                                subtitle2 = ZTextData.create(24, it.subtitle2),
                                popupItemBottomSeparator = it.popupItemBottomSeparator == 1,
                                popupItemButtonData = it.popupItemButtonData
                        )
                    },
                    popupCloseButtonData = data.popupButtonData
            )
        }
    }
}
