/*
 * Hides the call button of one menu image view when run; MenuPagerAdapter posts it with a delay so
 * the button shows only for a while.
 */
package app.restaurant.photos.pager;

import com.zomato.restaurantkit.newRestaurant.view.ZMenuImageView;

public final class HideCallButtonRunnable implements Runnable {
    public final ZMenuImageView view;

    public HideCallButtonRunnable(ZMenuImageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setCallButtonShown(false);
    }
}
