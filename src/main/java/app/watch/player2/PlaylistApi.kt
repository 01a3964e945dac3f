/*
 * Retrofit service that sends a GET to watch/playlist, with every map entry as a query parameter.
 */
package app.watch.player2

import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PlaylistApi {

    @GET("watch/playlist")
    fun fetchPlaylist(@QueryMap queryParams: HashMap<String, String>): Call<PlaylistData>
}
