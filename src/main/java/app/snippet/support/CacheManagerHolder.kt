package app.snippet.support

import app.base.ui.lib.organisms.snippets.video.toro.CacheManager

/** The cache manager that snippet video containers share: playback state keyed by adapter order. */
object CacheManagerHolder {

    @JvmStatic
    val cacheManager: CacheManager = CacheManager.DEFAULT
}
