package app.snippet.video.cache

import app.base.ui.lib.organisms.snippets.video.toro.CacheManager

/** The default cache manager as an object: playback state is keyed by the adapter order. */
object DefaultCacheManager : CacheManager by CacheManager.DEFAULT
