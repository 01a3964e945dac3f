/*
 * On click, flips the host's wishlist flag, notifies bound views, plays a bounce animation on the
 * clicked view and passes the new flag to the host's callback.
 */
package app.feed;

import android.view.View;

import app.ui.animation.BounceAnimator;

public class FeedHeaderClickListener implements View.OnClickListener {

    public final RestaurantSnippet2 host;

    public FeedHeaderClickListener(RestaurantSnippet2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before the callback runs, so the callback gets the new value: false
        // becomes true, and true is reported.
        host.iconSelected = !host.iconSelected;
        host.notifyPropertyChanged(557);
        BounceAnimator.getInstance(null).scaleAnimate(v, 100L, 0.7F, 0.2F, 0.1F);
        // the header snippet's callback reports the new wishlist state
        host.callback.onWishlistClicked(host.iconSelected);
    }
}
