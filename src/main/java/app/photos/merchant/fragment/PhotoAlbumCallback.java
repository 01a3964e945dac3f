/*
 * Handles the reply to a next-page photo request for the grid. On success it appends the page to
 * the presenter's running list, advances the offset and adds the built rows to the adapter. On
 * failure it removes the loading footer and shows a toast. Both paths clear the presenter's
 * loading flag, which PhotoScrollListener checks before starting another request. It casts the
 * presenter's view to PhotoFragment to reach the adapter and the activity.
 */
package app.photos.merchant.fragment;

import android.widget.Toast;

import com.zomato.library.garsario.photos.photo.fragments.PhotoFragment;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources2.StringRes;
import app.network.call.ApiCallback;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import photos.album.grid.PhotoGridAdapter;
import app.review.tags.PhotoAlbumResponse;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;

public class PhotoAlbumCallback extends ApiCallback<PhotoAlbumResponse> {

    public final PhotoFragmentPresenter presenter;

    public PhotoAlbumCallback(PhotoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailureImpl(Call<PhotoAlbumResponse> call, Throwable t) {

        PhotoFragment ff = ((PhotoFragment) presenter.view);
        ff.adapter.removeProgressFooter();
        // The no-internet message is shown when the network is reported as unavailable, and the
        // retry message otherwise.
        if (!NetworkUtils.isNetworkAvailableIn(ff.activity)) {
            Toast.makeText(ff.activity, ResourceUtils.getString(StringRes.emptycases_no_internet), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ff.activity, ResourceUtils.getString(StringRes.error_try_again), Toast.LENGTH_SHORT).show();
        }
        presenter.loading = false;
    }

    @Override
    public void onResponseImpl(Call<PhotoAlbumResponse> call, Response<PhotoAlbumResponse> response) {

        // Non-success HTTP codes and empty album lists both go to the failure handler, which also
        // resets loading.
        if (!response.isSuccessful()) {
            onFailureImpl(call, new Throwable("AccountDetailResponse Invalid"));
            return;
        }

        PhotoAlbumResponse albumResponse = response.body();

        if (albumResponse == null || albumResponse.photoAlbums == null ||
                albumResponse.photoAlbums.size() <= 0) {
            onFailureImpl(call, new Throwable("AccountDetailResponse Invalid"));
            return;
        }

        // Only the first album in the response is used; photos is replaced so that buildItems
        // below renders just this page.
        presenter.photos = albumResponse.photoAlbums.get(0).getPhotos();

        if (presenter.allPhotos == null) {
            presenter.allPhotos = new ArrayList<>();
        }

        presenter.allPhotos.addAll(presenter.photos);
        // The offset moves by the number of photos received: 24 photos at offset 24 give 48, which
        // the scroll listener then compares with totalPhotoCount.
        presenter.offset += presenter.photos.size();

        PhotoFragment fragment = ((PhotoFragment) presenter.view);

        PhotoGridAdapter adapter = fragment.adapter;
        // buildItems(false) skips the header rows, so only the new photos plus a loading or end
        // footer are produced.
        ArrayList<CustomRecyclerViewData> items = ((PhotoFragmentPresenter) fragment.presenter).buildItems(false);

        if (adapter.items != null && items.size() != 0) {
            // The old footer is removed before the new rows are added, so the footer that comes
            // with them becomes the last row.
            adapter.removeProgressFooter();
            adapter.addItems(items);
        }

        presenter.loading = false;
    }
}
