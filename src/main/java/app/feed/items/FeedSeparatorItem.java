/*
 * Holds the separator data for its row: setItem casts the given object to SeperatorData and
 * triggers a full rebind.
 */
package app.feed.items;

import app.ui.adapter.AdapterItemViewModel;
import com.zomato.restaurantkit.newRestaurant.models.SeperatorData;

public class FeedSeparatorItem extends AdapterItemViewModel {

    public SeperatorData data;

    @Override
    public void setItem(Object item) {
        data = (SeperatorData) item;
        notifyChange();
    }
}
