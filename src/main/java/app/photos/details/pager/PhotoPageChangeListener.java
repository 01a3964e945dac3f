/*
 * Reacts to page selection in the photo details pager. A real photo is bound to the screen, while
 * a placeholder page starts loading more photos.
 */
package app.photos.details.pager;

import androidx.viewpager.widget.ViewPager;

import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;

public class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

    public final PhotoDetailsActivity activity;

    public PhotoPageChangeListener(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        activity.binding.pager.setCurrentItem(position, true);
        // A "dummy_url" page is a placeholder. The last page loads forward from its own position
        // through the presenter; any other placeholder reloads the page before the current offset.
        if (activity.adapter.getUrl(position).equals("dummy_url")) {
            if (position == activity.adapter.getCount() - 1) {
                PhotoDetailsActivity.clearUserImage(activity);
                ((PhotoDetailsPresenter) activity.presenter).loadPhotos(position);

            } else {
                PhotoDetailsActivity.clearUserImage(activity);
                PhotoAlbumLoader state = ((PhotoDetailsPresenter) activity.presenter).state;
                // Steps back one 24-photo page and rounds down: offset 50 gives 26, then 24, and
                // offset 10 gives -14, then 0.
                int nextOffset = state.offset - 24;
                if (nextOffset < 0) nextOffset = 0;
                nextOffset = (nextOffset / 24) * 24;
                state.loadPhotos(nextOffset, true);
            }
        } else {
            activity.bindPhoto(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
