package app.restaurant.photos.pager;

import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import m5.d_2;
import m5.f;
import m5.z;

public class PhotoDetailsCallback implements f<ZPhotoDetails> {

    public final PhotoPagerAdapter photoAdapter;
    public final PhotoPagerAdapter.PhotoViewHolder holder;

    public PhotoDetailsCallback(PhotoPagerAdapter adapter, PhotoPagerAdapter.PhotoViewHolder holder) {
        this.photoAdapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResponse(d_2<ZPhotoDetails> call, z<ZPhotoDetails> response) {
        // The image is loaded only when the response has both an id and a URL.
        ZPhotoDetails pd = response.b;
        if(pd == null || Strings.isBlank(pd.getId()) || Strings.isBlank(pd.getUrl())) {
            return;
        }
        // Passes position 0, so the smaller size is used and the host is told the media type,
        // whatever page this holder is on.
        this.photoAdapter.loadImage(this.holder, pd.getUrl(), 0);
    }

    @Override
    public void onFailure(d_2<ZPhotoDetails> call, Throwable tr) {
    }
}
