/*
 * Shows a mixed list in one RecyclerView, telling rows apart by the runtime class of each item.
 * Photo items get a data-bound caption row whose view model is made when the holder is created,
 * using the adapter's uploadMode and previewListener. Every other item gets a plain full-width
 * TextView. Only a PageHeaderItem is given text in that TextView. The owner fills the list through
 * setItems and drops single rows through removeAt.
 */
package app.media.photo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;

import java.util.ArrayList;
import java.util.List;

import app.media.photo.model.AddPhotoItem;
import app.media.photo.viewmodel.PhotoCaptionItemViewModel;
import garsario.writereview.databinding.ItemSelectedMediaBinding;

/**
 * The selected-media preview list: a page header, one item_selected_media row a selected photo
 * (caption editable in upload mode) and the add-photo item at the end.
 */
public class MediaPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Events of the preview rows, handled by the owning view model. */
    public interface PreviewListener {
    }

    /** Taps on a photo row's action icon (delete) and title (edit), given the photo's image path. */
    public interface PhotoItemBinder {
        void onDeleteClicked(String imagePath);

        void onEditClicked(String imagePath);
    }

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; only
     * TYPE_PHOTO gets its own layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_ADD = 2;

    /**
     * Holds headers, photos and the add item together, which is why items are typed as Object.
     */
    public final List<Object> items = new ArrayList<>();
    public boolean uploadMode;
    public PreviewListener previewListener;

    /**
     * A null list just empties the adapter. A full refresh follows, because the old and new lists
     * are not compared.
     */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The position must be a valid index into items. Only that one row is animated out, and the
     * rows after it shift up.
     */
    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Photo) {
            return TYPE_PHOTO;
        }
        // Any item that is neither a Photo nor an AddPhotoItem falls back to the header type.
        return item instanceof AddPhotoItem ? TYPE_ADD : TYPE_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PHOTO) {
            ItemSelectedMediaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    app.binding.reviews.AppLayoutIds.item_selected_media, parent, false);
            // uploadMode is read here, when the holder is made, so changing it later only affects
            // holders created afterwards.
            PhotoCaptionItemViewModel viewModel = new PhotoCaptionItemViewModel(uploadMode);
            // The edit and delete callbacks are wired only when the preview listener also
            // implements PhotoItemBinder; otherwise the view model's editListener is left unset.
            if (previewListener instanceof PhotoItemBinder) {
                viewModel.editListener = (PhotoItemBinder) previewListener;
            }
            binding.setItem(viewModel);
            return new PhotoHolder(binding, viewModel);
        }
        // The header and add types share this bare TextView, which fills the parent's width and
        // wraps its height.
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // Holder reuse keeps the same view model, so each bind swaps in the new item and flushes
        // the bindings at once.
        if (holder instanceof PhotoHolder) {
            ((PhotoHolder) holder).viewModel.setItem(item);
            ((PhotoHolder) holder).binding.executePendingBindings();
        } else if (item instanceof PageHeaderItem) {
            PageHeaderItem header = (PageHeaderItem) item;
            // A null subtitle leaves the title alone. For example, the title "Photos" with the
            // subtitle "3 photos" shows as two lines, "Photos" then "3 photos".
            String subtitle = header.getPageSubtitle();
            ((TextView) holder.itemView).setText(subtitle == null ? header.getPageTitle() : header.getPageTitle() + "\n" + subtitle);
        }
    }

    /**
     * Keeps the binding and its view model together so a rebind can reach both without looking
     * anything up.
     */
    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ItemSelectedMediaBinding binding;
        final PhotoCaptionItemViewModel viewModel;

        PhotoHolder(ItemSelectedMediaBinding binding, PhotoCaptionItemViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}
