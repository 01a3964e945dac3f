/*
 * Shows the media picker's pictures as data-bound grid cells, one cell for each Photo in its own
 * list. When cellWidth is positive, the inflated layout size is replaced by a cellWidth square.
 * Each holder gets a new PhotoItemViewModel that carries the callback as it was when the holder
 * was created. Binding then passes the Photo at the row's position to that holder.
 */
package app.media.photo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.garsario.photos.photos.model.Photo;

import java.util.ArrayList;
import java.util.List;

import app.binding.reviews.AppLayoutIds;
import app.media.photo.viewmodel.PhotoItemViewModel;
import app.ui.adapter.BindingViewHolder;
import garsario.writereview.databinding.SelectMediaItemBinding;

/**
 * The picture grid of the media picker: one square item_select_media cell a picture (cellWidth
 * wide), bound to a PhotoItemViewModel whose taps go to callback.
 */
public class SelectMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Zero or a negative value keeps the layout's own size; for example, 360 gives 360 by 360
     * pixel cells.
     */
    public int cellWidth;
    /**
     * Read only when a holder is created, so it has to be set before the grid first lays out.
     */
    public PhotoActionListener callback;
    private final List<Photo> media = new ArrayList<>();

    /**
     * The elements are copied into the adapter's own list, and a null list clears the grid.
     */
    public void setMedia(List<Photo> photos) {
        media.clear();
        if (photos != null) {
            media.addAll(photos);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppLayoutIds.item_select_media, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Both the width and the height are set to cellWidth, so every cell comes out square.
        if (params != null && cellWidth > 0) {
            params.width = cellWidth;
            params.height = cellWidth;
            view.setLayoutParams(params);
        }
        SelectMediaItemBinding binding = SelectMediaItemBinding.bindView(view);
        PhotoItemViewModel viewModel = new PhotoItemViewModel();
        viewModel.selectListener = callback;
        binding.setItem(viewModel);
        return new BindingViewHolder<>(view, binding, viewModel);
    }

    /**
     * bindItem hands the Photo at this position to the holder's view model.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindingViewHolder) holder).bindItem(media.get(position));
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    /** Receives the taps on the grid's pictures. */
    public interface PhotoActionListener {
    }
}
