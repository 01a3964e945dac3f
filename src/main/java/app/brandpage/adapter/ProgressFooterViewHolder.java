/*
 * Wraps the progress footer view with no fields of its own; the adapter argument is not stored.
 */
package app.brandpage.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProgressFooterViewHolder extends RecyclerView.ViewHolder {
    public ProgressFooterViewHolder(BrandPageAdapter adapter, View view) {
        super(view);
    }
}
