/*
 * Holds a CyraVio view and keeps it typed as overlay, so binding can set its data without casting.
 */
package app.ordering.history.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.overlay.CyraVio;

public class CyraVioViewHolder extends RecyclerView.ViewHolder {

    public CyraVio overlay;

    public CyraVioViewHolder(CyraVio itemView) {
        super(itemView);
        this.overlay = itemView;
    }
}
