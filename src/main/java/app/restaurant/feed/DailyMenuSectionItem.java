/*
 * Wraps one daily menu section for a list row; the constructor and setItem both store it and then
 * call notifyChange.
 */
package app.restaurant.feed;

import app.ui.adapter.AdapterItemViewModel;
import com.zomato.restaurantkit.newRestaurant.models.kt.DailyMenuSectionData;

public class DailyMenuSectionItem extends AdapterItemViewModel {
    
    public DailyMenuSectionData menuSection;

    public DailyMenuSectionItem() {
    }

    public DailyMenuSectionItem(DailyMenuSectionData menuSection) {
        this.menuSection = menuSection;
        notifyChange();
    }

    @Override
    public void setItem(Object o) {
        // The unchecked cast throws ClassCastException for any non-null object that is not a
        // DailyMenuSectionData.
        this.menuSection = (DailyMenuSectionData) o;
        notifyChange();
    }
}
