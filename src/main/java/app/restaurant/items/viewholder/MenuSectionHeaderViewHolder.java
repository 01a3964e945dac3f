/*
 * Creates a menu section header row. It inflates the header layout against the parent, binds the
 * root view, sets the header item on the binding and passes the root, binding and item to the base
 * holder.
 */
package app.restaurant.items.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zomato.restaurantkit.newRestaurant.models.kt.MenuSectionHeaderData;

import app.R;
import app.restaurant.feed.MenuSectionHeaderItem;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding2.MenuSectionHeaderBinding;

public class MenuSectionHeaderViewHolder extends BindingViewHolder<MenuSectionHeaderData, MenuSectionHeaderItem> {

    public MenuSectionHeaderViewHolder(View root, MenuSectionHeaderBinding binding, MenuSectionHeaderItem item) {
        super(root, binding, item);
    }

    public static MenuSectionHeaderViewHolder create(ViewGroup parent, MenuSectionHeaderItem item) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_menu_section_header, parent, false);
        // Binds the view that was already inflated rather than inflating again, so root and
        // binding refer to the same view tree.
        MenuSectionHeaderBinding binding = MenuSectionHeaderBinding.bindMenuSectionHeader(root);
        binding.setMenuSectionHeaderData(item);
        return new MenuSectionHeaderViewHolder(root, binding, item);
    }
}
