/*
 * Declares the callbacks a menu list sends upward: address choice, generic actions keyed by an int
 * code, search text changes, and item add or remove.
 */
package app.menu.ordering.callback;

import androidx.annotation.NonNull;

import com.library.zomato.ordering.data.ZMenuItem;

public interface MenuItemListener {

    void onAddressSelected(String formattedAddress, int addressId);


    void onItemAction(int action, Object data);


    void onSearchChanged(String searchText);

    void onItemAdded(@NonNull ZMenuItem item);

    void onItemRemoved(@NonNull ZMenuItem item);
}
