/*
 * Caches the header row's title and subtitle views once at creation, so PromoAdapter can bind them
 * without repeated view lookups.
 */
package app.promo.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.ViewIds;

public class PromoHeaderViewHolder extends RecyclerView.ViewHolder {
    public ZTextView titleView, subtitleView;

    public PromoHeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(ViewIds.title);
        subtitleView = itemView.findViewById(ViewIds.subtitle);
    }
}
