/*
 * Sets the hero image once its view is about to draw, then lets the activity's postponed enter
 * transition start.
 */
package app.cart.listeners;

import android.view.ViewTreeObserver;

import app.view.ids.DrawableIds;

import com.library.zomato.ordering.nitro.cart.BMDCartActivity;
import com.zomato.zimageloader.ZImageLoader;

public class ImagePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final BMDCartActivity activity;
    public final String imageUrl;

    public ImagePreDrawListener(BMDCartActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        // Load the image once, then resume the postponed enter transition
        ZImageLoader.loadImage(this.activity.viewHolder.heroImage, null, this.imageUrl, 5, null, DrawableIds.icon_ads_place_holder, DrawableIds.icon_ads_place_holder, null);
        // Unregistering here means later frames neither reload the image nor try to start the
        // transition again.
        this.activity.viewHolder.heroImage.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.supportStartPostponedEnterTransition();
        // Returning true lets the current frame draw instead of cancelling it.
        return true;
    }
}
