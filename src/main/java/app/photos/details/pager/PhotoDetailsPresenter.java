/*
 * Drives paged loading of restaurant photos into the pager. readArguments must run first. On the
 * first pass it fills the shared PhotoAlbumLoader state from the Bundle, shows full-screen
 * progress and starts the loader, whose onError callback sets up the pager and sets ready. On
 * later passes it checks the shared state for the current source and sets ready only if every
 * check passes. loadPhotos does nothing until ready is true; for the order_menu_page source it
 * then requests 24 more category photos and appends their urls to the adapter in place of its
 * placeholder page.
 */
package app.photos.details.pager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;
import java.util.List;

import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.photos.api.PhotoApi;
import app.review.tags.PhotoAlbumResponse;
import retrofit2.Call;
import retrofit2.Response;

public class PhotoDetailsPresenter implements PhotoDetailsContract {
    /**
     * Cast to PhotoDetailsActivity in the callbacks, so it must be that activity.
     */
    public PhotoDetailsHost host;
    /**
     * The shared PhotoAlbumLoader instance, assigned in readArguments and null before then.
     */
    public PhotoAlbumLoader state;
    /**
     * Gates loadPhotos; set by the loader's onError callback or by the checks in readArguments.
     */
    public boolean ready;

    public PhotoDetailsPresenter(PhotoDetailsHost host) {
        this.host = host;
    }

