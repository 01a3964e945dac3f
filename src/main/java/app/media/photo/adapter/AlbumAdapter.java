package app.media.photo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.reviews.AppLayoutIds;
import app.media.photo.model.AlbumItem;
import app.media.photo.viewmodel.PreviewAlbumItemViewModel;
import app.recyclerview.core.BaseBindingAdapter;
import app.ui.adapter.BindingViewHolder;
import garsario.writereview.databinding.SelectAlbumItemBinding;

/**
 * The album list of the media picker: one item_select_album row a album, bound to a
 * PreviewAlbumItemViewModel that hands taps to albumListener.
 */
public class AlbumAdapter extends BaseBindingAdapter<AlbumItem> {

    public AlbumSelectListener albumListener;

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppLayoutIds.item_select_album, parent, false);
        SelectAlbumItemBinding binding = SelectAlbumItemBinding.bindView(view);
        PreviewAlbumItemViewModel viewModel = new PreviewAlbumItemViewModel();
        viewModel.albumHolder = albumListener;
        binding.setItem(viewModel);
        return new BindingViewHolder<>(view, binding, viewModel);
    }

    /** Receives the album that the user taps. */
    public interface AlbumSelectListener {
    }
}
