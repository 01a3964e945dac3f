/*
 * Turns a dine-menu suborder dish model into list snippet data. The companion's fromDish wraps
 * each text field in ZTextData with a fixed type number and, for most fields, a grey color. It
 * also rebuilds the capsule and the vertical info items, and chooses the background color and
 * padding. The data class only holds the results, all nullable and defaulting to null. Its spacing
 * getters pass the instance to ViewUtils2, so they follow whatever spacingConfiguration it
 * carries.
 */
package com.library.zomato.ordering.dine.commons.snippets.suborderDish

import com.library.zomato.ordering.dine.commons.DineMenuSuborderDishData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.ui.models.contract.Identifiable
import app.ui.models.style.TextLayoutData
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.common.base.utils.view.ext.ViewUtils2

import java.io.Serializable

/**
 * Equality and copy cover only these constructor properties, so two snippets with the same fields
 * compare equal even when they come from different dish objects.
 */
data class ZDineMenuSuborderDishData(
    override val id: String? = null,
    val image: ZImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val subtitle4: ZTextData? = null,
    val subtitle5: ZTextData? = null,
    val button: ButtonData? = null,
    val capsule: TextLayoutData? = null,
    val verticalInfoItems: List<ZDineMenuSuborderDishVerticalInfoItem>? = null,
    val tagData: ZTagData? = null,
    val bgColor: ZColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, Identifiable {

    /**
     * The four spacing getters are computed on each read from this object rather than stored, and
     * they are declared in the class body. That keeps them out of equals, hashCode and copy.
     */
    override val leftSpacing get() = ViewUtils2.getLeftSpacing(this)
    override val rightSpacing get() = ViewUtils2.getRightSpacing(this)
    override val bottomSpacing get() = ViewUtils2.getBottomSpacing(this)
    override val topSpacing get() = ViewUtils2.getTopSpacing(this)


    /**
     * fromDish is the only builder shown here. A caller wanting default colors and padding passes
     * just the dish.
     */
    companion object {
        // Every nested conversion uses a safe call, so a missing capsule, tag or info list stays
        // null instead of being replaced. An empty info list maps to an empty list. For the
        // background, the bgColor argument wins over dish.bgColor: with the argument null and the
        // dish color set, the dish color is used, and with both null the result is null. If
        // layoutConfigData is null, the builder applies page-side start and end padding and extra
        // top and bottom padding.
        fun fromDish(
            dish: DineMenuSuborderDishData,
            bgColor: ColorData? = null,
            layoutConfigData: LayoutConfigData? = null
        ) = ZDineMenuSuborderDishData(
            id = dish.id,
            image = ZImageData.fromTextImageData(dish.image),
            title = ZTextData.create(24, dish.title, colorRes = ColorRes.sushi_grey_900),
            subtitle = ZTextData.create(13, dish.subtitle, colorRes = ColorRes.sushi_grey_700),
            subtitle2 = ZTextData.create(23, dish.subtitle2, colorRes = ColorRes.sushi_grey_900),
            subtitle3 = ZTextData.create(22, dish.subtitle3, colorRes = ColorRes.sushi_grey_700),
            subtitle4 = ZTextData.create(23, dish.subtitle4, colorRes = ColorRes.sushi_grey_700),
            subtitle5 = ZTextData.create(23, dish.subtitle5, colorRes = ColorRes.sushi_grey_700),
            button = dish.button,
            capsule = dish.capsule?.let {
                // The four positional numbers after secondaryColor are passed as-is; their meaning is
                // defined by TextLayoutData's parameter order, so reordering its constructor
                // silently changes them.
                TextLayoutData(
                    primaryText = ZTextData.create(26, it.symbol),
                    secondaryText = ZTextData.create(26, it.hint),
                    tertiaryText = ZTextData.create(24, it.title),
                    primaryColor = it.borderColor?.let { color -> ZColorData.create(color) },
                    secondaryColor = it.bgColor?.let { color -> ZColorData.create(color) },
                    0,
                    0,
                    8194,
                    10,
                    maxLines = 8
                )
            },
            verticalInfoItems = dish.verticalInfoItems?.map {
                // Source items map one-to-one in order. The pre-title gets no explicit colorRes,
                // while the title is set to grey 700.
                ZDineMenuSuborderDishVerticalInfoItem(
                    imageData = ZImageData.fromTextImageData(it.image),
                    preTitleData = ZTextData.create(23, it.preTitle),
                    titleData = ZTextData.create(23, it.title, colorRes = ColorRes.sushi_grey_700),
                    bgColorData = it.bgColor?.let { color -> ZColorData.create(color) },
                    bgColorViewContainerData = it.bgColorViewContainer?.let { color -> ZColorData.create(color) },
                    tag = it.tag?.let { tag -> ZTagData.fromTagData(tag) }
                )
            },
            tagData = dish.tag?.let { ZTagData.fromTagData(it) },
            bgColor = (bgColor ?: dish.bgColor)?.let { ZColorData.create(it) },
            layoutConfigData = layoutConfigData ?: LayoutConfigData(
                paddingStart = DimenRes.sushi_spacing_page_side,
                paddingEnd = DimenRes.sushi_spacing_page_side,
                paddingTop = DimenRes.sushi_spacing_extra,
                paddingBottom = DimenRes.sushi_spacing_extra
            )
        )
    }

    /**
     * All fields default to null, so an item can be built from any subset. Serializable lets an
     * item pass through Java serialization.
     */
    data class ZDineMenuSuborderDishVerticalInfoItem (
        val imageData: ZImageData? = null,
        val preTitleData: ZTextData? = null,
        val titleData: ZTextData? = null,
        val bgColorData: ZColorData? = null,
        val bgColorViewContainerData: ZColorData? = null,
        val tag: ZTagData? = null
    ): Serializable
}
