package app.combo.listener;

import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;

/**
 * What the combos list's rows ask of their page: reload, change the location, add a dish of
 * another restaurant.
 */
public interface ComboMenuCallback {
    void refreshMenu();

    void openLocationSearch();

    void addItemFromOtherRestaurant(ZMenuItem item, ZMenuInfo info);
}
