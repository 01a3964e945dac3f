/*
 * Converts a network blocker model into the serializable data a dine bottom sheet displays. The
 * companion factory maps the image, title, subtitle, optional disclaimer and user rows into
 * UI-ready types, and passes the button through unchanged.
 */
package com.library.zomato.ordering.dine.commons.snippets.bottomSheet

import app.view.ids.ColorRes
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class ZDineBottomSheetData(
    val image: ZImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val disclaimerData: ZBottomSheetBlockerDisclaimerData? = null,
    val userItems: List<UniversalRvData>? = null,
    val button: ButtonData? = null
) : Serializable {
    companion object {

        /**
         * Builds the image with a transparent background and wraps each text with
         * ZTextData.create. The title, the subtitle and the disclaimer texts each get a different
         * first argument.
         */
        fun fromBlockerData(blockerData: DineBottomSheetBlockerData): ZDineBottomSheetData {

            val resourceId = ColorRes.color_transparent

            val (image: ZImageData, title: ZTextData, subtitle) = Triple(
                ZImageData.fromImageData(
                    imageData = blockerData.image,
                    backgroundColor = resourceId,
                ),
                ZTextData.create(25, blockerData.title),
                ZTextData.create(14, blockerData.subtitle)
            )

            // A disclaimer is built only when the blocker has one. A null borderColor gives a null
            // border, while bgColor is always converted.
            val disclaimer = blockerData.disclaimerData?.let {
                ZBottomSheetBlockerDisclaimerData(
                    ZTextData.create(13, it.title),
                    ZTextData.create(13, it.subtitle),
                    ZColorData.create(it.bgColor),
                    it.borderColor?.let { color -> ZColorData.create(color) }
                )
            }

            return ZDineBottomSheetData(
                image = image,
                title = title,
                subtitle = subtitle,
                disclaimerData = disclaimer,
                userItems = blockerData.userItems?.mapNotNull { item ->
                     item?.let {
                        // Each converted row is marked enabled but has its clicks disabled, so
                        // users in the sheet are shown but cannot be tapped.
                        ZDineUserItem.fromNetwork(it).apply {
                            isEnabled = true
                            disableClick = true
                        }
                    }
                },
                button = blockerData.button
            )
        }
    }
}
