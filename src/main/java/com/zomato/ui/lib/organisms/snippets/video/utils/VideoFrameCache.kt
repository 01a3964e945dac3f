/*
 * Holds one shared map from video url to Bitmap. A WeakHashMap keeps its keys weakly, so an entry
 * can drop out once its url string is no longer strongly referenced anywhere else. The single
 * instance is reached through the companion object. evictFrames removes the given urls and does
 * nothing when passed null.
 */
package com.zomato.ui.lib.organisms.snippets.video.utils

import android.graphics.Bitmap
import java.util.WeakHashMap

class VideoFrameCache private constructor() {

    val bitmapMap: WeakHashMap<String, Bitmap> by lazy {
        WeakHashMap<String, Bitmap>()
    }

    fun evictFrames(videoUrls: Iterable<String>?) {
        videoUrls?.let {
            videoUrls.forEach(bitmapMap::remove)
        }
    }

    companion object {
        private object Holder {
            val instance = VideoFrameCache()
        }

        val instance: VideoFrameCache by lazy {
            Holder.instance
        }
    }
}
