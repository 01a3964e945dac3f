/*
 * Creates a holder for a sponsored restaurant row whose binding uses the given HrvItemPresenter as
 * its view model.
 */
package app.restaurant.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.zomato.ordering.databinding.ItemSponsoredResBinding;
import com.zomato.ui.android.mvvm.data.BaseHRVRestaurantData;

import app.recyclerview.list.HrvItemPresenter;
import app.ui.adapter.BindingViewHolder;

public class SponsoredResViewHolder<T> extends BindingViewHolder<BaseHRVRestaurantData<T>, HrvItemPresenter<T>> {

    public SponsoredResViewHolder(ItemSponsoredResBinding binding) {
        super(binding, binding.getViewModel());
    }

    public static <T> SponsoredResViewHolder<T> create(ViewGroup parent, HrvItemPresenter<T> presenter) {
        ItemSponsoredResBinding binding = ItemSponsoredResBinding
                .inflate(LayoutInflater.from(parent.getContext()));
        // The presenter is set on the binding before the constructor runs, because the constructor
        // reads it back through getViewModel to pass to BindingViewHolder.
        binding.setViewModel(presenter);

        return new SponsoredResViewHolder<>(binding);
    }
}
