/*
 * Wraps a row whose root view is itself a RecyclerView, and keeps a click listener for the code
 * that binds the nested list.
 */
package app.cart.gold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public View.OnClickListener clickListener;

    public NestedRecyclerViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        recyclerView = (RecyclerView) itemView;
        clickListener = listener;
    }
}
