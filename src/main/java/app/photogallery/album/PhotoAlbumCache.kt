package app.photogallery.album

import com.zomato.zdatakit.restaurantModals.PhotoAlbum

/**
 * The photo albums last kept, with the id of the restaurant they belong to, so the album page of
 * the same restaurant can show them again without a fetch.
 */
class PhotoAlbumCache {
    var restaurantId: Int = 0
    var albums: ArrayList<PhotoAlbum>? = null

    companion object {
        @JvmStatic
        val instance: PhotoAlbumCache = PhotoAlbumCache()
    }
}
