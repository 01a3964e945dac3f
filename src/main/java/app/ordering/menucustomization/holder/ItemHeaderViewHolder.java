/*
 * Holds a section header row. SectionViewHolder, built over the same view, does the text binding,
 * and this holder adds the screen's side padding.
 */
package app.ordering.menucustomization.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ResourceUtils;
import d.b.b.b.q0.header.view.SectionViewHolder;
import app.view.ids.DimenRes;

public class ItemHeaderViewHolder extends RecyclerView.ViewHolder {
    public SectionViewHolder itemHeaderView;

    public ItemHeaderViewHolder(View itemView) {
        super(itemView);
        // MenuCustomizationAdapter binds the title and subtitle through this inner holder.
        itemHeaderView = new SectionViewHolder(itemView);
        // Padding is applied to the left and right only, with zero at top and bottom.
        itemView.setPadding(ResourceUtils.getDimensionPixelOffset(DimenRes.padding_side),0,ResourceUtils.getDimensionPixelOffset(DimenRes.padding_side),0);
    }
}
