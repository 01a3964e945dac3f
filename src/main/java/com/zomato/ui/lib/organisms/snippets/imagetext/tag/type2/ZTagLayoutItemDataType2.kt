/*
 * Holds the view-side form of a type-2 tag, the type that ZTagLayout2 binds. fromNetworkData
 * builds it from a TagLayoutItemDataType2. Text, image and colours go through the Z-type factory
 * methods, while the click action and span config are passed over as they are. Tracking data is
 * copied onto the result last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2

import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * Unlike the network model, it has no Gson annotations and uses Z-prefixed text, image and colour
 * types.
 */
data class ZTagLayoutItemDataType2(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ZImageData? = null,
    val actionItemData: ActionItemData? = null,
    val borderColorData: ZColorData? = null,
    val bgColorData: ZColorData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseTrackingData(), UniversalRvData, SpanLayoutAware {
    override fun getItemSpan(totalSpanCount: Int): Int {
        // This is the same r0.o1 delegation as in TagLayoutItemDataType2, but it passes this
        // converted item instead.
        return r0.o1(this, totalSpanCount)
    }

    companion object {
        // Maps the network model to the UI model and carries over its tracking data.
        fun fromNetworkData(networkData: TagLayoutItemDataType2): ZTagLayoutItemDataType2 {
            val converted = ZTagLayoutItemDataType2(
                titleData = ZTextData.create(14, networkData.titleData),
                subtitleData = ZTextData.create(2, networkData.subtitleData),
                imageData = ZImageData.fromImageData(networkData.imageData),
                actionItemData = networkData.actionItemData,
                borderColorData = ZColorData.create(networkData.borderColorData),
                bgColorData = ZColorData.create(networkData.bgColorData),
                spanLayoutConfig = networkData.spanLayoutConfig
            )
            // Tracking data lives in BaseTrackingData rather than in the constructor parameters,
            // so it is copied after construction; apply returns the same object.
            return converted.apply {
                extractAndSaveBaseTrackingData(networkData)
            }
        }
    }
}
