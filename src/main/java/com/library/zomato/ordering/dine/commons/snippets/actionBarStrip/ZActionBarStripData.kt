/*
 * Describes an action bar strip: the raw network items, the display snippets built from them, and
 * the background, border, blur and rounding settings. The companion turns one floating bar item
 * state into an image-text snippet by mapping its title, image, icon, badge, background and
 * enabled flag.
 */
package com.library.zomato.ordering.dine.commons.snippets.actionBarStrip

import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.resources3.ResourceUtils
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewFloatingBarItem
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewFloatingBarItemStateData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.BadgeData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import java.io.Serializable

/**
 * The items field is mutable and starts as null, so the display list can be set after the strip is
 * constructed.
 */
data class ZActionBarStripData(
    val networkItems: List<DineTableReviewFloatingBarItem>?,
    var items: List<ZV2ImageTextSnippetDataType7>? = null,
    val bgColor: ZColorData? = null,
    val borderColor: ZColorData? = null,
    val borderWidth: Int? = null,
    val blurBackground: Boolean,
    val roundedBackground: Boolean
) : Serializable {

    companion object {

        /**
         * The title uses text preset 23 in grey 700, and the icon sits on white with a corner
         * radius of the macro spacing converted to pixels.
         */
        fun createSnippetData(state: DineTableReviewFloatingBarItemStateData): ZV2ImageTextSnippetDataType7 {
            val zTextData = ZTextData.create(
                textPresets = 23,
                text = state.title,
                color = ColorRes.sushi_grey_700
            )
            val zImageData = ZImageData.fromImageData(state.image)
            val zIconData = ZIconData.create(
                iconData = state.icon,
                bgColorResId = ColorRes.sushi_white,
                cornerRadius = ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_macro)
            )
            // A badge is shown only when badge equals exactly 1; any other value gives no badge.
            val badge = if (state.badge == 1) BadgeData(state.badgeColor) else null
            // A missing background colour stays null instead of getting a default.
            val bgColor = state.bgColor?.let { ZColorData.create(it) }
            // Disabled items are drawn half transparent
            val alpha = if (state.enabled == 0) 0.5f else 1f

            // The arguments are positional, so their order must match the snippet constructor; the
            // fourth slot is always null and the seventh is always true.
            return ZV2ImageTextSnippetDataType7(
                zTextData,
                zImageData,
                zIconData,
                null,
                badge,
                bgColor,
                true,
                alpha,
                state.clickAction
            )
        }
    }
}
