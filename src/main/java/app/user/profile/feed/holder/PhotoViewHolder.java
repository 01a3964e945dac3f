package app.user.profile.feed.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.user.profile.model.FeedPhotoItemRvData;

import app.feed.items.FeedPhotoItem;
import app.recyclerview.core.LegacyItemContract;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding3.FeedPhotoBinding;

/**
 * Holder for a feed photo item bound through data binding.
 */
public class PhotoViewHolder extends BindingViewHolder<FeedPhotoItemRvData, FeedPhotoItem> {

    public PhotoViewHolder(ViewDataBinding binding, FeedPhotoItem photoItem) {
        super(binding, photoItem);
    }

    public static PhotoViewHolder create(ViewGroup parent, LegacyItemContract presenter) {
        // With a presenter that is not a photo listener, the view model gets a null listener.
        FeedPhotoItem viewModel = presenter instanceof FeedPhotoItem.FeedPhotoListener ? new FeedPhotoItem((FeedPhotoItem.FeedPhotoListener) presenter) : new FeedPhotoItem(null);

        final FeedPhotoBinding binding = FeedPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setPhotoViewModel(viewModel);

        return new PhotoViewHolder(binding, viewModel);
    }
}
