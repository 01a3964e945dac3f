/*
 * Holds a row view with no fields of its own; the adapter argument is not stored.
 */
package app.brandpage.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(BrandPageAdapter adapter, View view) {
        super(view);
    }
}