    public void loadPhotos(final int page) {
        // Because ready only becomes true after readArguments assigned state, this also keeps
        // state from being read while null.
        if (!ready) return;

        // isOrderMenuPage compares case-sensitively, so the source must match exactly; a request
        // goes out only while page is below totalPhotoCount.
        if (state.source.equalsIgnoreCase("order_menu_page") && isOrderMenuPage() && hasMore(page)) {
            ApiClients.create(PhotoApi.class).
                    fetchCategoryPhotos(state.resId, state.reviewFilter, 24, page, NetworkUtils.getLanguageParams())
                    .enqueue(new ApiCallback<PhotoAlbumResponse>() {
                        @Override
                        public void onFailureImpl(Call<PhotoAlbumResponse> call, Throwable t) {
                            PhotoDetailsActivity activity = (PhotoDetailsActivity) host;
                            activity.binding.noDataContainer.setVisibility(View.VISIBLE);
                            activity.binding.pager.setVisibility(View.GONE);
                            activity.binding.header.setVisibility(View.GONE);
                            // The retry listener receives the page that failed.
                            activity.binding.noInternetRetry.setOnClickListener(new PageRetryClickListener(activity, page));
                        }

                        @Override
                        public void onResponseImpl(Call<PhotoAlbumResponse> call, Response<PhotoAlbumResponse> response) {
                            if (!response.isSuccessful()) {
                                // A non-2xx response is handled like a network failure and shows
                                // the no-data view.
                                onFailureImpl(call, new Throwable("AccountDetailResponse Invalid"));
                                return;
                            }

                            PhotoAlbumResponse photoAlbumResponse = response.body();
                            if (photoAlbumResponse != null && photoAlbumResponse.photoAlbums != null && photoAlbumResponse.photoAlbums.size() > 0) {
                                // The containers go to the shared state and their urls go to the
                                // pager, in the same order.
                                savePhotos(photoAlbumResponse.photoAlbums.get(0).getPhotos());
                                List<String> urls = concatUrls(photoAlbumResponse.photoAlbums.get(0).getPhotos());

                                PhotoDetailsActivity activity = (PhotoDetailsActivity) host;
                                // Counts only the real pages. Example: 24 urls plus the
                                // placeholder give 25, which drops to 24.
                                int count = activity.adapter.getCount();
                                // The trailing placeholder page is replaced by the new urls
                                if (count > 0) {
                                    if (activity.adapter.getUrl(count - 1).equals("dummy_url")) {
                                        count = count - 1;
                                    }
                                }
                                PhotoDetailsPagerAdapter adapter = activity.adapter;
                                // Example: count 24 and 24 new urls give hasMore(48); with
                                // totalPhotoCount 60 a new placeholder is appended, giving 49
                                // pages.
                                boolean moreAvailable = ((PhotoDetailsPresenter) activity.presenter).hasMore(urls.size() + count);
                                if (urls.size() != 0) {
                                    // New urls are added only to an empty list or in place of a
                                    // trailing placeholder.
                                    if (adapter.urls.size() == 0) {
                                        adapter.urls.addAll(urls);
                                    } else if (adapter.urls.get(adapter.urls.size() - 1).equals("dummy_url")) {
                                        adapter.urls.remove(adapter.urls.size() - 1);
                                        adapter.urls.addAll(urls);
                                    }
                                    if (moreAvailable) {
                                        adapter.urls.add("dummy_url");
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                                // Passes the index where the new urls begin; this runs even when
                                // the batch held no urls.
                                activity.bindPhoto(count);
                            } else {
                                // A body with no albums is also handled as a failure.
                                onFailureImpl(call, new Throwable("AccountDetailResponse Invalid"));
                            }
                        }
                    });
        }
    }

    private void savePhotos(ArrayList<ZPhotoDetails.Container> photos) {
        // Null or empty batches leave the shared list unchanged.
        if (photos != null && photos.size() != 0) {
            state.photos.addAll(photos);
        }
    }

    private List<String> concatUrls(ArrayList<ZPhotoDetails.Container> photos) {
        List<String> urls = new ArrayList<>();
        if (photos != null && photos.size() != 0) {
            for (ZPhotoDetails.Container container : photos) {
                // Keeps the response order, so url i belongs to container i.
                urls.add(container.getPhotoDetails().getUrl());
            }
        }
        return urls;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    public String getSource() {
        return null;
    }

    public boolean isOrderMenuPage() {
        // Also false before the presenter is ready, which keeps state from being read while null.
        return ready && state.source.equals("order_menu_page");
    }

    public boolean hasMore(int currentCount) {
        // Example: with 60 photos in total, 48 gives true and 60 gives false.
        return currentCount < state.totalPhotoCount;
    }

    public void readArguments(final Bundle arguments) {
        // The loader is a static singleton shared across presenters, and a new one starts
        // uninitialized.
        if (PhotoAlbumLoader.instance == null) {
            PhotoAlbumLoader.instance = new PhotoAlbumLoader();
            PhotoAlbumLoader.isInitialized = false;
        }

        state = PhotoAlbumLoader.instance;
        // First pass: fill the shared state from the Bundle and start loading; the listener's
        // onError later sets up the pager and sets ready.
        if (!PhotoAlbumLoader.isInitialized) {
            if (arguments != null) {
                // onError ends loading, sets up the pager and sets ready; onCancel shows only the
                // full-screen progress; onComplete turns loading on.
                state.loadListener = new PhotoDetailsCallbacks(arguments) {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                        ((PhotoDetailsActivity) host).showLoading(false, arguments);
                        ((PhotoDetailsActivity) host).setupViewPager();
                        ready = true;
                    }

                    @Override
                    public void onCancel() {
                        PhotoDetailsActivity activity = (PhotoDetailsActivity) host;
                        activity.binding.noDataContainer.setVisibility(View.GONE);
                        activity.binding.pager.setVisibility(View.GONE);
                        activity.binding.header.setVisibility(View.GONE);
                        activity.binding.fullProgressContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        ((PhotoDetailsActivity) host).showLoading(true, arguments);
                    }
                };

                // Only values present in the Bundle overwrite the shared state, so earlier values
                // survive missing keys.
                if (!TextUtils.isEmpty(arguments.getString("source"))) {
                    state.source = arguments.getString("source");
                }

                // getInt returns 0 for a missing key, so an absent res_id leaves resId unchanged.
                if (arguments.getInt("res_id") > 0) {
                    state.resId = arguments.getInt("res_id");
                }

                if (arguments.getString("category_id") != null) {
                    state.reviewFilter = arguments.getString("category_id");
                }

                if (arguments.getString("res_locality_verbose") != null) {
                    state.photoFilter = arguments.getString("res_locality_verbose");
                }

                if (arguments.getString("res_thumb_image") != null) {
                    state.photoCategory = arguments.getString("res_thumb_image");
                }

                if (arguments.getString("category_id") != null) {
                    state.reviewFilter = arguments.getString("category_id");
                }

                if (arguments.getString("res_name") != null) {
                    state.restaurantName = arguments.getString("res_name");
                }

                // A missing position reads as 0 and passes this check, which resets offset to 0.
                if (arguments.getInt("position") >= 0) {
                    state.offset = arguments.getInt("position");
                }

                PhotoAlbumLoader loader = state;
                // Shows full-screen progress and hides the pager, header and no-data views before
                // loading starts.
                loader.loadListener.onCancel();
                if (loader.photos == null) {
                    loader.photos = new ArrayList<>();
                }
                // Clearing drops photos that an earlier pass left in the shared list.
                loader.photos.clear();
                // Reserve a slot for every photo before the first page arrives
                if (loader.totalPhotoCount > 0) {
                    for (int i = 0; i < loader.totalPhotoCount; i++) {
                        loader.photos.add(null);
                    }
                }
                // Starts the loader with the reserved count and false; its listener then drives
                // the screen.
                loader.loadPhotos(loader.totalPhotoCount, false);
            }
            // Also returns when arguments are null, which leaves ready false and the pager not set
            // up.
            return;
        }

        // Later passes check the shared state, and any failed check leaves ready false and skips
        // setupViewPager. A source other than these two keeps ready as it was and goes straight to
        // setupViewPager.
        if (state.source.equalsIgnoreCase("order_menu_page")) {
            ready = true;
            if (state.resId <= 0) {
                ready = false;
                return;
            }
            if (TextUtils.isEmpty(state.restaurantName)) {
                ready = false;
                return;
            }
            if (state.photos == null) {
                ready = false;
                return;
            }
            if (state.offset < 0) {
                ready = false;
                return;
            }
            if (state.totalPhotoCount <= 0) {
                ready = false;
                return;
            }
            if (TextUtils.isEmpty(state.reviewFilter)) {
                ready = false;
                return;
            }
        } else if (state.source.equals("order_reviews_page")) {
            ready = true;
            if (state.resId <= 0) {
                ready = false;
                return;
            }
            if (TextUtils.isEmpty(state.restaurantName)) {
                ready = false;
                return;
            }
            if (state.photos == null) {
                ready = false;
                return;
            }
            if (state.offset < 0) {
                ready = false;
                return;
            }
            if (state.totalPhotoCount <= 0) {
                ready = false;
                return;
            }
        }
        ((PhotoDetailsActivity) host).setupViewPager();
    }

    /**
     * The loader's callbacks for one readArguments pass: they keep this presenter and the
     * arguments, so the loader can show the first page with them.
     */
    public abstract class PhotoDetailsCallbacks implements app.photos.details.pager.PhotoDetailsCallbacks {
        /**
         * Refers to the enclosing presenter, so holders of the listener can reach it.
         */
        public final PhotoDetailsPresenter presenter = PhotoDetailsPresenter.this;
        public final Bundle arguments;

        public PhotoDetailsCallbacks(Bundle arguments) {
            this.arguments = arguments;
        }
    }
}
