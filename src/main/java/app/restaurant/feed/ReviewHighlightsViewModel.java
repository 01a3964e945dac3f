/*
 * Binds a review highlights row. setItem casts the adapter item to RestaurantReviewHighlightsData
 * and copies its highlight list, user rating and show-rating flag into public fields. It then
 * calls notifyChange so bound views reread them. The listener is stored for the view layer and is
 * not called here.
 */
package app.restaurant.feed;

import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewHighlightsData;
import com.zomato.zdatakit.userModals.UserRating;

import app.restaurant.collection.RestaurantReviewView;
import app.ui.adapter.AdapterItemViewModel;

import java.util.List;

public class ReviewHighlightsViewModel extends AdapterItemViewModel {
    public RestaurantReviewView listener;
    public List<ReviewHighlightViewModel> highlights;
    public boolean showUserRating;
    public UserRating rating;

    public ReviewHighlightsViewModel(RestaurantReviewView listener) {
        this.listener = listener;
    }

    @Override
    public void setItem(Object item) {
        // Throws ClassCastException for any other item type.
        RestaurantReviewHighlightsData data = (RestaurantReviewHighlightsData) item;
        highlights = data.getReviewHighlightViewModels();
        rating = data.getRating();
        showUserRating = data.isShowUserRating();
        notifyChange();
    }
}
