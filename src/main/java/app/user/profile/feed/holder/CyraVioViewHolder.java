/*
 * Wraps a CyraVio overlay view as a feed row; the view is both the item view and the binding
 * target. create builds the view, sets the presenter as its overlay click interface when the
 * presenter implements that listener, and the constructor makes the row full width with content
 * height.
 */
package app.user.profile.feed.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.user.profile.model.FeedNitroOverlayData;
import com.zomato.ui.android.overlay.CyraVio;

import app.recyclerview.core.LegacyItemContract;
import app.ui.adapter.BindingViewHolder;

public class CyraVioViewHolder extends BindingViewHolder<FeedNitroOverlayData, CyraVio<FeedNitroOverlayData>> {

    public CyraVioViewHolder(CyraVio<FeedNitroOverlayData> cyraVioFeedItem) {
        super(cyraVioFeedItem, cyraVioFeedItem);

        // RecyclerView.LayoutParams are used because the row is measured by the RecyclerView that
        // hosts it.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
    }

    public static CyraVioViewHolder create(ViewGroup parent, LegacyItemContract presenter) {
        CyraVio cyraVioFeedItem = new CyraVio<>(parent.getContext(), 2);
        // When the presenter does not implement the listener, no click interface is set on the
        // view.
        if (presenter instanceof CyraVio.OverlayClickListener) {
            cyraVioFeedItem.setOverlayClickInterface((CyraVio.OverlayClickListener) presenter);
        }
        return new CyraVioViewHolder(cyraVioFeedItem);
    }
}
