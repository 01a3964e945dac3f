/*
 * Finds the photo grid's recycler view in a root view and binds the overlay view found there.
 */
package app.photos.merchant.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.platform.ui.widgets.overlay.OverlayViewHolder;
import app.binding.reviews.IdResources;

public class PhotoListViewHolder {
    public RecyclerView recyclerView;

    public PhotoListViewHolder(View root){
        // The cast assumes this id names a RecyclerView in the given layout.
        recyclerView = (RecyclerView) root.findViewById(IdResources.photo_recylerview);
        // Binds the overlay view; the holder itself is not kept
        new OverlayViewHolder(root.findViewById(IdResources.overlay_viewholder));
    }

}
