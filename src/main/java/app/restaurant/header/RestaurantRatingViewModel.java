/*
 * Exposes a restaurant rating item's reviewed flag, the user's rating and the reset text to a
 * bound view. Each getter falls back to a default when the item or its RestaurantRatingResetData
 * is missing.
 */
package app.restaurant.header;

import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantRatingRendererData;

import app.restaurant.actions.RestaurantView;
import app.ui.adapter.AdapterItemViewModel;

public class RestaurantRatingViewModel extends AdapterItemViewModel {

    public RestaurantView callback;
    public RestaurantRatingRendererData rendererData;

    public RestaurantRatingViewModel(RestaurantView restaurantView) {
        this.callback = restaurantView;
    }

    @Override
    public void setItem(Object item) {
        // The incoming item must be a RestaurantRatingRendererData, or the cast throws;
        // notifyChange makes bound views read the getters again.
        this.rendererData = (RestaurantRatingRendererData) item;
        notifyChange();
    }

    public final boolean isReviewed() {
        if (rendererData == null
                || rendererData.getRestaurantRatingResetData() == null) {
            // A missing item or missing reset data counts as not reviewed.
            return false;
        }

        return rendererData.getRestaurantRatingResetData().isReviewed() == Boolean.TRUE;
    }

    public int getUserRating() {
        if (rendererData != null
                && rendererData.getRestaurantRatingResetData() != null
                && rendererData.getRestaurantRatingResetData().getRating() != null) {
            return rendererData.getRestaurantRatingResetData().getRating();
        } else {
            // Without a rating value, this returns 0 instead of unboxing null.
            return 0;
        }
    }


    public String getResetText() {
        if (rendererData != null
                && rendererData.getRestaurantRatingResetData() != null
                && rendererData.getRestaurantRatingResetData().getResetStr() != null) {
            return rendererData.getRestaurantRatingResetData().getResetStr().getText();
        }
        // Null is returned when the item, its reset data or its reset string is absent.
        return null;
    }
}
