/*
 * Reacts to action events on an open restaurant page and pushes the results into its
 * OverviewPresenter. Both handlers return at once when the presenter is null or destroyed, or has
 * no restaurant. onPhotoTapped applies a bookmark count change of one. onStateChanged accepts only
 * events whose unique id equals the stored user id; it updates the rating section and bookmark
 * state, and reloads the restaurant after booking and unlock events. Messages from successful
 * bookmark calls with a compact payload reach the TextCallback.
 */
package app.restaurant.actions;

import com.application.zomato.data.User;
import com.application.zomato.newRestaurant.models.data.v14.Restaurant;
import com.application.zomato.newRestaurant.models.data.v14.RestaurantRatingResetData;
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantRatingRendererData;
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData;
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel;
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData;
import com.zomato.android.book.models.AddBookingResponse;
import com.zomato.android.book.models.CancelBookingResponse;
import com.zomato.restaurantkit.newRestaurant.data.UnlockedPageData;
import com.zomato.zdatakit.restaurantModals.Rate;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.bootstrap.AppPrefs;
import app.restaurant.callbacks2.ActivityCallback;
import app.restaurant.info.OverviewPresenter;

public class RestaurantEventHandler implements ActivityCallback {

    public OverviewPresenter presenter;
    public TextCallback callback;

    /**
     * Receives the message of a successful bookmark event that carried a RestaurantCompact
     * payload.
     */
    public interface TextCallback {
        void onTextResult(String link);
    }

    public RestaurantEventHandler(TextCallback callback, OverviewPresenter presenter) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onPhotoTapped(int request_id, int resId, String msg, Object data) {
        if (presenter == null || presenter.destroyed || presenter.getRestaurant() == null)
            return;
        // Request 600 adds a bookmark and 601 removes one. With a held count of 5, 600 sends 6 and
        // bookmarked true, while 601 sends 4 and bookmarked false. The new count is not written
        // back to the metadata holder.
        if (request_id == 600 || request_id == 601) {
            boolean bookmarked = request_id == 600;
            int bookmarkCount = presenter.getMetaDataHolder().getBookmarkCount();
            int newCount = bookmarked ? bookmarkCount + 1 : bookmarkCount - 1;
            // resId arrives with the event, so bookmark changes for other restaurants never reach
            // this page's view.
            if (resId == presenter.getResId()) {
                OverviewPresenter.ViewInteraction interaction = presenter.interaction;
                if (interaction != null) {
                    interaction.updateBookmark(resId, newCount, bookmarked);
                }
            }
        }
    }

