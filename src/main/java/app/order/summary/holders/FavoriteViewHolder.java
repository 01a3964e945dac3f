/*
 * Holds a favorite row's header and toggle button, found once when the row view is created. The
 * header sub-view is wrapped in its own HeaderViewHolder and is bound through that holder.
 */
package app.order.summary.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.buttons.ZUKToggleButton;

import app.view.ids.ViewIds;
import d.b.b.b.q0.header.view.HeaderViewHolder;

public class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder headerContainer;
    public ZUKToggleButton favoriteToggle;

    public FavoriteViewHolder(View itemView) {
        super(itemView);
        this.headerContainer = new HeaderViewHolder(itemView.findViewById(ViewIds.header_container));
        this.favoriteToggle = (ZUKToggleButton) itemView.findViewById(ViewIds.toggle_button_favorite);
    }
}
