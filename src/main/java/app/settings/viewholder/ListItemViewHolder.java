/*
 * Holder for list-item rows that finds the ZListItem with id title_label once; the adapter fills
 * it and sets its click listener.
 */
package app.settings.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.tablecell.ZListItem;

public class ListItemViewHolder extends RecyclerView.ViewHolder {
    public ZListItem titleLabel;

    public ListItemViewHolder(View itemView) {
        super(itemView);
        titleLabel = (ZListItem) itemView.findViewById(R.id.title_label);
    }

}
