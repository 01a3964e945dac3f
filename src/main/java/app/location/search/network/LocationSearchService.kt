/*
 * Declares the two asynchronous location calls, each answering through a callback rather than a
 * return value.
 */
package app.location.search.network

import com.library.zomato.ordering.location.model.ZomatoLocation
import app.callback3.Callback
import app.network.model.ResponseStatus

interface LocationSearchService {
    fun fetchLocations(callback: Callback<in List<ZomatoLocation>>)

    fun fetchLocationDetail(id: Int, callback: Callback<in ResponseStatus>)
}
