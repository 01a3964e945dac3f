/*
 * Holds the UI model for the type-7 image-text snippet and builds it from the network model
 * V2ImageTextSnippetDataType7. The companion builder wraps the title, image, icon and tag in their
 * Z-prefixed UI types, passes the badge, click action and span layout config through unchanged,
 * and then copies tracking data from the network object. The builder never sets bgColor, alpha or
 * spacingConfiguration, so they keep their null defaults.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SpanLayoutAware

/**
 * bgRounded defaults to true, and the builder also sets it to true explicitly.
 */
data class ZV2ImageTextSnippetDataType7(

    val titleData: ZTextData? = null,

    val imageData: ZImageData? = null,

    val iconData: ZIconData? = null,

    val tagData: ZTagData? = null,

    val badge: BadgeData? = null,

    val bgColor: ZColorData? = null,

    val bgRounded: Boolean = true,

    val alpha: Float? = null,

    val actionItemData: ActionItemData? = null,

    override val spacingConfiguration: SpacingConfiguration? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    ) : BaseTrackingData(), UniversalRvData, SpacingConfigurationHolder, SpanLayoutAware {

    companion object {
        /**
         * Builds the UI model from the network model and copies its tracking data.
         */
        fun fromV2Data(networkData: V2ImageTextSnippetDataType7): ZV2ImageTextSnippetDataType7 {
            // The title is built with ZTextData.create, passing the fixed first argument 25 along
            // with the network title.
            val dataType7 = ZV2ImageTextSnippetDataType7(
                titleData = ZTextData.create(25, networkData.titleData),
                imageData = ZImageData.fromImageData(networkData.imageData),
                iconData = ZIconData.create(networkData.iconData),
                tagData = ZTagData.fromTagData(networkData.tagData),
                badge = networkData.badge,
                bgRounded = true,
                actionItemData = networkData.actionItemData,
                spanLayoutConfig = networkData.spanLayoutConfig,
            )
            // Tracking data is copied only after construction, onto the same instance that is
            // returned, so callers receive the network model's tracking data.
            dataType7.extractAndSaveBaseTrackingData(networkData)
            return dataType7
        }
    }
}
