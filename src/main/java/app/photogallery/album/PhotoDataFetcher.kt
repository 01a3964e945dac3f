/*
 * Fetches a restaurant's photo albums and reports the response through the given callback.
 */
package app.photogallery.album

import app.binding.reviews.ResultCallback
import app.review.tags.PhotoAlbumResponse

interface PhotoDataFetcher {
    fun fetchAlbums(restaurantId: Long, pageType: Int, maxMonths: Int, callback: ResultCallback<in PhotoAlbumResponse>)
}
