package app.commons.ui.media.cache

import com.zomato.ui.lib.organisms.snippets.video.utils.VideoFrameCache

/** The media cache the restaurant page clears when it closes: the shared video frame bitmaps. */
object BindingHelper {
    fun clear() {
        VideoFrameCache.instance.bitmapMap.clear()
    }
}
