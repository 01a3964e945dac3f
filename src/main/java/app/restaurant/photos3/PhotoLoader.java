/*
 * Loads one page of a restaurant's category photos into a presenter's shared photo list.
 * loadPhotos first reserves the page's slots with placeholder items, then requests the page
 * asynchronously. It passes the returned photos, or an empty list on failure, to the subclass's
 * onPhotosLoaded. It casts itself to PhotoGalleryPresenter.PageLoader, so only that subclass can
 * call loadPhotos without a ClassCastException.
 */
package app.restaurant.photos3;

import com.zomato.zdatakit.restaurantModals.PhotoAlbum;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.restaurant.gallery.PhotoGalleryPresenter;
import restaurant.gallery.MediaItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public abstract class PhotoLoader {
    /**
     * Public and mutable; the callback reads offset and limit when it runs, so changing them
     * during a request changes what onPhotosLoaded receives.
     */
    public int restaurantId;
    public int offset;
    public int limit;
    public String category;

    public PhotoLoader(int restaurantId, int offset, int limit, String category) {
        this.restaurantId = restaurantId;
        this.offset = offset;
        this.limit = limit;
        this.category = category;
    }

    public void loadPhotos() {
        PhotoGalleryPresenter.PageLoader loader = (PhotoGalleryPresenter.PageLoader) this;
        // Example: startIndex 10, offset 20 and limit 10 reserve positions 30 to 39, since end is
        // 40 and exclusive.
        int start = offset + loader.startIndex;
        int end = start + limit;
        // Put placeholders into the requested range; if the list is too short, pad it with nulls instead
        for (int i = start; i < end; i++) {
            // set throws once i reaches the list size. The catch then appends nulls until the list
            // holds end items and stops the loop. Example: with size 33 and range 30 to 39,
            // positions 30 to 32 get placeholders and 33 to 39 get nulls.
            try {
                loader.presenter.photoItems.set(i, new MediaItem("clickable_photo", null, null));
            } catch (Exception e) {
                for (int size = loader.presenter.photoItems.size(); size < end; size++) {
                    loader.presenter.photoItems.add(size, null);
                }
                break;
            }
        }
        loader.presenter.photoItems.size();
        ApiClients.create(PhotoCategoryApi.class)
                .fetchCategoryPhotos(restaurantId, offset, limit, category, NetworkUtils.getLanguageParams())
                .enqueue(new ApiCallback<PhotoAlbumsResponse>() {
                    @Override
                    public void onFailureImpl(Call<PhotoAlbumsResponse> call, Throwable t) {
                        // A failed call is reported as an empty page with the loader's offset and
                        // limit, so the subclass sees failures and empty results the same way.
                        onPhotosLoaded(new ArrayList<>(), offset, limit);
                    }

                    @Override
                    public void onResponseImpl(Call<PhotoAlbumsResponse> call, Response<PhotoAlbumsResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            PhotoAlbumsResponse photoAlbumsResponse = response.body();
                            // Only the first album in the reply is used; a null or empty album
                            // list gives an empty page.
                            PhotoAlbum photoAlbum = ListUtils.isNullOrEmpty(photoAlbumsResponse.photoAlbums) ? null : photoAlbumsResponse.photoAlbums.get(0);
                            // An album without photos also leads to an empty list rather than
                            // null.
                            ArrayList<ZPhotoDetails> photoDeails = photoAlbum == null || ListUtils.isNullOrEmpty(photoAlbum.getPhotos()) ?
                                    new ArrayList<>() : photoAlbum.getPhotoList();
                            onPhotosLoaded(photoDeails, offset, limit);
                        } else {
                            // An unsuccessful status or a missing body is sent to the callback's
                            // failure path with a generic exception.
                            onFailure(call, new Exception("error"));
                        }
                    }
                });
    }

    /**
     * Receives the page's photo details, possibly empty but not null from loadPhotos, with the
     * loader's current offset and limit.
     */
    public abstract void onPhotosLoaded(ArrayList<ZPhotoDetails> photoDetails, int offset, int limit);
}
