/*
 * A RecyclerView holder that carries the OnExpandToggleListener that clicks on its row report to.
 */
package app.payments.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ClickableViewHolder extends RecyclerView.ViewHolder {
    public OnExpandToggleListener listener;
    public View itemView;

    public ClickableViewHolder(final View itemView, final OnExpandToggleListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.listener = listener;
    }

    public interface OnExpandToggleListener {
        /**
         * Receives the clicked row's adapter position, which can be RecyclerView.NO_POSITION (-1)
         * when the holder is not bound.
         */
        boolean onExpandToggle(int position);
    }
}
