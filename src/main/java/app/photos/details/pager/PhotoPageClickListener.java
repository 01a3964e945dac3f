/*
 * Click handler that hides the no-data view, shows the pager and header, and then moves to a fixed
 * index and loads photos from there.
 */
package app.photos.details.pager;

import android.view.View;

import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;

public class PhotoPageClickListener implements View.OnClickListener {

    public final PhotoDetailsActivity activity;
    public final int index;

    public PhotoPageClickListener(PhotoDetailsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.binding.noDataContainer.setVisibility(View.GONE);
        activity.binding.pager.setVisibility(View.VISIBLE);
        activity.binding.header.setVisibility(View.VISIBLE);

        // The jump and load are posted to the pager's message queue, so they run after this
        // handler returns and the visibility changes are in place.
        activity.binding.pager.post(new Runnable() {
            @Override
            public void run() {
                activity.binding.pager.setCurrentItem(index, false);
                ((PhotoDetailsPresenter) activity.presenter).loadPhotos(index);
            }
        });
    }
}
