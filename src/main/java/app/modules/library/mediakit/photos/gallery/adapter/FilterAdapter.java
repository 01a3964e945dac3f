/*
 * Shows the editor's filter thumbnails in a RecyclerView. setList copies the given list into the
 * adapter's own list, each bound row shows one thumbnail's bitmap, and a tap passes that
 * thumbnail's filter to whatever listener is set at tap time.
 */
package app.modules.library.mediakit.photos.gallery.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.garsario.photos.imageFilters.modals.Thumbnail;

import app.modules.imaging.filters.ImageFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo editor's row of filter thumbnails (the photo rendered through each preset); a tap
 * reports the preset to the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ThumbnailHolder> {

    public interface FilterSelectionListener {
        void onItemSelect(ImageFilter filter);
    }

    /**
     * The adapter owns this list; callers replace its contents through setList.
     */
    public final List<Thumbnail> items = new ArrayList<>();
    public FilterSelectionListener listener;

    /**
     * A null list clears the row. Either way, the whole row redraws.
     */
    public void setList(List<Thumbnail> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare ImageView built in code. With adjustViewBounds, its width follows the
        // bitmap's aspect ratio at the row's full height.
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setAdjustViewBounds(true);
        // Converts 4 dp to pixels, truncated; at density 2.75 this gives 11 px.
        int padding = (int) (4 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new ThumbnailHolder(view);
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        // Final so the click listener below keeps the thumbnail bound at this position.
        final Thumbnail thumbnail = items.get(position);
        ImageView view = (ImageView) holder.itemView;
        view.setImageBitmap(thumbnail.bitmap);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each click, so a listener set after binding still hears
                // taps.
                if (listener != null) {
                    listener.onItemSelect(thumbnail.filter);
                }
            }
        });
    }

    public static class ThumbnailHolder extends RecyclerView.ViewHolder {
        public ThumbnailHolder(View itemView) {
            super(itemView);
        }
    }
}
