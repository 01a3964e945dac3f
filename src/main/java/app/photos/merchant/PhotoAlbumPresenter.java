/*
 * Loads the first page of a restaurant's category photos for an album screen and reports loading,
 * error or the album to its PhotoAlbumView. readArguments stores the restaurant fields and the
 * category, then starts loadAlbum. Without a res_id and a non-empty res_name it shows the error
 * state and sends no request. Results arrive asynchronously through the Retrofit callback, which
 * clears loading before showing either the album or the error.
 */
package app.photos.merchant;

import android.os.Bundle;
import android.text.TextUtils;

import app.lib.ui.kit.presenter.BasePresenter;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.photos.api.PhotoApi;
import app.review.tags.PhotoAlbumResponse;
import retrofit2.Call;
import retrofit2.Response;

public class PhotoAlbumPresenter implements BasePresenter {

    public PhotoAlbumView view;
    public PhotoAlbumResponse albumResponse;
    public int position;
    public String category;
    public String photoType;
    public int resId;
    public String resName;
    public String resLocality;
    public String resThumbImage;

    public PhotoAlbumPresenter(PhotoAlbumView view) {
        this.view = view;
    }

    /**
     * Requests offset 0 with a page size of 24 and uses the category endpoint whatever photoType
     * holds.
     */
    public final void loadAlbum() {
        view.setLoading(true);
        Call<PhotoAlbumResponse> call =  ApiClients.create(PhotoApi.class)
                .fetchCategoryPhotos(resId, category, 24, 0, NetworkUtils.getLanguageParams());

        call.enqueue(new ApiCallback<PhotoAlbumResponse>() {
            @Override
            public void onFailureImpl(Call<PhotoAlbumResponse> call, Throwable t) {
                // albumResponse is replaced with an empty response rather than left holding an
                // earlier result.
                albumResponse =  new PhotoAlbumResponse();
                view.setLoading(false);
                view.showError(true);
            }

            @Override
            public void onResponseImpl(Call<PhotoAlbumResponse> call, Response<PhotoAlbumResponse> response) {
                if (!response.isSuccessful()) {
                    // An HTTP error status goes through the failure path, so the view shows the
                    // same error state as for a network failure.
                    onFailureImpl(call, new Throwable(response.message() + response.code()));
                    return;
                }
                albumResponse = response.body();
                // A successful response with no body, no album list or an empty list is also
                // treated as an error.
                if (albumResponse == null || albumResponse.photoAlbums == null ||
                        albumResponse.photoAlbums.size() == 0){
                    onFailureImpl(call, new Throwable(response.message() + response.code()));
                    return;
                }

                view.setLoading(false);
                // Passes the position read from the arguments along with the response.
                view.showAlbum(albumResponse, position);

            }
        });
    }
    public void readArguments(Bundle args){
        if (args.containsKey("res_id") &&
                !TextUtils.isEmpty(args.getString("res_name"))) {
            this.resId = args.getInt("res_id");
            this.resName = args.getString("res_name");
            this.resLocality = args.getString("res_locality_verbose");
            this.resThumbImage = args.getString("res_thumb_image");
            // position defaults to 0 and photoType to an empty string when absent; category may be
            // null.
            this.position = args.getInt("position", 0);
            this.category = args.getString("category");
            this.photoType = args.getString("photo_type", "");
            loadAlbum();
        }
        else {
            view.showError(true);
        }
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
