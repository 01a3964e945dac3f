/*
 * Builds the UI model of the sixth v2 image-text snippet from the network model: fromV2Data
 * converts each image and text to Z types, then copies over tracking data. Spacing values are
 * taken from the instance on every read. The view also reads hideRightContainer, which fromV2Data
 * leaves false.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import design.system.kit.core.R

data class ZV2ImageTextSnippetDataType6(
    val bgImageData: ZImageData? = null,
    val topImageData: ZImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val subtitle4Data: ZTextData? = null,
    val actionItemData: ActionItemData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    var hideRightContainer: Boolean = false
) : BaseTrackingData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * These getters have no backing field, so each spacing value is recalculated on every access.
     */
    override val leftSpacing: Int get() = r0.q1(this)

    override val rightSpacing: Int get() = r0.F1(this)

    override val topSpacing: Int get() = r0.T1(this)

    override val bottomSpacing: Int get() = r0.M0(this)

    companion object {
        // Converts the network model into the UI model and carries over its tracking data
        fun fromV2Data(networkData: V2ImageTextSnippetDataType6): ZV2ImageTextSnippetDataType6 {

            // Arguments are positional: image becomes bgImageData, and image2 becomes topImageData
            // with a transparent theme colour. Only the title gets a white content colour, and
            // spacingConfiguration stays null.
            val data = ZV2ImageTextSnippetDataType6(
                ZImageData.fromImageData(networkData.imageData),
                ZImageData.fromImageData(
                    networkData.image2Data,
                    imageMaxWidthModifier = 5,
                    appThemeColor = R.color.color_transparent
                ),
                ZTextData.create(24, networkData.titleData, deviceContentColor = R.color.sushi_white),
                ZTextData.create(24, networkData.subtitleData),
                ZTextData.create(
                    39, networkData.subtitle2Data
                ),
                ZTextData.create(24, networkData.subtitle3Data),
                ZTextData.create(
                    12, networkData.subtitle4Data
                ),
                networkData.actionItemData
            )
            // This must run after construction, because the constructor takes no tracking fields.
            data.extractAndSaveBaseTrackingData(networkData)
            return data
        }
    }
}
