/*
 * Holds one restaurant's reviews grouped by section and keeps them in step with app-wide review
 * events. load() requests a page of ten category-filtered reviews and hands the reply to
 * ReviewsResponseCallback, which merges it into the section maps and notifies listeners. As an
 * Observer of ReviewEventBus, update() patches like and follow state in place. Other qualifying
 * events set needsReload and call reload(), so the callback clears the maps and fires
 * refreshCallback. The static instances map, keyed by restaurant id, supplies the listener that
 * hears completion, errors and cancellation.
 */
package app.reviews.list;

import android.os.Bundle;

import com.zomato.library.garsario.reviews.display.network.ReviewServiceImpl;
import com.zomato.ui.android.observables.response.ReviewResponse;
import com.zomato.ui.android.snippets.network.observable.ObservableSourceType;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.Review;

import app.utils.ActivityUtils;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.network.call.ApiClients;
import app.review.network.ReviewApiCallback;
import app.review.translation.api.ReviewApi;
import app.review.network.ReviewService;
import app.garsario.GarsaRio;
import app.network.request.IndexedSourceRequest;
import app.network.request.PagedSourceRequest;
import app.network.request.SimpleSourceRequest;
import app.lib.ui.kit.common.request.BaseRequest;
import app.data.events.ReviewEventBus;
import app.data2.ReviewNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class RestaurantReviewsViewModel extends BaseRequest implements Observer {

    public RestaurantCompact restaurant;
    /**
     * Shared by every view model; the response callback re-keys an entry when the restaurant id
     * changes, and reload() and the callback look up listeners here by the current id.
     */
    public static HashMap<Integer, RestaurantReviewsViewModel> instances = new HashMap<>(1);
    /**
     * All pages loaded so far for each section name, in the order the sections first arrived.
     */
    public Map<String, ArrayList<Review>> reviewsBySection = new LinkedHashMap<>(1);
    /**
     * Only the most recently received page for each section.
     */
    public Map<String, ArrayList<Review>> latestReviewsBySection = new LinkedHashMap<>(1);
    /**
     * Insertion ordered; the callback removes and re-puts each key, so the order follows the
     * latest response.
     */
    public HashMap<String, Integer> totalCountsBySection = new LinkedHashMap<>(1);
    public HashMap<String, String> emptyStateMessages = new HashMap<>(1);
    /**
     * Reviews reachable by id outside the sections; for likes update() consults it only when no
     * section holds the review, and for follows it always does.
     */
    public HashMap<Integer, Review> reviewsById = new HashMap<>(1);
    public Map<String, String> categoryIdsBySection = new LinkedHashMap<>(1);
    public int restaurantId;
    /**
     * When true, the next successful response clears the section maps and ends with
     * refreshCallback.onRefresh() instead of onComplete().
     */
    public boolean needsReload = false;
    /**
     * The next successful response also clears the section maps while this is set, but the
     * callback does not clear the flag.
     */
    public boolean resetRequested = false;
    public ArrayList<Object> pendingItems = new ArrayList<>();
    public ArrayList<ReviewsLoadCallback> listeners;
    public RestaurantIdListener restaurantIdListener;
    /**
     * While true, a successful response only extends sections already present and notifies
     * listeners instead of calling onComplete(); success and failure both clear it.
     */
    public boolean isLoadingMore;
    public RefreshCallback refreshCallback;

    public ReviewService reviewService;

    public interface ReviewsListener extends BaseRequest.Listener {
    }

    public interface RefreshCallback {
        void onRefresh();
    }

    public interface RestaurantIdListener extends BaseRequest.Listener {
        void onRestaurantIdChanged(int newRestaurantId);
    }


    public interface ReviewsLoadCallback {
        void onLoadSucceeded();

        void onLoadFailed();
    }

    public RestaurantReviewsViewModel(int restaurantId, RestaurantIdListener restaurantIdListener) {
        this.restaurantId = restaurantId;
        this.restaurantIdListener = restaurantIdListener;
    }

    public RestaurantReviewsViewModel(int restaurantId, String url, ReviewsListener listener) {
        super(url, listener);
        this.restaurantId = restaurantId;
    }

    public RestaurantReviewsViewModel(int restaurantId, String url, ReviewsListener listener,
                                              Bundle extras) {
        super(url, listener, extras);
        this.restaurantId = restaurantId;

        //load data from extras
        if(this.extras != null && this.extras.containsKey("restaurant")) {
            // A serialized restaurant in extras overrides the id passed to the constructor.
            this.restaurant = (RestaurantCompact) this.extras.getSerializable("restaurant");
            if (this.restaurant != null) {
                this.restaurantId = this.restaurant.getId();
            }
        }
    }

    public RestaurantReviewsViewModel(int restaurantId, String url, Map<String, String> params) {
        super(url, params);
        this.restaurantId = restaurantId;
    }

    public void load() {

        // Starts from the first review unless extras carry an offset.
        int offset = 0;

        if(extras != null && extras.containsKey("offset")) {
            offset = extras.getInt("offset");
        }

        // Requires GarsaRio.reviewIntentFactory to be a ReviewNavigator; the service is fetched
        // once and kept.
        if (reviewService == null) {
            this.reviewService = ((ReviewNavigator) GarsaRio.reviewIntentFactory).getReviewService();
        }
        // Requests ten reviews from offset with the language parameters, using a
        // ReviewsResponseCallback wrapped in ReviewApiCallback as the handler.
        ApiClients.create(ReviewApi.class).getCategoryFilteredReviews(restaurantId, offset, 10, NetworkUtils.getLanguageParams())
                .enqueue(new ReviewApiCallback<>(new ReviewsResponseCallback(this)));
    }

    public void prepareReload() {
    }

    public void reload() {
        // Cancels the listener of the registered instance for this restaurant before a new load
        // starts, so that listener hears onCancel() ahead of the fresh result.
        RestaurantReviewsViewModel holder = instances.get(restaurantId);
        if(holder != null && holder.listener != null) {
            holder.listener.onCancel();
        }
        new HashMap<>(1);

        prepareReload();

        new HashMap<>(1);
        load();
    }

    @Override
    public void update(Observable observable, Object object) {
        // Events from any other Observable, and null payloads, are ignored.
        if(!(observable instanceof ReviewEventBus)) {
            return;
        }

        if(object == null) {
            return;
        }

        if(object instanceof IndexedSourceRequest) {
            IndexedSourceRequest holder = (IndexedSourceRequest) object;

            // Failed events change nothing; otherwise enabled carries the like flag and position
            // carries the new like count.
            if (holder.sourceType != ObservableSourceType.FAILURE) {

                int targetId = holder.offset; //id of changed item
                boolean liked = holder.enabled;
                int likesCount = holder.position;
                boolean found = false;
                ArrayList<Review> reviews;

                if(reviewsBySection != null) {
                    // Stops at the first review with the id across all sections; for example, id
                    // 42 found in the second section ends both loops, and reviewsById is not
                    // touched.
                    for (String categoryId : reviewsBySection.keySet()) {
                        reviews = reviewsBySection.get(categoryId);
                        if (!ListUtils.isNullOrEmpty(reviews)) {
                            for (Review review : reviews) {
                                if (review.getReviewId() == targetId) {
                                    review.setLikedByBrowser(liked);
                                    review.setLikesCount(likesCount);
                                    found = true;
                                    break;
                                }
                            }

                            if (found) {
                                break;
                            }
                        }
                    }
                }

                // Fallback used only when no section held the review and the map entry's own id
                // matches the key.
                if(!found
                        && reviewsById != null && !reviewsById.isEmpty()
                        && reviewsById.containsKey(targetId)
                        && reviewsById.get(targetId).getReviewId() == targetId) {
                    reviewsById.get(targetId).setLikedByBrowser(liked);
                    reviewsById.get(targetId).setLikesCount(likesCount);
                }
            }
        } else if(object instanceof PagedSourceRequest) {
            //update users data in reviews

            PagedSourceRequest holder = (PagedSourceRequest) object;

            // Failed events are skipped; enabled carries the follow flag and position carries the
            // follower count.
            if(holder.sourceType != ObservableSourceType.FAILURE) {

                int userId = holder.offset; //id of changed item
                boolean followed = holder.enabled;
                int followersCount = holder.position;
                // Section lists and reviewsById values are pooled into one list so a single pass
                // covers both; null section lists are skipped.
                ArrayList<Review> reviews = new ArrayList<>();
                ArrayList<Review> sectionReviews;

                if(reviewsBySection != null) {
                    for (String categoryId : reviewsBySection.keySet()) {
                        sectionReviews = reviewsBySection.get(categoryId);
                        if (sectionReviews == null) {
                            continue;
                        }

                        reviews.addAll(sectionReviews);
                    }
                }

                if(reviewsById != null) {
                    reviews.addAll(reviewsById.values());
                }

                // Every review by this user is updated with the new follow state.
                for (Review review : reviews) {
                    if (review.getUser() != null && review.getUser().getId() == userId) {
                        review.getUser().setFollowedByBrowser(followed);
                        review.getUser().setFollowersCount(followersCount);
                    }
                }
            }

        } else if(object instanceof SimpleSourceRequest) {
            SimpleSourceRequest holder = (SimpleSourceRequest) object;

            if(holder.sourceType != ObservableSourceType.FAILURE) {
                // Any non-failed SimpleSourceRequest forces a full reload that clears and refills
                // the sections.
                needsReload = true;
                reload();
            }
        } else if(object instanceof ReviewResponse) {
            ReviewResponse holder = (ReviewResponse) object;

            if(holder.sourceType != ObservableSourceType.FAILURE) {
                // Only a FINISHED review response triggers the reload; other types are ignored.
                if(holder.type == ReviewResponse.Type.FINISHED) {
                    needsReload = true;
                    reload();
                }
            }
        }
    }

}
