/*
 * Contract for loading points of interest asynchronously, with results reported through a
 * callback.
 */
package app.location.search.local

import com.library.zomato.ordering.location.model.ZomatoLocation
import app.callback3.Callback

interface PoiLoader {
    fun fetchPois(
        callback: Callback<in List<ZomatoLocation>>
    )
}
