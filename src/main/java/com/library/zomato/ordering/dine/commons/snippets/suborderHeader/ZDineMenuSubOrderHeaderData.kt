/*
 * Describes one sub-order header row for a recycler list: a pre-title, a title, up to five
 * subtitles, a tag, an expand icon, an optional image and background colour, and padding. Two
 * companion factories build it, one from a cart's user sub-orders and one from a bare header. Each
 * factory sets its own text styles, colours and padding. Only the cart factory keeps its source
 * object in networkData. The four spacing values are read through ViewUtils on each access rather
 * than stored.
 */
package com.library.zomato.ordering.dine.commons.snippets.suborderHeader

import com.library.zomato.ordering.dine.commons.DineCheckoutCartUserSuborders
import com.library.zomato.ordering.dine.commons.DineSuborderHeader
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.models.contract.Identifiable
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.ui.utils.ViewUtils

/**
 * isExpanded and layoutConfigData are var constructor properties, so changing either after the row
 * is built changes equals and hashCode. A list diff can then treat an expanded row as a different
 * item. Properties declared in the body are not part of equals, hashCode, toString or copy.
 */
data class ZDineMenuSubOrderHeaderData(
    override val id: String? = null,
    val expandIcon: ZIconData,
    val image: ZImageData? = null,
    val preTitle: ZTextData,
    val title: ZTextData,
    val subtitle: ZTextData,
    val subtitle1: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val subtitle4: ZTextData? = null,
    val tag: ZTagData,
    val bgColor: ZColorData? = null,
    var isExpanded: Boolean,
    override val spacingConfiguration: SpacingConfiguration? = null,
    var layoutConfigData: LayoutConfigData? = null,
    val imageContainerSize: Int? = null,
) : UniversalRvData, SpacingConfigurationHolder, Identifiable {
    /**
     * Declared outside the constructor, so copy() returns an instance with this reset to null.
     * fromCartSuborders sets it to the DineCheckoutCartUserSuborders it was built from, and
     * fromHeader leaves it null.
     */
    var networkData: Any? = null

    companion object {
        /**
         * Every header field is read through a safe call, so a null header still yields an
         * instance whose wrappers are built from null data. isExpanded is true only for the
         * integer 1, and 0, 2 or null all give a collapsed row. Top and bottom padding use
         * sushi_spacing_extra, and the image container is size_28.
         */
        fun fromCartSuborders(
            suborders: DineCheckoutCartUserSuborders,
        ) = ZDineMenuSubOrderHeaderData(
            id = suborders.id,
            expandIcon = ZIconData.create(
                iconData = suborders.header?.icon,
                iconColorId = ColorRes.sushi_red_500,
            ),
            image = ZImageData.fromImageData(imageData = suborders.header?.image),
            preTitle = ZTextData.create(
                zTextData = 23,
                textData = suborders.header?.preTitle,
                textColorId = ColorRes.sushi_grey_500,
            ),
            title = ZTextData.create(
                zTextData = 24,
                textData = suborders.header?.title,
            ),
            subtitle = ZTextData.create(
                zTextData = 24,
                textData = suborders.header?.subtitle,
                textColorId = ColorRes.sushi_grey_700,
            ),
            subtitle1 = ZTextData.create(
                zTextData = 23,
                textData = suborders.header?.subtitle1,
                textColorId = ColorRes.sushi_grey_500,
            ),
            subtitle2 = ZTextData.create(
                zTextData = 23,
                textData = suborders.header?.subtitle2,
                textColorId = ColorRes.sushi_grey_500,
            ),
            subtitle3 = ZTextData.create(
                zTextData = 23,
                textData = suborders.header?.subtitle3,
                textColorId = ColorRes.sushi_grey_500,
            ),
            subtitle4 = ZTextData.create(
                zTextData = 22,
                textData = suborders.header?.subtitle4,
                textColorId = ColorRes.sushi_grey_700,
            ),
            tag = ZTagData.fromTagData(
                tagData = suborders.header?.tag,
                bgColorId = ColorRes.sushi_grey_100,
                textColorId = ColorRes.sushi_grey_600,
            ),
            isExpanded = suborders.isExpanded == 1,
            layoutConfigData = LayoutConfigData(
                paddingStart = DimenRes.sushi_spacing_page_side,
                paddingEnd = DimenRes.sushi_spacing_page_side,
                paddingBottom = DimenRes.sushi_spacing_extra,
                paddingTop = DimenRes.sushi_spacing_extra,
            ),
            imageContainerSize = DimenRes.size_28,
        ).apply {
            // Assigned in apply because networkData is not a constructor parameter, and the
            // factory returns the instance only after this runs.
            networkData = suborders
        }

        /**
         * Unlike fromCartSuborders, this takes the expansion state straight from the caller,
         * leaves imageContainerSize null and uses sushi_spacing_page_side for all four paddings.
         * The pre-title turns sushi_black when isPreTitleHighlighted is true, and every other text
         * uses sushi_grey_500. bgColor is set only when color is non-null, and the tag gets no
         * explicit colours.
         */
        fun fromHeader(
            id: String?,
            isExpanded: Boolean,
            header: DineSuborderHeader?,
            color: ColorData? = null,
            isPreTitleHighlighted: Boolean = false,
        ) = ZDineMenuSubOrderHeaderData(
            id = id,
            isExpanded = isExpanded,
            expandIcon = ZIconData.create(header?.icon, iconColorId = ColorRes.sushi_red_500),
            image = ZImageData.fromImageData(imageData = header?.image),
            preTitle = ZTextData.create(
                zTextData = 24,
                textData = header?.preTitle,
                textColorId = if (isPreTitleHighlighted) ColorRes.sushi_black else ColorRes.sushi_grey_500,
            ),
            title = ZTextData.create(
                zTextData = 22,
                textData = header?.title,
                textColorId = ColorRes.sushi_grey_500,
            ),
            subtitle = ZTextData.create(
                zTextData = 24,
                textData = header?.subtitle,
                textColorId = ColorRes.sushi_grey_500,
            ),
            subtitle1 = ZTextData.create(
                zTextData = 23,
                textData = header?.subtitle1,
                textColorId = ColorRes.sushi_grey_500,
            ),
            subtitle2 = ZTextData.create(
                zTextData = 23,
                textData = header?.subtitle2,
                textColorId = ColorRes.sushi_grey_500,
            ),
            subtitle3 = ZTextData.create(
                zTextData = 23,
                textData = header?.subtitle3,
                textColorId = ColorRes.sushi_grey_500,
            ),
            subtitle4 = ZTextData.create(
                zTextData = 23,
                textData = header?.subtitle4,
                textColorId = ColorRes.sushi_grey_500,
            ),
            tag = ZTagData.fromTagData(tagData = header?.tag),
            bgColor = color?.let { ZColorData.create(it) },
            layoutConfigData = LayoutConfigData(
                paddingStart = DimenRes.sushi_spacing_page_side,
                paddingEnd = DimenRes.sushi_spacing_page_side,
                paddingBottom = DimenRes.sushi_spacing_page_side,
                paddingTop = DimenRes.sushi_spacing_page_side,
            ),
        )
    }

    /**
     * Recomputed by ViewUtils from this instance on every read rather than stored. The three
     * getters below work the same way.
     */
    override val leftSpacing: Int
        get() = ViewUtils.getLeftSpacing(this)

    override val rightSpacing: Int
        get() = ViewUtils.getRightSpacing(this)

    override val topSpacing: Int
        get() = ViewUtils.getTopSpacing(this)

    /**
     * Like the other spacing overrides, this has no backing field, so it takes no part in equals
     * or copy.
     */
    override val bottomSpacing: Int
        get() = ViewUtils.getBottomSpacing(this)
}
