/*
 * Builds and binds home brand tile rows: create inflates the data-binding layout and attaches a
 * HomeBrandTile view model, the base holder keeps that model, and each bind refreshes the tile's
 * rank.
 */
package app.home.brand;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.library.zomato.ordering.databinding.ItemHomeBrandItemBinding;
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.HomeBrandData;

import app.home.brand.model.HomeBrandTile;
import app.ui.adapter.BindingViewHolder;

public class BrandViewHolder extends BindingViewHolder {
    public BrandViewHolder(ItemHomeBrandItemBinding binding) {
        super(binding, binding.getViewModel());
    }

    public static BrandViewHolder create(ViewGroup parent, HomeBrandTile itemViewModel) {
        // The parent supplies only the context here; the row is inflated without being attached to
        // it.
        ItemHomeBrandItemBinding binding = ItemHomeBrandItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        binding.setViewModel(itemViewModel);
        return new BrandViewHolder(binding);
    }

    @Override
    public void bindItem(Object object) {
        // The base class binds the data first, and the cast throws ClassCastException for any item
        // that is not HomeBrandData; the tile's rank is then set to the holder's current adapter
        // position.
        super.bindItem((HomeBrandData) object);
        ((HomeBrandTile) this.viewModel).setRank(getAdapterPosition());
    }
}
