/*
 * Callbacks that PhotoAlbumPresenter uses to show loading, an error or a loaded album.
 */
package app.photos.merchant;

import app.review.tags.PhotoAlbumResponse;

public interface PhotoAlbumView {
    void showError(boolean hasError);

    void showAlbum(PhotoAlbumResponse model, int position);

    void setLoading(boolean loading);
}
