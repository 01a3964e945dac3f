/*
 * Builds the holder for a bookmark row by inflating its binding, creating a fresh
 * MerchantPostBookmarkViewModel and setting it as the binding's vm variable.
 */
package app.restaurant.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.newRestaurant.adapters.MerchantPostAdapter;

import app.recyclerview.core.LegacyItemContract;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding3.MerchantPostBookmarkBinding;
import app.restaurant.header.MerchantPostBookmarkViewModel;

/**
 * Binds a bookmark row to its view model (raw holder: the view model is a raw AdapterItemViewModel).
 */
public class MerchantPostBookmarkViewHolder extends BindingViewHolder {

    public MerchantPostBookmarkViewHolder(ViewDataBinding binding, MerchantPostBookmarkViewModel itemViewModel) {
        super(binding, itemViewModel);
    }

    public static MerchantPostBookmarkViewHolder create(ViewGroup parent, LegacyItemContract presenter) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MerchantPostBookmarkBinding binding = MerchantPostBookmarkBinding.inflate(inflater);

        MerchantPostBookmarkViewModel itemViewModel;
        // The presenter becomes the bookmark listener only when it implements BookmarkListener;
        // otherwise the view model gets null, and taps only toggle the flag for logged-in users
        // and refresh the row.
        if (presenter instanceof MerchantPostBookmarkViewModel.BookmarkListener) {
            itemViewModel = new MerchantPostBookmarkViewModel((MerchantPostBookmarkViewModel.BookmarkListener) presenter);
        } else {
            itemViewModel = new MerchantPostBookmarkViewModel(null);
        }

        binding.setVm(itemViewModel);
        return new MerchantPostBookmarkViewHolder(binding, itemViewModel);
    }
}
