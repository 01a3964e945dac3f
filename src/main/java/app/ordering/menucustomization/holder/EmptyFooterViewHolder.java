/*
 * Wraps the plain spacer view that MenuCustomizationAdapter creates for its footer row. It has no
 * fields and is never bound.
 */
package app.ordering.menucustomization.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyFooterViewHolder extends RecyclerView.ViewHolder {
    public EmptyFooterViewHolder(View itemView) {
        super(itemView);
    }
}
