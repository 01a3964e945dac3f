/*
 * A plain RecyclerView holder that keeps its item view in a public field.
 */
package app.payments.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Hides RecyclerView.ViewHolder's own itemView field, and both refer to the same view.
     */
    public View itemView;

    public BaseItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
