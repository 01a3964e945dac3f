/*
 * Combines the recycler setup, overlay item and overlay click contracts into one interface.
 */
package app.feed.adapter;

import com.zomato.ui.android.overlay.CyraVio;

import app.recyclerview.list.RecyclerViewSetup;
import app.overlay.OverlayItemContract;

public interface VideoViewModel extends RecyclerViewSetup, OverlayItemContract, CyraVio.OverlayClickListener {
}
