/*
 * Holds the restaurant and the merchant post list for a posts screen, both seeded from optional
 * bundle entries. It registers with UploadManager when built and unregisters in onStart; while
 * registered, onStateChanged keeps the restaurant's wishlist flag in step with wishlist results
 * and reports changes to the view. refreshView and onRefresh both end in the view's onSuccess.
 */
package app.restaurant.info;

import android.os.Bundle;

import com.zomato.restaurantkit.newRestaurant.models.FeedPageHeader;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZMerchantPost;

import app.restaurant.callbacks2.ActivityCallback;
import app.lib.ui.kit.common.request.BaseRequest;
import app.upload.UploadManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MerchantPostsPresenter extends BaseRequest<PostsView> implements ActivityCallback {

    public RestaurantCompact restaurant;

    public List<ZMerchantPost> merchantPosts = new ArrayList<>();

    public MerchantPostsPresenter(PostsView view, Bundle extras) {
        super(extras);

        listener = view;

        if (extras.containsKey("merchant_posts")) {
            merchantPosts.addAll((Collection<? extends ZMerchantPost>) extras.getSerializable("merchant_posts"));
        }

        if (extras.containsKey("res_detail")) {
            restaurant = (RestaurantCompact) extras.getSerializable("res_detail");
        }

        UploadManager.registerListener(this);
    }

    public void refreshView(String filename, Map<String, String> eTaasParams) {
        if (listener != null) {
            listener.onSuccess();
        }
    }


    /**
     * Returns null, not an empty list, when no restaurant is known; otherwise a single page header
     * with the restaurant's name and locality.
     */
    public List<FeedRecyclerViewData> buildHeaderItems() {
        if (restaurant == null) {
            return null;
        }

        List<FeedRecyclerViewData> items = new ArrayList<>();
        FeedPageHeader pageHeader = new FeedPageHeader(restaurant.getName(), restaurant.getLocalityVerbose());
        items.add(pageHeader);
        return items;
    }

    public void onStart() {
        UploadManager.unregisterListener(this);
        enabled = true;
    }

    public void onRefresh() {
        refreshView(null, null);
    }

    @Override
    public void onStateChanged(int code, int op, int resourceId, Object resource, int callbackId, boolean success, String errorMessage) {
        // Only codes 600 and 601 are handled, and only for the restaurant with the matching id; on
        // success 600 sets the wishlist flag true and 601 sets it false.
        if (code != 600
                && code != 601) {
            return;
        }

        if (restaurant == null || restaurant.getId() != resourceId) {
            return;
        }

        // The view hears about a successful change only when the flag actually differs, so a
        // repeated result causes no second callback.
        if (success) {
            boolean newFlag = (code == 600);

            if (newFlag != restaurant.isUserWishlist()) {
                // just use the latest known flag!
                restaurant.setWishlistFlag(newFlag);

                if (listener != null) {
                    listener.onWishlistChanged(newFlag);
                }
            }
        } else {
            // restore wishlist flag!

            boolean newFlag = (code != 600);
            // A failed request sets the opposite of what was asked, so a failed 600 leaves false
            // and a failed 601 leaves true, and the view is told even when the flag already had
            // that value.
            restaurant.setWishlistFlag(newFlag);

            if (listener != null) {
                listener.onWishlistChanged(restaurant.isUserWishlist());
            }
        }
    }

    @Override
    public void onPhotoTapped(int code, int op, String message, Object data) {

    }
}
