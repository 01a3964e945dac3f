/*
 * Declares a lookup of an event's shows, answered through a Callback.
 */
package galvotro.api

import app.callback3.Callback
import com.application.zomato.galvotro.data.shows.ShowsResponse

interface ShowsApi {
    fun fetchShows(eventId: Int, type: String, callback: Callback<in ShowsResponse?>)
}
