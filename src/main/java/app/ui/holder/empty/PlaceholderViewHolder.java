/*
 * Plain list row holder that wraps a view and adds no fields or behaviour.
 */
package app.ui.holder.empty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
