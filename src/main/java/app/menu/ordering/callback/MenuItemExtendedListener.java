/*
 * Extends the basic menu item callbacks with customisation, item detail and combo image events for
 * screens that handle all of them through one listener.
 */
package app.menu.ordering.callback;

import androidx.annotation.NonNull;

import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.combo.recyclerview.data.ComboMenuItemVHData;
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.ImageProperties;

public interface MenuItemExtendedListener extends MenuItemListener{

    void onItemCustomised(@NonNull ZMenuItem item, @NonNull ZMenuInfo menuInfo);

    void onItemDetails(ZMenuItem item, ZMenuInfo menuInfo);

    void onComboItemImage(ComboMenuItemVHData ci, ImageProperties imageProperties);

}
