/*
 * Runnable that moves the details pager, without animation, to the loader's current offset and
 * binds that photo. The offset is used directly as the pager position.
 */
package app.photos.details.pager;

import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;

public class ShowCurrentPhotoTask implements Runnable {

    public final PhotoDetailsActivity activity;

    public ShowCurrentPhotoTask(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.pager.setCurrentItem(((PhotoDetailsPresenter) activity.presenter).state.offset, false);
        activity.bindPhoto(((PhotoDetailsPresenter) activity.presenter).state.offset);
    }
}
