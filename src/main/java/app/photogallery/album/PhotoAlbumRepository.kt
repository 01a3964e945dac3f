/*
 * Holds the restaurant taken from the arguments along with its albums. It loads the albums from
 * the shared cache or through the fetcher, and reports the outcome through its listener.
 */
package app.photogallery.album

import android.os.Bundle
import app.resources3.ListUtils
import com.zomato.zdatakit.restaurantModals.PhotoAlbum
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import app.lib.ui.kit.common.request.BaseRequest

class PhotoAlbumRepository constructor(
        val dataFetcher: PhotoDataFetcher,
        val pageType: Int, args: Bundle?) : BaseRequest<BaseRequest.Listener>(args) {

    var albums: ArrayList<PhotoAlbum>? = null
    /**
     * Read from the REST_COMPACT argument; when that is absent, restaurant is null and
     * restaurantId is 0.
     */
    var restaurant: RestaurantCompact? = args?.getSerializable("REST_COMPACT") as RestaurantCompact?
    var restaurantId: Int = restaurant?.id ?: 0

    fun loadAlbums() {
        val cache = PhotoAlbumCache.instance
        // The cache is used only when it holds a non-empty list for this restaurantId, and then
        // onError runs at once. Otherwise onCancel runs before a fetch with maxMonths 0.
        albums = if (cache!!.restaurantId == restaurantId && !ListUtils.isNullOrEmpty(cache.albums)) cache.albums else null
        if (albums == null) {
            listener?.onCancel()
            dataFetcher.fetchAlbums(restaurantId.toLong(), pageType, 0,
            AlbumFetchCallback(this)
            )
        } else {
            listener?.onError()
        }
    }

    companion object {
        @JvmStatic
        fun viewOf(repository: PhotoAlbumRepository): BaseRequest.Listener? = repository.listener
    }

}
