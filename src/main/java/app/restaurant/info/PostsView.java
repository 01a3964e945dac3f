/*
 * Request listener that also hears wishlist flag changes for the shown restaurant.
 */
package app.restaurant.info;

import app.lib.ui.kit.common.request.BaseRequest;

public interface PostsView extends BaseRequest.Listener {
    void onWishlistChanged(boolean wishlisted);
}
