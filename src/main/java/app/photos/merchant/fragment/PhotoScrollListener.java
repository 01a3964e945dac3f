/*
 * Starts the next page request when the grid's endless scroll helper reports that the user is near
 * the end. It sends a request only when none is pending and offset is below totalPhotoCount. It
 * marks the presenter as loading before enqueueing and hands the reply to PhotoAlbumCallback,
 * which advances the offset and clears the flag.
 */
package app.photos.merchant.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.garsario.photos.photo.fragments.PhotoFragment;

import com.zomato.ui.android.helpers.EndlessRecyclerViewScrollListener;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.photos.api.PhotoApi;
import app.review.tags.PhotoAlbumResponse;
import retrofit2.Call;

public class PhotoScrollListener extends EndlessRecyclerViewScrollListener {

    public final PhotoFragment fragment;

    public PhotoScrollListener(PhotoFragment fragment, LinearLayoutManager layoutManager, int thresHold) {
        super(layoutManager, thresHold);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int totalItemsCount, int currentPage, RecyclerView rv) {

        PhotoFragmentPresenter presenter = (PhotoFragmentPresenter) fragment.presenter;

        boolean hasNext = presenter.offset < presenter.totalPhotoCount;
        // For example, offset 48 with a total of 48 makes hasNext false, so no request goes out.
        if (!presenter.loading && hasNext) {
            Call<PhotoAlbumResponse> call;

            // The galvotro type uses the gallery endpoint and sends resId as event_id.
            if ("photo_type_galvotro".equals(presenter.photoType)) {
                // Asks for 24 photos starting at the count already held.
                call = ApiClients.create(PhotoApi.class)
                        .fetchGalleryPhotos(presenter.resId, presenter.categoryId, 24, presenter.offset, NetworkUtils.getLanguageParams());
            } else {
                call = ApiClients.create(PhotoApi.class)
                        .fetchCategoryPhotos(presenter.resId, presenter.categoryId, 24, presenter.offset, NetworkUtils.getLanguageParams());
            }
            // Set before enqueueing so that any further onLoadMore during the request is ignored.
            presenter.loading = true;
            call.enqueue(new PhotoAlbumCallback(presenter));
        }
    }
}
