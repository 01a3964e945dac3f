/*
 * Adapter for menu thumbnails. For item type 104 it inflates the thumbnail layout, builds a
 * MenuThumbItem around the adapter's click listener, sets the item on the binding and wraps the
 * binding in a MenuThumbViewHolder. Each thumbnail item gets the listener held at the moment its
 * holder is created.
 */
package app.restaurant.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData;

import app.R;
import app.recyclerview.core.BaseBindingAdapter;
import app.restaurant.feed.MenuThumbItem;
import app.restaurant.items.viewholder.MenuThumbViewHolder;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding2.MenuThumbBinding;

public class MenuThumbAdapter extends BaseBindingAdapter<CustomRestaurantData> {

    /**
     * Public and reassignable; a new value reaches only items created after the change, because
     * each item is given the current value at creation.
     */
    public ThumbClickListener listener;

    public interface ThumbClickListener {
        void onThumbClicked(String[] strings, int currPagePos, String[] photoIds);
    }

    public MenuThumbAdapter(ThumbClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        switch (itemType) {
            case 104:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_menu_thumb, parent, false);
                MenuThumbItem menuThumbItem = new MenuThumbItem(listener);
                MenuThumbBinding itemBinding = MenuThumbBinding.bindMenuThumb(view);
                itemBinding.setMenuThumbData(menuThumbItem);
                return new MenuThumbViewHolder(itemBinding, menuThumbItem);
        }

        // Any item type other than 104 reaches this line and gets no holder.
        return null;
    }
}
