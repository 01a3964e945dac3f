/*
 * Handles the reply to the single-post request: a failure shows the error overlay with a retry
 * listener, and a success stores the post and its restaurant in the presenter, clears the overlay
 * and redraws the fragment. Both paths expect presenter.view to be a MerchantPostFragment.
 */
package app.restaurant.info;

import app.network.call.ApiCallback;
import app.restaurant.header.MerchantPostFragment;
import app.restaurant.header.RetryClickListener;

import com.zomato.zdatakit.restaurantModals.ZMerchantPostHeavy;

import retrofit2.Call;
import retrofit2.Response;

public class PostDetailCallback extends ApiCallback<ZMerchantPostHeavy> {
    public final PostDetailPresenter presenter;

    public PostDetailCallback(PostDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailureImpl(Call<ZMerchantPostHeavy> call, Throwable t) {
        if (presenter.view != null) {
            MerchantPostFragment fragment = (MerchantPostFragment) presenter.view;
            // Overlay type 1 goes with the retry listener; success sets 0, and loadPost sets 2
            // while the request runs.
            fragment.overlayData.setOverlayType(1);
            fragment.overlayData.setNcvRefreshClickListener(new RetryClickListener(fragment));
            fragment.setOverlayData(fragment.overlayData);
        }
    }

    @Override
    public void onResponseImpl(Call<ZMerchantPostHeavy> call, Response<ZMerchantPostHeavy> response) {
        // A non-success status or an empty body is handed to onFailure with its own message
        // instead of being rendered.
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new Throwable("Invalid API response"));
            return;
        }

        ZMerchantPostHeavy post = response.body();

        // Replaces the list contents, so each successful reload leaves a single post in the list.
        presenter.merchantPosts.clear();
        presenter.merchantPosts.add(post);

        // The restaurant from the response replaces any value taken from the bundle.
        presenter.restaurant = post.getRestaurantCompact();

        if (presenter.view != null) {
            MerchantPostFragment fragment = (MerchantPostFragment) presenter.view;
            fragment.overlayData.setOverlayType(0);
            fragment.setOverlayData(fragment.overlayData);
            if (fragment.model == null) {
                return;
            }
            fragment.renderContent();
        }
    }
}
