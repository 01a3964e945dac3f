/*
 * Merges one page of the reviews API reply into a RestaurantReviewsViewModel and tells the right
 * party when it is done. onSuccess adopts the restaurant and its id, and re-keys the shared
 * instances map if the id changed. It then clears the section maps if the flags ask for it and
 * folds each section in. Finally it notifies the listeners, refreshCallback or the instance
 * listener, depending on the view model's flags. onFailure clears an in-progress load-more and
 * reports the error.
 */
package app.reviews.list;

import android.text.TextUtils;

import com.zomato.ui.android.snippets.network.data.ReviewSection;
import com.zomato.ui.android.snippets.network.data.ReviewsApiResponse;
import com.zomato.zdatakit.restaurantModals.Review;

import app.resources3.ListUtils;
import app.binding.reviews.ResultCallback;

import java.util.ArrayList;

public class ReviewsResponseCallback implements ResultCallback {
    public final RestaurantReviewsViewModel viewModel;

    public ReviewsResponseCallback(RestaurantReviewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object responseObject) {

        ReviewsApiResponse response = (ReviewsApiResponse) responseObject;
        // A restaurant that is already set, for example from extras, is kept; the response's
        // restaurant is used only when none is set.
        if(viewModel.restaurant == null) {
            viewModel.restaurant = response.getRestaurantCompact();
        }

        //restaurant data
        if(viewModel.restaurant != null) {
            int oldId = viewModel.restaurantId;
            int id = viewModel.restaurant.getId();
            // If the id changed, say from 0 to 57, the view model takes 57, the id listener is
            // told, and the instances entry under 0 is moved to 57 so that later lookups by the
            // new id find it.
            if (oldId != id) {
                viewModel.restaurantId = id;

                if(viewModel.restaurantIdListener != null) {
                    viewModel.restaurantIdListener.onRestaurantIdChanged(id);
                }

                if(oldId != viewModel.restaurantId) {
                    //move
                    if(viewModel.instances.containsKey(oldId)) {
                        RestaurantReviewsViewModel holder = viewModel.instances.get(oldId);
                        if(holder != null) {
                            viewModel.instances.put(viewModel.restaurantId, holder);
                            viewModel.instances.remove(oldId);
                        }
                    }
                }
            }
        }

        // A reload or reset discards sections, latest pages, counts and category ids, but
        // emptyStateMessages keeps its old entries.
        if(viewModel.needsReload || viewModel.resetRequested) {
            viewModel.reviewsBySection.clear();
            viewModel.latestReviewsBySection.clear();
            viewModel.totalCountsBySection.clear();
            viewModel.categoryIdsBySection.clear();
        }

        //sections
        for (ReviewSection section : response.getReviewSections().getReviewSections()) {
            viewModel.categoryIdsBySection.put(section.getName(), section.getCategoryId());
            // For a known section, the new page is appended to the stored list and recorded as the
            // latest; for example, 10 reviews followed by a 10-review next page leave 20 stored
            // and 10 latest.
            if (viewModel.reviewsBySection.containsKey(section.getName())) {
                ArrayList<Review> reviews = viewModel.reviewsBySection.get(section.getName());
                reviews.addAll(section.getReviews());
                viewModel.reviewsBySection.put(section.getName(), reviews);
                viewModel.latestReviewsBySection.put(section.getName(), section.getReviews());
            } else if (!viewModel.isLoadingMore) {
                viewModel.reviewsBySection.put(section.getName(), section.getReviews());
                viewModel.latestReviewsBySection.put(section.getName(), section.getReviews());
            }
            // Removing before putting moves the key to the end of the LinkedHashMap, so the counts
            // follow this response's section order.
            if (viewModel.totalCountsBySection.containsKey(section.getName())) {
                viewModel.totalCountsBySection.remove(section.getName());
            }
            viewModel.totalCountsBySection.put(section.getName(), section.getTotalCount());
            // An empty message leaves any earlier message for the section in place.
            if (!TextUtils.isEmpty(section.getEmptyStateMessage())) {
                if (viewModel.emptyStateMessages.containsKey(section.getName())) {
                    viewModel.emptyStateMessages.remove(section.getName());
                }
                viewModel.emptyStateMessages.put(section.getName(), section.getEmptyStateMessage());
            }
        }

        // Load-more success goes only to listeners, and reload success goes to refreshCallback,
        // which must then be set. A plain load completes through the instance listener, looked up
        // by the possibly updated id.
        if(viewModel.isLoadingMore) {
            if (!ListUtils.isNullOrEmpty(viewModel.listeners)) {
                for (RestaurantReviewsViewModel.ReviewsLoadCallback listener : viewModel.listeners) {
                    if (listener != null) {
                        listener.onLoadSucceeded();
                    }
                }
            }
            viewModel.isLoadingMore = false;
        } else if(viewModel.needsReload) {
            viewModel.needsReload = false;
            viewModel.refreshCallback.onRefresh();
        } else {
            //complete listener
            if(RestaurantReviewsViewModel.instances.containsKey(viewModel.restaurantId)
                    && RestaurantReviewsViewModel.instances.get(viewModel.restaurantId).listener != null) {
                RestaurantReviewsViewModel.instances.get(viewModel.restaurantId).listener.onComplete();
            }
        }
    }

    @Override
    public void onFailure(Throwable response) {
        // needsReload is left as it was, so after a failed reload the next success still clears
        // the maps.
        if(viewModel.isLoadingMore) {
            viewModel.isLoadingMore = false;
            if (!ListUtils.isNullOrEmpty(viewModel.listeners)) {
                for (RestaurantReviewsViewModel.ReviewsLoadCallback listener : viewModel.listeners) {
                    if (listener != null) {
                        listener.onLoadFailed();
                    }
                }
            }
        }

        //error listener
        if(RestaurantReviewsViewModel.instances.containsKey(viewModel.restaurantId)
                && RestaurantReviewsViewModel.instances.get(viewModel.restaurantId).listener != null) {
            // The error reaches the instance listener whether or not a load-more was in progress.
            RestaurantReviewsViewModel.instances.get(viewModel.restaurantId).listener.onError();
        }
    }
}
