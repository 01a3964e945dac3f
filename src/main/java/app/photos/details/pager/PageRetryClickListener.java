package app.photos.details.pager;

import android.view.View;

import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;

/**
 * Retries the page fetch that failed: loads the same page number again.
 */
public class PageRetryClickListener implements View.OnClickListener {

    public final PhotoDetailsActivity activity;
    public final int page;

    public PageRetryClickListener(PhotoDetailsActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        ((PhotoDetailsPresenter) activity.presenter).loadPhotos(page);
    }
}
