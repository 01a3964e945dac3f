package app.common.main.cache

import android.content.Context
import app.data2.CacheStore
import app.data2.ResponseCacheDb

/**
 * Set-up of the app's response cache (CacheStore): until it runs, nothing is cached and every
 * cached lookup misses.
 */
object CacheUtils {

    /** Opens the cache database once; later calls keep the open helper. */
    @JvmStatic
    fun setup(context: Context) {
        if (CacheStore.cacheHelper == null) {
            CacheStore.cacheHelper = ResponseCacheDb(context.applicationContext)
        }
    }
}