    @Override
    public void onStateChanged(int request_id, int uniqueId, int resId, Object data, int errorType,
                   boolean success, String msg) {
        if (presenter == null || presenter.destroyed || presenter.getRestaurant() == null)
            return;
        // only events of the current user are handled
        if (uniqueId != AppPrefs.getUid())
            return;
        switch (request_id) {
            case 103:
            case 104:
                if (success && data instanceof Review) {
                    ((Review) data).getLikesCount();
                }
                break;
            case 203:
            case 204:
                if (success && data instanceof ZPhotoDetails) {
                    ((ZPhotoDetails) data).getId();
                    ((ZPhotoDetails) data).getLikesCount();
                }
                break;
            case 300:
            case 301:
                if (data instanceof User) {
                    ((User) data).getFollowedByBrowser();
                    ((User) data).getFollowersCount();
                    ((User) data).getId();
                }
                break;
            case 400:
            case 401: {
                // A successful rate event spreads half of its rating number, truncated to int, to
                // every rating-reset item of the RES_RATING section, the metadata holder and a new
                // renderer for the view. Example: a rating number of 7 gives 3.
                if (success && data instanceof Rate) {
                    Rate rate = (Rate) data;
                    Restaurant restaurant = presenter.getRestaurant();
                    RestaurantSectionModel model;
                    if (restaurant != null) {
                        model = restaurant.findSection("RES_RATING");
                    } else {
                        model = null;
                    }
                    Iterable<?> sectionItems;
                    RestaurantRatingResetData ratingResetData = null;
                    if (model != null && (sectionItems = model.getSectionItems()) != null) {
                        // The loop does not stop at a match, so each matching item gets the
                        // rating. ratingResetData ends as the last match's data, or null if that
                        // last match was not single-item data.
                        for (BaseRestaurantSectionItemData sectionItem
                                : (Iterable<BaseRestaurantSectionItemData>) sectionItems) {
                            String type = sectionItem.getType();
                            if (type != null
                                    && type.contentEquals(BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RATING_RESET.getType())) {
                                if (sectionItem instanceof RestaurantSectionSingleItemData) {
                                    ratingResetData = (RestaurantRatingResetData) ((RestaurantSectionSingleItemData) sectionItem).getData();
                                } else {
                                    ratingResetData = null;
                                }
                                if (ratingResetData != null) {
                                    ratingResetData.setRating((int) (rate.getRatingNumber() / 2));
                                }
                            }
                        }
                    }
                    // With no usable reset item in the section, a fresh one carries the rating, so
                    // the renderer is always built from non-null data.
                    if (ratingResetData == null) {
                        ratingResetData = new RestaurantRatingResetData();
                        ratingResetData.setRating((int) (rate.getRatingNumber() / 2));
                    }
                    RestaurantRatingRendererData rendererData = new RestaurantRatingRendererData(ratingResetData);
                    presenter.getMetaDataHolder().setRating((int) (rate.getRatingNumber() / 2));
                    OverviewPresenter.ViewInteraction interaction = presenter.interaction;
                    if (interaction != null) {
                        interaction.updateRating(rendererData);
                    }
                }
                break;
            }
            case 600:
            case 601: {
                // bookmarked is true for a successful 600 or a failed 601, since a failed removal
                // leaves the bookmark in place. It is false for a failed 600 or a successful 601.
                boolean bookmarked = (request_id == 600) == success;
                // A RestaurantCompact payload supplies the count to show. Any other payload sends
                // the count already held in the metadata holder, unchanged.
                if (data instanceof RestaurantCompact) {
                    RestaurantCompact res = (RestaurantCompact) data;
                    int bookmarkCount = res.getBookmarkCount();
                    if (resId == presenter.getResId()) {
                        OverviewPresenter.ViewInteraction interaction = presenter.interaction;
                        if (interaction != null) {
                            interaction.updateBookmark(resId, bookmarkCount, bookmarked);
                        }
                    }
                    // Only successful calls with a compact payload pass their message on; the else
                    // branch never notifies the callback.
                    if (success && callback != null) {
                        callback.onTextResult(msg);
                    }
                } else {
                    int bookmarkCount = presenter.getMetaDataHolder().getBookmarkCount();
                    if (resId == presenter.getResId()) {
                        OverviewPresenter.ViewInteraction interaction = presenter.interaction;
                        if (interaction != null) {
                            interaction.updateBookmark(resId, bookmarkCount, bookmarked);
                        }
                    }
                }
                break;
            }
            case 9001:
            case 9002:
                // Booking add events reload the page only when the booking belongs to this
                // restaurant. Return and break end the method alike here, since nothing follows
                // the switch.
                if (data instanceof AddBookingResponse) {
                    AddBookingResponse response = (AddBookingResponse) data;
                    if (response.getBookingDetails() != null
                            && response.getBookingDetails().getResId() == presenter.getResId()) {
                        presenter.loadRestaurantData();
                    }
                }
                return;
            case 9003:
                if (success) {
                    presenter.loadRestaurantData();
                }
                // falls through: the data is loaded again in any case
            case 9008:
                presenter.loadRestaurantData();
                break;
            // Cancellations reload only for this restaurant's booking, like the add cases above.
            case 9004:
                if (data instanceof CancelBookingResponse) {
                    CancelBookingResponse response = (CancelBookingResponse) data;
                    if (response.getBookingDetails() != null
                            && response.getBookingDetails().getResId() == presenter.getResId()) {
                        presenter.loadRestaurantData();
                    }
                }
                return;
            // An unlock event reloads the page only if it succeeded and the unlocked restaurant
            // has this page's id.
            case 9999:
                if (success && data instanceof UnlockedPageData) {
                    RestaurantCompact resFromUnlock = ((UnlockedPageData) data).getRestaurantCompact();
                    if (resFromUnlock != null && resFromUnlock.getId() == presenter.getResId()) {
                        presenter.loadRestaurantData();
                    }
                }
                break;
            default:
                break;
        }
    }

}
