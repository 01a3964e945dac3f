/*
 * Builds a list row for a collection by inflating its data-binding layout, setting the given view
 * model on the binding and wrapping the binding in a holder.
 */
package app.restaurant.items.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zomato.restaurantkit.newRestaurant.models.CollectionData;

import app.restaurant.feed.CollectionViewModel;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding2.ResCollectionBinding;

public class CollectionViewHolder extends BindingViewHolder<Object, CollectionViewModel> {
    public CollectionViewHolder(ResCollectionBinding binding) {
        // The binding's own item becomes the holder's item, so the view model set in create is the
        // one the holder keeps.
        super(binding, binding.mItem);
    }

    public static CollectionViewHolder create(ViewGroup parent, CollectionViewModel collectionViewModel) {
        ResCollectionBinding itemBinding = ResCollectionBinding.inflate(LayoutInflater.from(parent.getContext()));
        itemBinding.setItem(collectionViewModel);
        return new CollectionViewHolder(itemBinding);
    }
}
