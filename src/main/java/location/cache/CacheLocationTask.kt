/*
 * When run, writes the location as JSON under a fixed shared-preferences key; as a Runnable it can
 * be handed to any thread or executor.
 */
package location.cache

import app.common.core.network.JsonHelper
import app.resources3.SharedPrefs
import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * Caches the given ZomatoLocation.
 */
class CacheLocationTask(private val location: ZomatoLocation) : Runnable {
    override fun run() {
        SharedPrefs.putString2("cached_zomato_location", JsonHelper.toJson(location))
    }
}
