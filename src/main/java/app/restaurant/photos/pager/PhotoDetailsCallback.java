/*
 * Receives fetched photo details for one pager page and draws the returned image URL into that
 * page's holder. A response lacking a body, id or URL is ignored, and a failure does nothing.
 */
package app.restaurant.photos.pager;

import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoDetailsCallback implements Callback<ZPhotoDetails> {

    public final PhotoPagerAdapter photoAdapter;
    public final PhotoPagerAdapter.PhotoViewHolder holder;

    public PhotoDetailsCallback(PhotoPagerAdapter adapter, PhotoPagerAdapter.PhotoViewHolder holder) {
        this.photoAdapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<ZPhotoDetails> call, Response<ZPhotoDetails> response) {
        ZPhotoDetails pd = response.body();
        if(pd == null || Strings.isBlank(pd.getId()) || Strings.isBlank(pd.getUrl())) {
            return;
        }
        // Position 0 is passed whatever the page, so loadImage picks size 6 and notifies the host.
        this.photoAdapter.loadImage(this.holder, pd.getUrl(), 0);
    }

    @Override
    public void onFailure(Call<ZPhotoDetails> call, Throwable tr) {
    }
}
