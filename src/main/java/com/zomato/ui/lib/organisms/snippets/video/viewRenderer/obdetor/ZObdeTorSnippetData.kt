/*
 * Describes one snippet made of a title, two subtitles, a button, an image and a video, built from
 * a VideoTextSnippetDataType1 through setFrom. setFrom overwrites every field: the texts are
 * styled white, the button gets a default size and type, and the media is a new object.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor

import app.ColorRes
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1
import com.zomato.ui.lib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ZObdeTorSnippetData(
    var title: ZTextData? = null,
    var subtitle1: ZTextData? = null,
    var subtitle2: ZTextData? = null,
    var button: ButtonData? = null,
    var image: ZImageData? = null,
    var media: ObdeTorData? = null,
    var id: String? = null,
    override var clickAction: ActionItemData? = null
): InteractiveBaseSnippetData(), UniversalRvData, LifecycleStateListenerData {
    fun setFrom(networkData: VideoTextSnippetDataType1) {
        // Each text is created in white from the matching network field.
        title = ZTextData.create(
            25,
            networkData.title,
            colorRes = ColorRes.sushi_white
        )
        subtitle1 = ZTextData.create(
            13,
            networkData.subtitle1,
            colorRes = ColorRes.sushi_white
        )
        subtitle2 = ZTextData.create(
            12,
            networkData.subtitle2,
            colorRes = ColorRes.sushi_white
        )
        image = ZImageData.fromImageData(
            networkData.image, backgroundColor = ColorRes.color_transparent
        )
        // apply edits the network button itself, not a copy, and fills size and type only where
        // they are null; a null button stays null.
        button = networkData.button?.apply {
            size = size ?: "medium"
            type = type ?: "solid"
        }
        // Corners and aspect ratio are set after setFrom, so they win over anything it assigned;
        // 16 / 9f is float division, about 1.78.
        media = ObdeTorData().apply {
            setFrom(networkData.video)
            makeCornersRounded = false
            aspectRatio = 16 / 9f
        }
        clickAction = networkData.clickAction
        trackingDataList = networkData.trackingDataList
        id = networkData.id
    }

    /**
     * Always true, whatever the click action is.
     */
    override fun disableClickTracking() = true
}
