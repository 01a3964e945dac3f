/*
 * Turns a dine gradient banner section into the data that ZDineGradientBannerView shows.
 * fromNetworkData copies the section's text, image, button and colours, and adds fixed spacing and
 * padding choices. The section's GradientColorData is not copied: it is changed in place and
 * reused. So the section's own object also gains the corner radius and stroke. The padding fields
 * hold dimension resource ids, and the view turns them into pixels when it binds.
 */
package com.library.zomato.ordering.dine.commons.snippets.gradientBanner

import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.DineGradientBannerSection
import com.zomato.ui.lib.data.GradientColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.ordering.dine.res.R
import app.resources3.ResourceUtils

data class ZDineGradientBannerData(
    val id: String? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val gradientColorData: GradientColorData? = null,
    val separatorColor: ZColorData? = null,
    val imageData: ImageData? = null,
    val buttonData: ButtonData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val layoutConfigData: LayoutConfigData? = null
): BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {

    companion object {
        /**
         * shouldBeRoundedCorner only decides whether the micro corner radius is set. The border
         * depends only on whether the section has a borderColor.
         */
        fun fromNetworkData(section: DineGradientBannerSection, shouldBeRoundedCorner: Boolean): ZDineGradientBannerData {
            // A null section separatorColor stays null here, which tells the view to hide its
            // separator. Spacing uses the page-side margin on the left, right and top, and the
            // smaller macro margin on the bottom.
            return ZDineGradientBannerData(
                id = section.id,
                title = ZTextData.create(25, section.title),
                subtitle = ZTextData.create(23, section.subtitle),
                gradientColorData = section.gradientColorData?.also { gradientColorData ->
                    if(shouldBeRoundedCorner) gradientColorData.cornerRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_micro).toFloat()
                    // Stroke colour and width are always set together, and only when a border
                    // colour exists. Without one, the gradient keeps whatever stroke it already
                    // had.
                    section.borderColor?.also {
                        gradientColorData.strokeColor = ZColorData.create(it)
                        // The stroke width is resolved to pixels here, while the padding values
                        // below stay as resource ids.
                        gradientColorData.strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.border_stroke_width)
                    }
                },
                separatorColor = section.separatorColor?.let { ZColorData.create(it) },
                imageData = section.imageData,
                buttonData = section.buttonData,
                spacingConfiguration = DineUtils.createSpacingConfiguration(
                    left = R.dimen.sushi_spacing_page_side,
                    right = R.dimen.sushi_spacing_page_side,
                    top = R.dimen.sushi_spacing_page_side,
                    bottom = R.dimen.sushi_spacing_macro
                ),
                layoutConfigData = LayoutConfigData(
                    paddingBottom = R.dimen.sushi_spacing_extra,
                    paddingTop = R.dimen.sushi_spacing_base,
                    paddingStart = R.dimen.sushi_spacing_page_side,
                    paddingEnd = R.dimen.sushi_spacing_page_side,
                )
            )
        }
    }
}
