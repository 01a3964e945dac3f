/*
 * Asks the restaurant API for a restaurant's photo albums and passes the outcome to a
 * ResultCallback. fetchAlbums builds and enqueues the request. MenuResponseCallback turns
 * Retrofit's reply into onSuccess or onFailure.
 */
package app.obp.menu

import app.binding.reviews.ResultCallback
import app.photogallery.album.PhotoDataFetcher
import app.review.tags.PhotoAlbumResponse
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MenuLoader : PhotoDataFetcher {
    override fun fetchAlbums(
        resId: Long,
        pageIndex: Int,
        pageSize: Int,
        callback: ResultCallback<in PhotoAlbumResponse>
    ) {
        val networkRestaurant = ApiClients.create(
            RestaurantApi::class.java
        )
        val call = networkRestaurant.getAlbums(
            resId.toInt(),
            null,
            24,
            0,
            NetworkUtils.getVersionMap()
        )
        // The request runs asynchronously, and the result arrives later through
        // MenuResponseCallback rather than as a return value.
        call.enqueue(MenuResponseCallback(callback))
    }

    class MenuResponseCallback(private val callback: ResultCallback<in PhotoAlbumResponse>) :
        Callback<PhotoAlbumResponse> {
        override fun onFailure(call: Call<PhotoAlbumResponse>, t: Throwable) {
            // The cause t is not passed on, so callers get the same message whatever failed.
            callback.onFailure(Throwable("Invalid API response"))
        }

        override fun onResponse(call: Call<PhotoAlbumResponse>, response: Response<PhotoAlbumResponse>?) {
            // Retrofit's body() is null for a non-2xx status, so an HTTP error reaches onSuccess
            // as null and not onFailure.
            callback.onSuccess(if (response == null) null else response.body())
        }
    }
}
