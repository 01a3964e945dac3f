/*
 * Fetches a playlist and publishes loading, success or error through playlistLiveData.
 * loadPlaylist can be called again and again; each call cancels the request held in call and
 * replaces it.
 */
package app.watch.player2

import app.network.call.ApiClients
import com.library.zomato.ordering.utils.NonNullMutableLiveData
import com.library.zomato.ordering.watch.WatchUtils
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlaylistViewModel(private val queryParams: HashMap<String, String>? = null) {

    var call: Call<PlaylistData>? = null

    /**
     * Starts as loading, so observers see loading before the first load finishes.
     */
    val playlistLiveData =
        NonNullMutableLiveData<Resource<PlaylistData>>(Resource.loading())

    fun loadPlaylist() {
        playlistLiveData.postValue(Resource.loading())

        // The old call is cancelled after the new loading post, and its cancelled onFailure posts
        // nothing.
        call?.cancel()

        val params = HashMap<String, String>()
        if (queryParams?.isNotEmpty() == true) {
            for (entry in queryParams) {
                params[entry.key] = entry.value
            }
        }
        // Tracking params are copied last, so on a duplicate key they overwrite the caller's
        // value.
        val commonData = WatchUtils.buildTrackingParams()
        for (e in commonData.entries) {
            params[e.key] = e.value
        }

        val api = ApiClients.create(PlaylistApi::class.java)
        this.call = api.fetchPlaylist(params)

        call?.enqueue(object : Callback<PlaylistData> {
            override fun onResponse(call: Call<PlaylistData>,  response: Response<PlaylistData>) {
                if (response.isSuccessful) {
                    // apply returns the non-null body, so the elvis branch runs only for a null
                    // body. A 200 with no body posts error, the same as a non-2xx code.
                    response.body()?.apply {
                        playlistLiveData.postValue(Resource.success(this))
                    } ?: playlistLiveData.postValue(Resource.error())
                } else {
                    playlistLiveData.postValue(Resource.error())
                }
            }

            override fun onFailure(call: Call<PlaylistData>, t: Throwable) {
                // A cancelled call returns without an error post, so it cannot land after the new
                // request's loading post.
                if (call.isCanceled) {
                    // Clears the field only while it still points at this call, so a newer
                    // request's reference is kept.
                    if (this@PlaylistViewModel.call === call) {
                        this@PlaylistViewModel.call = null
                    }
                    return
                }
                playlistLiveData.postValue(Resource.error())
            }
        })
    }
}
