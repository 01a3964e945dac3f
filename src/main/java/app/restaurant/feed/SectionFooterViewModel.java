/*
 * Binds a section footer. setItem casts the item to SectionFooterData, keeps the data and its
 * footer type, and copies its top and bottom padding. It turns the elevation flag into a pixel
 * offset from a dimension resource, or 0 when there is none, and notifyChange then refreshes every
 * bound property. The listener is only stored.
 */
package app.restaurant.feed;

import com.zomato.restaurantkit.newRestaurant.models.SectionFooterData;
import com.zomato.restaurantkit.newRestaurant.models.SectionFooterType;

import app.android.restaurant.R;
import app.restaurant.collection.RestaurantReviewView;
import app.resources3.ResourceUtils;
import app.ui.adapter.AdapterItemViewModel;

public class SectionFooterViewModel extends AdapterItemViewModel {
    public SectionFooterType footerType;
    public SectionFooterData footerData;
    public int topPadding;
    public int bottomPadding;
    public int elevation;
    public RestaurantReviewView listener;

    public SectionFooterViewModel(RestaurantReviewView listener) {
        this.listener = listener;
    }

    @Override
    public void setItem(Object item) {
        // Throws ClassCastException for any other item type.
        SectionFooterData data = (SectionFooterData) item;
        footerType = data.getDataType();
        footerData = data;
        elevation = data.hasElevation() ? ResourceUtils.getDimensionPixelOffset2(R.dimen.elevation_1dp) : 0;
        topPadding = data.getTopPadding();
        bottomPadding = data.getBottomPadding();
        notifyChange();
    }
}
