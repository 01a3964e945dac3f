/*
 * Holds the paging state for a restaurant's photos on the details screen: the photo containers,
 * their parallel id and url lists, the current offset and the total count. A click handler in the
 * grid creates the process-wide instance and fills it with setData before the details activity
 * opens. loadPhotos fetches 24 photos from the photo API, writes them into photos at absolute
 * indices, and rebuilds the rest through setData. An initial load refills the details pager itself
 * and marks the presenter ready; later loads report to loadListener.
 */
package app.photos.details.pager;

import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.review.tags.PhotoAlbumResponse;
import app.photos.api.PhotoApi;
import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;
import com.zomato.zdatakit.restaurantModals.PhotoAlbum;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class PhotoAlbumLoader {

    /**
     * Set by setData; the grid's click handler sets it back to false only when it creates a new
     * instance.
     */
    public static boolean isInitialized;

    /**
     * Shared instance. setData writes the passed values here even when it is called on another
     * object.
     */
    public static PhotoAlbumLoader instance;
    public int resId;
    public String source;
    public String restaurantName;
    /**
     * Photo containers by absolute index. A null entry becomes an empty id and the "dummy_url"
     * placeholder url in setData.
     */
    public ArrayList<ZPhotoDetails.Container> photos;
    /**
     * starting index
     */
    public int offset;
    /**
     * total photo count of the restaurant
     */
    public int totalPhotoCount;
    public String reviewFilter;
    public String photoFilter;
    public String photoCategory;
    /**
     * Guards initial loads only: an initial call made while this is true returns at once, and
     * non-initial calls neither check it nor set it.
     */
    public boolean loading;
    public ArrayList<String> photoUrls;
    public ArrayList<String> photoIds;
    /**
     * Gets onSuccess after non-initial loads and onError on every failure. For initial loads it
     * must be a PhotoDetailsPresenter.PhotoDetailsCallbacks, because it is cast to one.
     */
    public PhotoDetailsCallbacks loadListener;

    /**
     * start is the absolute index of the first photo to request; initial marks a load that must
     * refill the pager itself.
     */
    public void loadPhotos(final int start, final boolean initial) {
        if (initial && loading) {
            /* Already loading*/
            return;
        }
        final PhotoApi api = ApiClients.create(PhotoApi.class);
        // Asks for 24 photos from start for this restaurant, filtered by reviewFilter, with the
        // language parameters added.
        final Call<PhotoAlbumResponse> call = api.fetchCategoryPhotos(resId, reviewFilter, 24, start, NetworkUtils.getLanguageParams());
        if (initial) loading = true;


        call.enqueue(new ApiCallback<PhotoAlbumResponse>() {

            @Override
            public void onResponseImpl(Call<PhotoAlbumResponse> call, Response<PhotoAlbumResponse> response) {
                // An HTTP error, a null body and an empty album list all take the same failure
                // path.
                if (!response.isSuccessful()) {
                    onFailureImpl(call, new Throwable("AccountDetailResponse Invalid"));
                    return;
                }

                PhotoAlbumResponse albumResponse = response.body();
                if (albumResponse != null) {
                    ArrayList<PhotoAlbum> albums = albumResponse.photoAlbums;
                    if (albums != null && albums.size() > 0) {
                        PhotoAlbum album = albums.get(0);
                        ArrayList<ZPhotoDetails.Container> data = album.getPhotos();
                        // Writes the page to absolute slots. With start 24 and 24 photos, indices
                        // 24 to 47 overwrite existing slots or are appended. add(i, ..) needs i to
                        // be no larger than the list size, so start must not lie past the end of
                        // photos.
                        for (int i = start; i < data.size() + start; i++) {
                            if (i < photos.size()) {
                                photos.set(i, data.get(i - start));
                            } else {
                                photos.add(i, data.get(i - start));
                            }
                        }
                        if (initial) loading = false;
                        // Rebuilds the id and url lists and stores the total count from the first
                        // album. setData also clears loading.
                        setData(resId, source, restaurantName, photos, offset, albumResponse.photoAlbums.get(0).getTotalPhotoCount(),
                                reviewFilter, photoCategory, photoFilter);

                        if (loadListener != null) {
                            if (initial) {
                                PhotoDetailsPresenter.PhotoDetailsCallbacks callbacks = (PhotoDetailsPresenter.PhotoDetailsCallbacks) loadListener;
                                ((PhotoDetailsActivity) callbacks.presenter.host).showLoading(false, callbacks.arguments);
                                PhotoDetailsActivity activity = (PhotoDetailsActivity) callbacks.presenter.host;
                                PhotoDetailsPagerAdapter adapter = activity.adapter;
                                PhotoDetailsPresenter presenter = (PhotoDetailsPresenter) activity.presenter;
                                ArrayList<String> urls = presenter.state.photoUrls;
                                // hasMore is given the number of urls in the presenter's state.
                                boolean hasMore = presenter.hasMore(urls.size());
                                // refill the pager, with a placeholder page when more photos can be loaded
                                ArrayList<String> list = new ArrayList<>();
                                adapter.urls = list;
                                list.addAll(urls);
                                if (hasMore) {
                                    // When this placeholder page is selected,
                                    // PhotoPageChangeListener starts the next load.
                                    adapter.urls.add("dummy_url");
                                }
                                activity.adapter.notifyDataSetChanged();
                                // Initial loads end here: the presenter is marked ready, offset
                                // moves back by 24, and onSuccess is not called.
                                callbacks.presenter.ready = true;
                                offset -= 24;
                                return;
                            }
                            loadListener.onSuccess();
                        }
                        return;

                    } else {
                        onFailureImpl(call, new Throwable("AccountDetailResponse Invalid"));
                    }

                } else {
                    onFailureImpl(call, new Throwable("AccountDetailResponse Invalid"));
                }
            }

            @Override
            public void onFailureImpl(Call<PhotoAlbumResponse> call, Throwable t) {
                if (initial) {
                    // Only initial loads clear the flag on failure, so another initial load can
                    // start later.
                    loading = false;
                }
                loadListener.onError();
            }
        });
    }

    /**
     * Rounds offset down to a multiple of the 24-photo page size: offset 50 gives 48, and offset
     * 23 gives 0.
     */
    public final int getPageStart() {
        int page = offset / 24;
        page = page * 24;
        return page;
    }

    /**
     * Stores every value on instance, then builds photoIds and photoUrls from this object's
     * photos. The lists match the stored photos when this is called on instance itself. photos
     * must not be null, because both loops iterate over it.
     */
    public void setData(int resId, String source, String restaurantName, ArrayList<ZPhotoDetails.Container> photos, int offset, int totalPhotoCount, String reviewFilter, String photoCategory, String photoFilter) {
        // the values are stored on the shared instance, the id and url lists are built from this one
        PhotoAlbumLoader loader = instance;
        loader.resId = resId;
        loader.source = source;
        loader.restaurantName = restaurantName;
        loader.photos = photos;
        loader.offset = offset;
        loader.totalPhotoCount = totalPhotoCount;
        loader.reviewFilter = reviewFilter;
        loader.photoCategory = photoCategory;
        loader.photoFilter = photoFilter;
        if (this.photos == null) {
            this.photoIds = null;
        }
        this.photoIds = new ArrayList<>();
        // Ids follow the order of the photos. A null container adds an empty string, so each id
        // stays at its photo's index.
        for (ZPhotoDetails.Container photo : this.photos) {
            if (photo == null) {
                photoIds.add("");
            } else {
                photoIds.add(photo.getPhotoDetails().getId());
            }
        }

        if (this.photos == null) {
            this.photoUrls = null;
        }
        this.photoUrls = new ArrayList<>();
        for (ZPhotoDetails.Container photo : this.photos) {
            if (photo == null) {
                // A null container gets "dummy_url", which the pager treats as a placeholder page
                // that triggers a load.
                photoUrls.add("dummy_url");
            } else {
                photoUrls.add(photo.getPhotoDetails().getUrl());
            }
        }

        // Every setData call clears loading and marks the loader initialized.
        this.loading = false;
        isInitialized = true;
    }

}
