/*
 * One video item for the full-screen player: the base video controls data plus the snippet it came
 * from, and an aspect ratio that defaults to 9/16 (0.5625).
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import java.io.Serializable

class FullScreenVideoPlayer1Data(): VideoAllControlsType1Data(), Serializable {
    var parentData: ImageTextSnippetDataType20? = null
    var originalAspectRatio: Float = (9f/16f)
}
