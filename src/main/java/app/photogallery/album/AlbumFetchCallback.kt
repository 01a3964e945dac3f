/*
 * Stores the fetched albums on the repository and then notifies the repository's listener. It
 * calls onComplete when the response carries no albums or the fetch fails, and onError when albums
 * arrived.
 */
package app.photogallery.album

import app.binding.reviews.ResultCallback
import app.review.tags.PhotoAlbumResponse

class AlbumFetchCallback(val repository: PhotoAlbumRepository) : ResultCallback<PhotoAlbumResponse?> {

    override fun onSuccess(t: PhotoAlbumResponse?) {
        repository.albums = t?.photoAlbums
        if (repository.albums == null) {
            PhotoAlbumRepository.viewOf(repository)?.onComplete()
        } else {
            PhotoAlbumRepository.viewOf(repository)?.onError()
        }
    }

    override fun onFailure(t: Throwable?) {
        PhotoAlbumRepository.viewOf(repository)?.onComplete()
    }


}
