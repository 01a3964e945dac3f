/*
 * Marks serializable video data that can say whether it is shown full screen.
 */
package com.zomato.ui.lib.organisms.snippets.video.data

import java.io.Serializable

interface VideoViewFullscreenData: Serializable{
    val isFullscreen: Boolean
}
