/*
 * Holds a menu section header for a list row and calls notifyChange whenever setItem replaces it.
 */
package app.restaurant.feed;

import com.zomato.restaurantkit.newRestaurant.models.kt.MenuSectionHeaderData;

import app.ui.adapter.AdapterItemViewModel;

public class MenuSectionHeaderItem extends AdapterItemViewModel<MenuSectionHeaderData> {

    public MenuSectionHeaderData menuSectionHeader;

    @Override
    public void setItem(MenuSectionHeaderData o) {
        this.menuSectionHeader = o;
        notifyChange();
    }
}
